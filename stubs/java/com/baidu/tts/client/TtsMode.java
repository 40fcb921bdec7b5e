package com.baidu.tts.client;

/**
 * Stand-in for Baidu's engine modes; SeaChartActivity asks for MIX.
 */
public enum TtsMode {
    MIX
}
