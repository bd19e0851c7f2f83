// Stand-in for the PingAn face SDK (not served here): its log.
package com.pingan.ai.face.utils;

import android.util.Log;

public class PaFaceLogger {
    private static final String TAG = "PaFace";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
