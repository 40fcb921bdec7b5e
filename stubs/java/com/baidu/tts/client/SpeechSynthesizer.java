package com.baidu.tts.client;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Baidu's speech synthesizer (com.baidu.tts.client), which no registry serves.
 * It is a device that speaks into the log: speak(text) writes the text under the tag
 * "SpeechSynthesizer" and calls the listener's start and finish callbacks for that utterance,
 * so nothing is left playing once it returns. Parameters, keys and model files are accepted and
 * not used.
 */
public class SpeechSynthesizer {

    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
    public static final String PARAM_TTS_LICENCE_FILE = "tts_licence_file";
    public static final String PARAM_SPEAKER = "spk";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_DEFAULT = "DEFAULT";

    private static SpeechSynthesizer instance;
    private SpeechSynthesizerListener listener;
    private int utteranceId;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public void setParam(String key, String value) {
    }

    public void setAppId(String appId) {
    }

    public void setApiKey(String apiKey, String secretKey) {
    }

    public void initTts(TtsMode mode) {
    }

    public void loadEnglishModel(String textModelFile, String speechModelFile) {
    }

    public void speak(String text) {
        String id = String.valueOf(utteranceId++);
        if (listener != null) {
            listener.onSpeechStart(id);
        }
        Log.i("SpeechSynthesizer", text);
        if (listener != null) {
            listener.onSpeechFinish(id);
        }
    }

    public void stop() {
    }

    public void pause() {
    }

    public void resume() {
    }

    /** Frees the engine: the listener is let go, and getInstance makes a new one. */
    public void release() {
        listener = null;
        synchronized (SpeechSynthesizer.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
