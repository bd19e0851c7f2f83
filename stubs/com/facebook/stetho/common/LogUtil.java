// Stand-in for Stetho (not served here): log lines under Stetho's tag.
package com.facebook.stetho.common;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "stetho";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(TAG, tag + ": " + message);
    }
}
