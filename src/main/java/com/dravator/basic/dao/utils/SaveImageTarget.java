/*
 * A Glide target that receives a loaded bitmap and saves it to the album through
 * BitmapUtils.saveImage. It keeps the context and URL from construction so that the URL can still
 * decide the output format. A failed load shows a toast and saves nothing.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.HToast;

/**
 * 图片加载完成后保存到本地
 */
class SaveImageTarget extends SimpleTarget<Bitmap> {
    public final Context context;
    public final String imageUrl;

    public SaveImageTarget(Context context, String imageUrl) {
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        HToast.showToast("图片加载失败，无法保存");
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // 调用 saveImage(Context, Bitmap, String) 函数完成缓存和保存
        BitmapUtils.saveImage(context, bitmap, imageUrl);
    }
}
