/*
 * Makes a view visible once Glide has loaded a drawable; NewAccountLotteryDialog passes its close
 * icon, so the icon is shown when the cover image arrives.
 */
package com.dravator.alionelogin.widget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class LotteryCoverRequestListener implements RequestListener<Drawable> {
    public final ImageView coverView;

    public LotteryCoverRequestListener(ImageView imageView) {
        coverView = imageView;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        coverView.setVisibility(View.VISIBLE);
        // Returning false in both callbacks lets Glide go on as usual, setting the image into its
        // target or handling the failure itself; a failed load leaves the view's visibility as it
        // was.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
