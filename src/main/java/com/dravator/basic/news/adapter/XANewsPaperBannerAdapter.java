/*
 * Fills each carousel card with a past issue's image, its period time in bold, a line counting
 * editions and articles, and a white fade behind a line view.
 */
package com.dravator.basic.news.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.news.R;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class XANewsPaperBannerAdapter extends Carousel3Adapter<LastPeriodBean> {
    public XANewsPaperBannerAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void bindItem(CarouselViewHolder helper, LastPeriodBean item) {
        LastPeriodBean lastPeriodBean = item;
        // A null entry leaves the recycled card showing whatever it had before.
        if (null != lastPeriodBean) {
            // The 16:9 default drawable serves as both the placeholder and the error image.
            ImageLoaderUtils.loadWithSize(0, helper.itemView.getContext(), (RCImageView) helper.itemView.findViewById(R.id.iv_img), lastPeriodBean.getPeriodImg(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
            TextView timeTV = helper.itemView.findViewById(R.id.tv_time);
            timeTV.getPaint().setFakeBoldText(true);
            TextView contentTV = helper.itemView.findViewById(R.id.tv_content);
            timeTV.setText(lastPeriodBean.getPeriodTime());
            // Example: 8 editions and 120 articles give 共8个版面｜120条稿件.
            contentTV.setText(String.format("共%d个版面｜%d条稿件", lastPeriodBean.getEditionCount(), lastPeriodBean.getArticleCount()));
            View viewLineBg = helper.itemView.findViewById(R.id.line_bg);
            // These are Android ARGB ints for white with alpha rising from 0x00 to 0xFF, laid top
            // to bottom, so the background fades in downward; a new drawable is made on every
            // bind.
            int[] args = new int[]{0x00FFFFFF, 0x73FFFFFF, 0xA3FFFFFF, 0xFFFFFFFF};
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, args);
            viewLineBg.setBackground(drawable);
        }


    }
}
