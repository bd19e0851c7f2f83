/*
 * Binds a large-image carousel page. It sets the title, loads the image with a 16:9 placeholder,
 * shows a play icon for video items and rounds the card corners when the theme asks for rounded
 * images. bindViewWithPayloads updates only the play icon, so a partial refresh can show or hide
 * it without reloading the image or title.
 */
package com.dravator.basic.core.widget.carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

/**
 * 顶部大图
 */
public class SJZTopImageCarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {

    public SJZTopImageCarouselCreator(int defaultLayout, List<T> data) {
        super(defaultLayout, data);
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, T o) {
        CarouselData item = (CarouselData) o;
        TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        String text = item.getCarouselTitle();
        // A null or empty title always hides the view. A non-empty title is shown unless the item
        // asks for it to be hidden, and visibility is set on both branches so recycled views do
        // not keep an old state.
        if (TextUtils.isEmpty(text)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(text);
            boolean hide = item.isNotShowCarouseTitle();
            tvTitle.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
        ImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        ImageLoaderUtils.loadWithSize(1, holder.itemView.getContext(), ivImg,
                item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        ImageView ivPlay = holder.itemView.findViewById(R.id.iv_play);
        ivPlay.setVisibility(item.isVideoNews() ? View.VISIBLE : View.GONE);
        //设置圆角
        boolean round = AppThemeInstance.getInstance().isRoundImg();
        MaterialCardView container = holder.itemView.findViewById(R.id.container);
        // The card radius is 8 dp when the theme uses rounded images and 0 otherwise.
        container.setRadius(round ? SizeUtils.dp2px(8f) : 0);
    }

    @Override
    public final void bindViewWithPayloads(CarouselViewHolder holder, T o, List<Object> payloads) {
        CarouselData item = (CarouselData) o;
        // Only video items react to payloads. An Integer 0 shows the play icon, an Integer 1 hides
        // it, and any other value or non-Integer payload is ignored. Non-video items keep the
        // hidden icon that bindItem set.
        if (item.isVideoNews()) {
            for (Object p : payloads) {
                if (p instanceof Integer) {
                    int code = (Integer) p;
                    ImageView ivPlay = holder.itemView.findViewById(R.id.iv_play);
                    if (code == 0) {
                        ivPlay.setVisibility(View.VISIBLE);
                    } else if (code == 1) {
                        ivPlay.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
