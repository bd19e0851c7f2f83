/*
 * Binds news items into carousel pages, showing each item's title over its small cover image.
 */
package com.dravator.basic.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

public class SgyXwmNewsCarouseAdapter extends Carousel3Adapter<NewsItemBean> {

    protected SgyXwmNewsCarouseAdapter() {
        super(0, null);
    }

    @Override
    public final void bindItem(@NonNull CarouselViewHolder holder, NewsItemBean item) {
        NewsItemBean bean = item;
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        // An empty or null title is replaced with an empty string, so a recycled page does not
        // keep the previous item's text.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            tvTitle.setText(bean.getTitle());
        } else {
            tvTitle.setText("");
        }
        ImageView iv = holder.itemView.findViewById(R.id.iv_img);
        // The default square image serves both as the placeholder while loading and as the
        // fallback when loading fails.
        ImageLoaderUtils.loadWithSize(0, iv.getContext(), iv, bean.getMCoverImg_s(),
                R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
    }
}
