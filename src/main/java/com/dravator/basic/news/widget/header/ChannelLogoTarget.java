/*
 * Glide target that shows a loaded bitmap in a given ImageView at a fixed height of 30dp and
 * widens the view so the bitmap keeps its aspect ratio. When Glide clears the load, the view falls
 * back to the placeholder drawable.
 */
package com.dravator.basic.news.widget.header;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class ChannelLogoTarget extends CustomTarget<Bitmap> {

    public final ImageView chlogo;

    public ChannelLogoTarget(ImageView chlogo) {
        this.chlogo = chlogo;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource,
                                @Nullable Transition<? super Bitmap>
                                        transition) {
        // A worked case: a 300x100 bitmap has ratio 3.0. If 30dp is 90px on the device, the width
        // is (int)(90 * 3.0) = 270px. The cast truncates, so fractional pixels are dropped.
        int targetHeight = SizeUtils.dp2px(30);
        float aspectRatio = (float) resource.getWidth() /
                (float) resource.getHeight();
        int targetWidth = (int) (targetHeight * aspectRatio);

        // The view must already have layout params, so it must sit in a parent layout. Calling
        // setLayoutParams again is what makes the new size take effect.
        ViewGroup.LayoutParams layoutParams = chlogo.getLayoutParams();
        layoutParams.width = targetWidth;
        layoutParams.height = targetHeight;
        chlogo.setLayoutParams(layoutParams);
        chlogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        chlogo.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // After a clear, Glide may reuse the bitmap, so the view has to stop showing it here.
        chlogo.setImageDrawable(placeholder);
    }
}
