package com.dravator.xinhuasdk.utils;

import com.dravator.basic.common.utils.MD5Utils;

/**
 * MD5 of a string as 32 lower-case hex digits (signature checks, cache file names).
 */
public class MD5 {
    public static String md5(String text) {
        return MD5Utils.md5(text);
    }
}
