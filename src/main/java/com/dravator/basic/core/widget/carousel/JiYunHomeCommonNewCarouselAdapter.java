/*
 * Supplies the JiYunHome item bind to BaseCommonNewCarouselAdapter. It hands the base a title view
 * and no tag view, and fills the image, play badge and flipped blurred background itself.
 * Play-badge payload updates are delegated to the inherited updatePlayIcon.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

public class JiYunHomeCommonNewCarouselAdapter<T extends CarouselData> extends BaseCommonNewCarouselAdapter<T> {

    /**
     * The list is typed as plain CarouselData rather than T and is passed unchanged to the base.
     */
    public JiYunHomeCommonNewCarouselAdapter(int layoutId, List<com.dravator.basic.dao.model.response.news.CarouselData> dataList) {
        super(layoutId, dataList);
    }

    @Override
    public final TextView getTitleView(CarouselViewHolder holder) {
        return holder.itemView.findViewById(R.id.tvTitle);
    }

    @Override
    public final TextView getTagView(CarouselViewHolder holder) {
        // Returns null, so the base adapter gets no tag view from this adapter.
        return null;
    }

    @Override
    public final void bindContent(CarouselViewHolder holder, com.dravator.basic.dao.model.response.news.CarouselData data) {
        // Same as JiYunHomeCarouselCreator.bindItem without the title: the badge follows
        // isVideoNews, and one Glide request fills ivImg while its listener sets the blurred
        // background.
        ImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        ImageView ivPlay = holder.itemView.findViewById(R.id.iv_play);
        int vcDefaultImage169 = R.drawable.vc_default_image_16_9;
        ivPlay.setVisibility(data.isVideoNews() ? View.VISIBLE : View.GONE);
        Context context = holder.itemView.getContext();
        String carouselImg = data.getCarouselImg();
        ImageView ivBlurBg = holder.itemView.findViewById(R.id.iv_blur_bg);
        if (ivBlurBg.getScaleY() != -1) {
            ivBlurBg.setScaleY(-1);//垂直翻转
        }

        // With shouldSkipLoad true the request is cache-only, so an uncached URL goes straight to
        // onLoadFailed and the default 16:9 drawable backs the blur layer.
        RequestOptions requestOptions = new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(context));
        Glide.with(context).asDrawable().load(carouselImg).apply(requestOptions).placeholder(vcDefaultImage169).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ivBlurBg.setBackgroundResource(vcDefaultImage169);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (resource instanceof BitmapDrawable) {
                    try {
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        // Scales the bitmap to 8 percent, blurs it with radius 25, then runs
                        // ImageLoaderUtils.blur; any exception falls back to the default drawable.
                        ivBlurBg.setBackground(ImageLoaderUtils.blur(context, new BitmapDrawable(ImageUtils.fastBlur(bitmap, 0.08f, 25))));

                    } catch (Exception e) {
                        ivBlurBg.setBackgroundResource(vcDefaultImage169);
                    }
                }
                // Returning false keeps Glide's normal delivery of the drawable into ivImg.
                return false;
            }
        }).into(ivImg);
    }

    @Override
    public final void bindPayload(CarouselViewHolder holder, T data, List<Object> payloads) {
        // The badge is looked up on every payload bind; updatePlayIcon decides how the payload
        // values map to visibility.
        ImageView ivPlay = holder.itemView.findViewById(R.id.iv_play);
        updatePlayIcon(ivPlay, data, payloads);
    }
}
