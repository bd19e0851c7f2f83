package com.dravator.xinhuasdk.imageloader.loader;

import android.content.Context;

import com.dravator.xinhuasdk.imageloader.config.SingleConfig;

/**
 * Entry of the SDK's image loading: ImageLoader.with(context) gives a request builder whose
 * fields describe the image (model, placeholder, crop, shape) and whose load(target) starts it.
 */
public class ImageLoader {
    /**
     * the loader requests run with; set on the first load
     */
    public static GlideLoader loader;

    public static SingleConfig.ConfigBuilder with(Context context) {
        SingleConfig.ConfigBuilder builder = new SingleConfig.ConfigBuilder();
        builder.context = context;
        return builder;
    }
}
