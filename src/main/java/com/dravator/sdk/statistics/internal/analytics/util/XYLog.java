/*
 * Filters debug messages by one shared minimum level: a message reaches android.util.Log only when
 * level is DEBUG or lower, so the default WARN hides both d methods.
 */
package com.dravator.sdk.statistics.internal.analytics.util;

import android.util.Log;

/**
 * The statistics SDK's log, with a minimum level (android.util.Log levels).
 */
public class XYLog {
    public static volatile int level = Log.WARN;

    public static void setLevel(int level) {
        XYLog.level = level;
    }

    public static void d(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void d(String tag, String message, Throwable throwable) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message, throwable);
        }
    }
}
