/*
 * Holds the night-mode flag; SingleHolder reads it once from stored preferences under "night",
 * when the holder is first used.
 */
package com.dravator.basic.common.utils;

public class NightMode {

    public boolean nightMode;

    public static class SingleHolder {
        public static final NightMode INSTANCE;

        static {
            NightMode mode = new NightMode();
            mode.nightMode = SPUtils.getBoolean(Utils.getContext(), "night");
            INSTANCE = mode;
        }
    }

}
