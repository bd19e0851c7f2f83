/*
 * Holds one process-wide SVG flag, set true in Holder's static initializer, which
 * GlideConfiguration reads before registering SVG decoding.
 */
package com.dravator.xinhuasdk.imageloader.config;

/**
 * @description : 用于控制是否禁用GLide的SVG支持
 */

public class GlideInitConfig {
    public boolean enabled;//glide的svg配置，默认启用。设置为false，则禁用svg加载功能

    public static class Holder {
        public static final GlideInitConfig instance;

        static {
            GlideInitConfig config = new GlideInitConfig();
            config.enabled = true;
            instance = config;
        }
    }
}
