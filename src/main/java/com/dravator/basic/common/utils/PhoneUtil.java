package com.dravator.basic.common.utils;

import android.os.Build;

/**
 * Device capability checks.
 */
public class PhoneUtil {
    /**
     * Whether views may use a hardware layer (hardware-accelerated drawing, API 11 and up).
     */
    public static boolean isHardwareLayerSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
