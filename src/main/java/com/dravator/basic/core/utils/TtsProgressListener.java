package com.dravator.basic.core.utils;

import android.speech.tts.UtteranceProgressListener;

/**
 * Progress of what the system engine speaks, handed to the page's callbacks on the main thread:
 * start (3), done (1), error (2).
 */
public final class TtsProgressListener extends UtteranceProgressListener {
    @Override
    public void onStart(String utteranceId) {
        SystemTTSManager.mainHandler.post(new TtsActionTask(3));
    }

    @Override
    public void onDone(String utteranceId) {
        SystemTTSManager.mainHandler.post(new TtsActionTask(1));
    }

    @Override
    public void onError(String utteranceId) {
        SystemTTSManager.mainHandler.post(new TtsActionTask(2));
    }
}
