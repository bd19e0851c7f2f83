/*
 * Binds home carousel cards. Each card gets a title, a foreground image through ImageLoaderUtils,
 * and a blurred background made from the bottom part of the same image. The background needs a
 * second Glide load of the URL as a Bitmap. A new token stored on the item view under the iv_bg id
 * marks the latest bind, so a bitmap that arrives after the holder was rebound is dropped.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.dravator.basic.common.utils.FastBlurTransformation;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class BHHomeCarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {
    public BHHomeCarouselCreator(int tap, List dataList) {
        super(tap, dataList);
    }

    /**
     * The page dots sit at the right end of the title row, one 8dp slot per page.
     */
    public final int getPaddingMultiplier() {
        return getDataSize();
    }

    @Override // com.dravator.carousel.Carousel3Adapter
    public void bindItem(final CarouselViewHolder holder, T data) {
        T shufflingInfo = (T) data;
        final RCImageView imageView = (RCImageView) holder.itemView.findViewById(R.id.ivImg);
        final TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_title);
        textView.setText(shufflingInfo.getCarouselTitle());
        // Reserves right padding of 8dp for each data item, for example 5 items leave 40dp beside
        // the title text.
        textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), SizeUtils.dp2px(8.0f) * getPaddingMultiplier(), textView.getPaddingBottom());
        final String carouselImg = shufflingInfo.getCarouselImg();
        ImageLoaderUtils.loadWithSize(0, holder.itemView.getContext(), imageView, carouselImg, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(holder.itemView.getContext()).asBitmap().load(carouselImg);
        // A fresh object for each bind; only the callback that holds the token still stored on the
        // view may draw the background.
        final Object bindToken = new Object();
        holder.itemView.setTag(R.id.iv_bg, bindToken);
        // Blur the bottom part of the image into the background view
        requestBuilder.into(new CustomTarget<Bitmap>() {
            @Override // com.bumptech.glide.request.target.Target
            public void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
                // A stale load from an earlier bind of this recycled holder stops here.
                if (holder.itemView.getTag(R.id.iv_bg) != bindToken) {
                    return;
                }
                Bitmap bitmap = obj;
                Context context = holder.itemView.getContext();
                ImageView ivBg = (ImageView) holder.itemView.findViewById(R.id.iv_bg);
                // Takes the bottom 21.89% of the height; for example, a 1000px-tall image gives
                // 218 rows, cropped from row 782 to the bottom.
                int bottomHeight = (int) (bitmap.getHeight() * 0.2189d);
                Bitmap crop = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() - bottomHeight, bitmap.getWidth(), bottomHeight);
                Glide.with(context).load(crop).apply(RequestOptions.bitmapTransform(new FastBlurTransformation(0.25f, carouselImg))).into(ivBg);
            }

            // Nothing is held to release, because the bitmap is used only inside onResourceReady.
            @Override // com.bumptech.glide.request.target.Target
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
