/*
 * Binds a channel banner card. It sets the title, clearing the view when the title is empty, loads
 * the image with 1:1 placeholders and shows the formatted publish time. It also tints the slanted
 * background view with a color derived from the item's theme color.
 */
package com.dravator.basic.core.widget.carousel;

import android.text.TextUtils;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class CarouselChannelAliasBgBannerCreator<T extends CarouselData> extends Carousel3Adapter<T> {
    public CarouselChannelAliasBgBannerCreator(int tap, List dataList) {
        super(tap, dataList);
    }

    @Override // com.dravator.carousel.Carousel3Adapter
    public void bindItem(CarouselViewHolder holder, T data) {
        T shufflingInfo = (T) data;
        RCImageView ivImg = (RCImageView) holder.itemView.findViewById(R.id.iv_img);
        TextView tvTitle = (TextView) holder.itemView.findViewById(R.id.tv_title);
        // An empty title clears the view's current text.
        if (!TextUtils.isEmpty(shufflingInfo.getCarouselTitle())) {
            tvTitle.setText(shufflingInfo.getCarouselTitle());
        } else {
            tvTitle.setText("");
        }
        // The same 1:1 default drawable is passed for both drawable arguments of loadWithSize.
        ImageLoaderUtils.loadWithSize(0, holder.itemView.getContext(), ivImg, shufflingInfo.getCarouselImg(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        TextView tvTime = (TextView) holder.itemView.findViewById(R.id.tv_time);
        tvTime.setText(DateUtils.formatNewsTime(shufflingInfo.getCarouselPublishTime(), false));
        SlantCardBackgroundView bgView = (SlantCardBackgroundView) holder.itemView.findViewById(R.id.bgView);
        // The item's raw theme color goes through ConfigUtils.getThemeColorWithMask before it
        // reaches the background view.
        bgView.setBgColor(ConfigUtils.getThemeColorWithMask(shufflingInfo.getCarouselThemeColor()));
    }
}
