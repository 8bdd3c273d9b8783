package com.galdara.business.utils.tts;

/**
 * 描述：语音播报监听
 */
public interface SpeakListener {
}
