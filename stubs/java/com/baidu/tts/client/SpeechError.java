package com.baidu.tts.client;

/**
 * Stand-in for Baidu's speech error; the stand-in device never reports one.
 */
public class SpeechError {
}
