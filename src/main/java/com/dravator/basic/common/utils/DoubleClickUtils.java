package com.dravator.basic.common.utils;

/**
 * Drops repeated taps: a tap within {@link #INTERVAL} ms of the last accepted one is "fast".
 */
public class DoubleClickUtils {
    public static final long INTERVAL = 500L;

    public static long lastClickTime;

    public static int lastClickId;

    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    /**
     * Like {@link #isFastClick()}, but only taps on the same view id count as repeats.
     */
    public static synchronized boolean isFastClickById(int id) {
        long time = System.currentTimeMillis();
        if (id == lastClickId && time - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickId = id;
        lastClickTime = time;
        return false;
    }
}
