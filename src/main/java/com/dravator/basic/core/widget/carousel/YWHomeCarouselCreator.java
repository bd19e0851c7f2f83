/*
 * Binds carousel pages whose title sits on a blurred strip cut from the bottom of the page image.
 * The main image loads through ImageLoaderUtils. When the title is shown, Glide fetches the same
 * URL again as a Bitmap, crops its lower part, blurs it with FastBlurTransformation and puts the
 * result in iv_bg. A token stored on iv_bg for each bind drops results that arrive after the
 * holder has been bound again.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

/**
 * @Description 标题背景取图片底部模糊效果的轮播
 */
public class YWHomeCarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {
    public YWHomeCarouselCreator(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);

    }

    @Override
    public final void bindItem(@NonNull CarouselViewHolder holder, T item) {
        final CarouselData data = item;
        RCImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        final RCImageView iv_bg = holder.itemView.findViewById(R.id.iv_bg);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        final String carouselImg = data.getCarouselImg();
        ImageLoaderUtils.loadWithSize(0, holder.itemView.getContext(), ivImg, carouselImg, R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_2_1);
        // A hidden title hides the background strip as well, and no bitmap is requested.
        if (data.isNotShowCarouseTitle()) {
            iv_bg.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
        } else {
            iv_bg.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(data.getCarouselTitle());
            // Right padding grows with the item count. For example, 5 items give 5 ×
            // SizeUtils.dp2px(8.0F).
            tv_title.setPadding(tv_title.getPaddingLeft(), tv_title.getPaddingTop(), getDataSize() * SizeUtils.dp2px(8.0F), tv_title.getPaddingBottom());
            // Each bind stores a new token under the iv_bg id key; a later bind of the same
            // recycled holder replaces it, so the callback can tell whether it still belongs to
            // the current item.
            final Object bindToken = new Object();
            iv_bg.setTag(R.id.iv_bg, bindToken);
            // The CustomTarget is not tied to a view, so Glide does not cancel it when the holder
            // is reused; the token check below is what drops stale results.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(holder.itemView.getContext()).asBitmap().load(carouselImg);
            requestBuilder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Identity comparison, not equals: only the exact object created by this bind
                    // passes.
                    if (iv_bg.getTag(R.id.iv_bg) != bindToken) {
                        return;
                    }
                    final Context context = holder.itemView.getContext();
                    // 计算要裁剪的高度（从下方约 21.89%）
                    final int width = resource.getWidth();
                    // Example: a 1000 × 500 bitmap gives a height of (int)(500 × 0.2189) = 109, so
                    // rows 391 to 499 are cut out at full width. A source under 5 pixels tall
                    // gives 0, and createBitmap throws IllegalArgumentException.
                    final int height = (int) (resource.getHeight() * 0.2189);
                    final Bitmap split_bg_bitmap = Bitmap.createBitmap(resource, 0, resource.getHeight() - height, width, height);
                    // The crop goes through Glide a second time so the blur transformation, given
                    // 0.25f and the image URL, is applied and the request is tied to iv_bg, which
                    // cancels it if iv_bg is loaded into again.
                    Glide.with(context)
                            .load(split_bg_bitmap)
                            .apply(RequestOptions.bitmapTransform(new FastBlurTransformation(0.25f, carouselImg)))
                            .into(iv_bg);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });

        }
    }
}
