/*
 * Debounces taps: isFastClick returns true when called within 500 ms of the previous call, and
 * every call, fast or not, restarts the timer.
 */
package com.dravator.basic.common.utils;

public class FastClickUtil {
    public static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 500) {// 500毫秒内的重复点击视为快速点击
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
