package com.dravator.xinhuasdk.imageloader.config;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;
import com.dravator.xinhuasdk.imageloader.svg.SvgDecoder;
import com.dravator.xinhuasdk.imageloader.svg.SvgDrawableTranscoder;

import java.io.InputStream;

/**
 * Glide annotated module. SVG support is registered only if
 * GlideInitConfig.Holder.instance.enabled is true when registerComponents runs. Changing the flag later does not
 * undo or add registrations.
 */
@GlideModule
public class GlideConfiguration extends AppGlideModule {
    @Override
    public final boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {

        // SVG 解码仅在启用时注册
        if (GlideInitConfig.Holder.instance.enabled) {
            // The transcoder turns SVG into PictureDrawable, and the decoder below reads SVG from
            // InputStream. Both are needed for an InputStream to end up as a PictureDrawable.
            SvgDrawableTranscoder mSvgDrawableTranscoder = new SvgDrawableTranscoder();
            registry
                    .register(SVG.class, PictureDrawable.class, mSvgDrawableTranscoder);
            registry
                    .append(InputStream.class, SVG.class,
                            new SvgDecoder());
        }

    }
}
