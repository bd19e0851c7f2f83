/*
 * Glide target that stretches an ImageView to the screen width, sets its height from the bitmap's
 * aspect ratio, shows the bitmap and then runs the optional callback.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.DisplayUtil;

class ScreenWidthBitmapTarget extends CustomTarget {
    public ScreenWidthBitmapTarget(ImageView imageView, Context context, Runnable runnable) {
        super();
        this.imageView = imageView;
        this.context = context;
        this.callback = runnable;
    }
    public final ImageView imageView;
    public final Context context;
    public final Runnable callback;

    @Override
    public void onLoadCleared(Drawable loadCleared) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A failed load clears the image but still runs the callback, so the caller is notified
        // either way.
        imageView.setImageDrawable(null);
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap resource2 = (Bitmap) resource;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = DisplayUtil.getScreenWidth(context);
        // The float ratio keeps fractions, e.g. an 800x600 bitmap on a 1080 px screen gives 1080 *
        // 0.75 = 810 px.
        float ratio = resource2.getHeight() * 1.0f / resource2.getWidth();
        layoutParams.height = (int) (layoutParams.width * ratio);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(resource2);
        if (callback != null) {
            callback.run();
        }
    }
}
