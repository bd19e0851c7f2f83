/*
 * Binds each JiYunHome carousel page: a title that collapses when empty, a play badge for video
 * items, the main image, and a blurred, vertically flipped copy of that image behind it. bindItem
 * does the full bind and starts one Glide request whose listener fills the blurred background once
 * the image arrives or fails. bindViewWithPayloads only toggles the play badge on partial updates
 * and leaves image and title untouched.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

public class JiYunHomeCarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {

    public JiYunHomeCarouselCreator(int layoutId, List<T> dataList) {
        super(layoutId, dataList);
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, T data) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        if (TextUtils.isEmpty(data.getCarouselTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(data.getCarouselTitle());
            tvTitle.setVisibility(View.VISIBLE);
        }
        ImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        ImageView ivPlay = holder.itemView.findViewById(R.id.iv_play);
        int vcDefaultImage169 = R.drawable.vc_default_image_16_9;
        ivPlay.setVisibility(data.isVideoNews() ? View.VISIBLE : View.GONE);
        Context context = holder.itemView.getContext();
        String carouselImg = data.getCarouselImg();
        ImageView ivBlurBg = holder.itemView.findViewById(R.id.iv_blur_bg);
        // A view that is bound again keeps the scale from its last bind, so the flip is set only
        // when it is missing.
        if (ivBlurBg.getScaleY() != -1) {
            ivBlurBg.setScaleY(-1);//垂直翻转
        }


        // When ImageLoaderUtils.shouldSkipLoad returns true, Glide serves the image only from its
        // caches, and a cache miss ends in onLoadFailed.
        RequestOptions requestOptions = new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(context));
        Glide.with(context).asDrawable().load(carouselImg).apply(requestOptions).placeholder(vcDefaultImage169).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // On failure the blurred layer shows the same 16:9 default drawable used as the
                // placeholder. Returning false leaves Glide's own failure handling of ivImg in
                // place.
                ivBlurBg.setBackgroundResource(vcDefaultImage169);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Only bitmap-backed results are blurred; any other drawable type keeps the
                // background as it was.
                if (resource instanceof BitmapDrawable) {
                    try {
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        // fastBlur shrinks the bitmap to 8 percent, so a 1080-pixel-wide image
                        // becomes about 86 pixels, and blurs it with radius 25.
                        // ImageLoaderUtils.blur then processes that result again.
                        ivBlurBg.setBackground(ImageLoaderUtils.blur(context, new BitmapDrawable(ImageUtils.fastBlur(bitmap, 0.08f, 25))));

                    } catch (Exception e) {
                        ivBlurBg.setBackgroundResource(vcDefaultImage169);
                    }
                }
                return false;
            }
        }).into(ivImg);

    }

    @Override
    public final void bindViewWithPayloads(CarouselViewHolder holder, T data, List<Object> payloads) {
        // Non-video items ignore payloads. Each Integer payload is applied in order: 0 shows the
        // badge, 1 hides it, and other values and types are skipped. With payloads [0, 1] the
        // badge ends hidden.
        if (data.isVideoNews()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    ImageView ivPlay = holder.itemView.findViewById(R.id.iv_play);
                    if (((Integer) payload) == 0) {
                        ivPlay.setVisibility(View.VISIBLE);
                    } else if (((Integer) payload) == 1) {
                        ivPlay.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
