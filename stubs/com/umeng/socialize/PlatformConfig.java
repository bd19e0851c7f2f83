// Stand-in for Umeng share (socialize, not served here): the app keys and file providers of the share platforms.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String> settings = new HashMap<>();

    /**
     * Keeps only the app id, and the other setters likewise keep one value each; Umeng also keeps
     * app keys, secrets and redirect URLs.
     */
    public static void setQQZone(String appId, String appKey) {
        settings.put("qq", appId);
    }

    public static void setQQFileProvider(String authority) {
        settings.put("qq.fileProvider", authority);
    }

    public static void setWeixin(String appId, String appSecret) {
        settings.put("weixin", appId);
    }

    public static void setWXFileProvider(String authority) {
        settings.put("weixin.fileProvider", authority);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        settings.put("sina", appKey);
    }

    public static void setSinaFileProvider(String authority) {
        settings.put("sina.fileProvider", authority);
    }
}
