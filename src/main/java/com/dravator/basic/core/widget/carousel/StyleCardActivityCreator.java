/*
 * Binds activity cards in a Carousel3Adapter. Each item gets a Chinese type label picked from its
 * activity type string, and its cover image is loaded into ivImg. An unknown type leaves the label
 * empty instead of hiding it.
 */
package com.dravator.basic.core.widget.carousel;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.StyleCardActivityBean;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class StyleCardActivityCreator extends Carousel3Adapter<StyleCardActivityBean> {
    public StyleCardActivityCreator(int layoutResId, @Nullable List<StyleCardActivityBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void bindItem(@NonNull CarouselViewHolder holder, StyleCardActivityBean item) {
        StyleCardActivityBean bean = item;
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        // A String switch compares with equals on the value, so a null activity type throws
        // NullPointerException; any string not listed sets the text to empty while the TextView
        // stays visible.
        switch (bean.getActivityType()) {
            case "question":
                tvType.setText("问卷");
                break;
            case "answer":
                tvType.setText("答题");
                break;
            case "lottery":
                tvType.setText("抽奖");
                break;
            case "enroll":
                tvType.setText("报名");
                break;
            case "vote":
                tvType.setText("投票");
                break;
            default:
                tvType.setText("");
                break;
        }
        RCImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        // The cover is loaded with the image view's context and a first argument of 0, as in
        // YunChengCarouselCreator and ZWHomeCarouselCreator, and one drawable is passed for both
        // remaining resource arguments.
        ImageLoaderUtils.loadWithSize(0, ivImg.getContext(), ivImg, bean.getActivityCover(), R.drawable.vc_default_image_3_1, R.drawable.vc_default_image_3_1);
    }
}
