// Stand-in for the Alipay mPaaS transport (not served here): whether a gradual roll-out covers this device; no roll-out is configured here.
package com.alipay.mobile.common.transport.utils;

public class SwitchGrayscaleUtil {

    public static boolean isOverGrayscale(String deviceId, String grayValue, boolean defaultValue) {
        return false;
    }
}
