package com.dravator.basic.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.dravator.basic.core.js.XhJsCallbackSupplier;

import java.util.Locale;

/**
 * Reads text aloud with the system speech engine. The engine is started on first use; the page's
 * start, done and error callbacks run on the main thread.
 */
public class SystemTTSManager {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static TextToSpeech tts;
    public static Locale locale = Locale.CHINA;
    /** The engine is up and speaks the locale. */
    public static boolean ready;
    public static XhJsCallbackSupplier startCallback;
    public static XhJsCallbackSupplier doneCallback;
    public static XhJsCallbackSupplier errorCallback;

    /** Speaks content, replacing whatever is being spoken. */
    public static void speak(Context context, String content, XhJsCallbackSupplier onStart,
                             XhJsCallbackSupplier onDone, XhJsCallbackSupplier onError) {
        startCallback = onStart;
        doneCallback = onDone;
        errorCallback = onError;
        TtsOrDownloadCallback callback = new TtsOrDownloadCallback(content, 0);
        if (ready && tts != null) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(context.getApplicationContext(), new TtsInitListener(callback));
    }

    public static void stop() {
        if (tts != null) {
            tts.stop();
        }
    }

    /** Shuts the engine down; the next speak starts it again. */
    public static void release() {
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
        ready = false;
        startCallback = null;
        doneCallback = null;
        errorCallback = null;
    }
}
