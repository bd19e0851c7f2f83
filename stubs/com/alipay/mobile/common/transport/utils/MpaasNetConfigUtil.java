// Stand-in for the Alipay mPaaS transport (not served here): the gateway's crypto settings and white list; none is configured here.
package com.alipay.mobile.common.transport.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MpaasNetConfigUtil {

    public static boolean hasCryptoConfig(Context context) {
        return false;
    }

    public static Map<String, Object> getCryptoConfig(Context context) {
        return new HashMap<>();
    }

    public static ArrayList<String> getGwWhiteList(Context context) {
        return new ArrayList<>();
    }
}
