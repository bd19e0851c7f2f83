/*
 * Glide target for GIF urls that resizes an ImageView to the screen width and the GIF's aspect
 * ratio and runs the optional callback. It then starts a second Glide request that loads the same
 * url straight into the view, with the 4:1 placeholder as its error image.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.R;
import com.dravator.basic.common.utils.DisplayUtil;

class ScreenWidthGifTarget extends CustomTarget {
    public ScreenWidthGifTarget(Context context, ImageView imageView, String s, Runnable runnable) {
        super();
        this.imageView = imageView;
        this.context = context;
        this.callback = runnable;
        this.url = s;
    }
    public final ImageView imageView;
    public final Context context;
    public final Runnable callback;
    public final String url;

    @Override
    public void onLoadCleared(Drawable loadCleared) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // On failure the view is cleared and the callback still runs; no second request is made.
        imageView.setImageDrawable(null);
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        GifDrawable resource2 = (GifDrawable) resource;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        Context context = this.context;
        layoutParams.width = DisplayUtil.getScreenWidth(context);
        // Uses the intrinsic size, e.g. a 400x100 GIF on a 1080 px screen gives a height of 270.
        float ratio = resource2.getIntrinsicHeight() * 1.0f / resource2.getIntrinsicWidth();
        layoutParams.height = (int) (layoutParams.width * ratio);
        imageView.setLayoutParams(layoutParams);
        // The callback runs before the second request starts, so the view may still be empty at
        // that point.
        if (callback != null) {
            callback.run();
        }
        ((RequestBuilder) Glide.with(context).asGif().error(R.drawable.vc_default_image_4_1)).load(
                url).into(imageView);
    }
}
