/*
 * Glide callback that makes the given ImageView visible once the requested drawable is ready; on
 * failure, the view's visibility is left unchanged.
 */
package com.dravator.basic.me.widget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class LotteryCoverListener implements RequestListener<Drawable> {
    public final ImageView imageView;

    public LotteryCoverListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        imageView.setVisibility(View.VISIBLE);
        // Returning false lets Glide still set the resource on the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry out its normal failure handling for the target.
        return false;
    }
}
