/*
 * Receives the TextToSpeech engine's init status and reports the outcome to a
 * TtsOrDownloadCallback. It does so by posting a TtsResultTask on SystemTTSManager.mainHandler: 1
 * for success, 2 for an unsupported language and 3 for a failed init. On success it sets
 * SystemTTSManager.locale on the shared engine, marks SystemTTSManager.ready and attaches a
 * TtsProgressListener.
 */
package com.dravator.basic.core.utils;

import android.os.Handler;
import android.speech.tts.TextToSpeech;

import com.dravator.basic.common.utils.Logger;

/**
 * TTS 初始化回调监听器
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsOrDownloadCallback listener;

    public TtsInitListener(TtsOrDownloadCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onInit(int status) {
        final Handler h = SystemTTSManager.mainHandler;
        final TtsOrDownloadCallback l = listener;
        final Handler hh = SystemTTSManager.mainHandler;

        if (status == TextToSpeech.SUCCESS) {
            // 初始化成功，检查语言是否支持
            TextToSpeech tts = SystemTTSManager.tts;
            // When the shared engine is null the result stays null, which passes the language
            // check, so ready is still set and success is reported.
            Integer result = tts != null ? tts.setLanguage(SystemTTSManager.locale) : null;

            if (result != null && (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                Logger.logDefault("语言不支持: " + SystemTTSManager.locale);
                h.post(new TtsResultTask(l, 2));
                return;
            }

            // Set before the success task is posted, so the callback sees ready as true; after a
            // language failure ready is never set.
            SystemTTSManager.ready = true;

            TextToSpeech tts2 = SystemTTSManager.tts;
            if (tts2 != null) {
                tts2.setOnUtteranceProgressListener(new TtsProgressListener());
            }

            Logger.logDebug("TTS 初始化成功");
            h.post(new TtsResultTask(l, 1));
        } else {
            Logger.logDefault("TTS 初始化失败: " + status);
            h.post(new TtsResultTask(l, 3));
        }
    }
}
