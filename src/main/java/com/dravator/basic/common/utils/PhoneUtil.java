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

    /**
     * Whether the X5 web core cannot run here: it is built for ARM CPUs only, so an x86 primary
     * ABI rules it out.
     */
    public static boolean isX5Unsupported() {
        return Build.SUPPORTED_ABIS.length > 0 && Build.SUPPORTED_ABIS[0].startsWith("x86");
    }
}
