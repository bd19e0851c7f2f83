/*
 * Provides the parts that BaseCommonNewCarouselAdapter fills in for each page. It returns the tag
 * and title TextViews, loads the image with a 2:1 placeholder and sets the play icon's visibility.
 * Partial payload updates go only to the play icon, through the base class's updatePlayIcon.
 */
package com.dravator.basic.core.widget.carousel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

public class SongJiangHomeCommonNewCarouselAdapter<T extends CarouselData> extends BaseCommonNewCarouselAdapter<T> {
    public SongJiangHomeCommonNewCarouselAdapter(int defaultLayout, List<T> data) {
        super(defaultLayout, data);
    }

    @Override
    public final void bindPayload(CarouselViewHolder holder, T item, List<Object> payloads) {
        ImageView iv_play = holder.itemView.findViewById(R.id.iv_play);
        updatePlayIcon(iv_play, item, payloads);
    }

    @Override
    public final void bindContent(CarouselViewHolder holder, CarouselData item) {
        ImageView iv_play = holder.itemView.findViewById(R.id.iv_play);
        ImageView img = holder.itemView.findViewById(R.id.ivImg);
        // Visibility is set on both branches so a recycled view showing a video icon is reset for
        // non-video items.
        iv_play.setVisibility(item.isVideoNews() ? View.VISIBLE : View.GONE);
        ImageLoaderUtils.loadWithSize(
                0,
                holder.itemView.getContext(), img,
                item.getCarouselImg(),
                R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_2_1);
    }

    @Override
    public final TextView getTagView(CarouselViewHolder holder) {
        return holder.itemView.findViewById(R.id.tv_tag);
    }

    @Override
    public final TextView getTitleView(CarouselViewHolder holder) {
        return holder.itemView.findViewById(R.id.tvTitle);
    }
}
