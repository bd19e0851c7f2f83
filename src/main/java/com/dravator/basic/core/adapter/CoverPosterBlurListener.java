/*
 * Runs the same blur step for cover images: when Glide delivers the cover drawable, a blurred copy
 * fills the poster background view, and the cover still reaches its own target.
 */
package com.dravator.basic.core.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class CoverPosterBlurListener implements RequestListener<Drawable> {
    public final ImageView ivBg;

    public CoverPosterBlurListener(ImageView imageView) {
        this.ivBg = imageView;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves Glide's normal failure handling in place, and the background view
        // is not touched.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The bitmap is shrunk to one eighth per side before a radius-10 blur, so the blur runs on
        // a small image.
        Bitmap b = ImageUtils.fastBlur(ImageUtils.drawable2Bitmap(drawable), 0.125f, 10);
        this.ivBg.setImageBitmap(b);
        return false;
    }
}
