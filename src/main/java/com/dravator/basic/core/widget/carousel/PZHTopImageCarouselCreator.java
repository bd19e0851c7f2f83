/*
 * Binds the PZH top-image carousel page: a title that can be hidden per item, the image loaded
 * through ImageLoaderUtils, and a play badge. bindViewWithPayloads can later toggle the badge
 * without rebinding the rest.
 */
package com.dravator.basic.core.widget.carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

public class PZHTopImageCarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {

    public PZHTopImageCarouselCreator(int layoutId, List<T> dataList) {
        super(layoutId, dataList);
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, T data) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        // The title shows only when it is non-empty and the item does not set
        // isNotShowCarouseTitle.
        if (TextUtils.isEmpty(data.getCarouselTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(data.getCarouselTitle());
            tvTitle.setVisibility(data.isNotShowCarouseTitle() ? View.GONE : View.VISIBLE);
        }
        ImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        int vcDefaultImage169 = R.drawable.vc_default_image_16_9;
        // Passes 1 as the first argument where NormalCarouselCreator passes 0, with the 16:9
        // default drawable for both drawable arguments.
        ImageLoaderUtils.loadWithSize(1, holder.itemView.getContext(), ivImg, data.getCarouselImg(), vcDefaultImage169, vcDefaultImage169);
        ImageView ivPlay = holder.itemView.findViewById(R.id.iv_play);
        ivPlay.setVisibility(data.isVideoNews() ? View.VISIBLE : View.GONE);

    }

    @Override
    public final void bindViewWithPayloads(CarouselViewHolder holder, T data, List<Object> payloads) {
        // Only video items react. Integer payload 0 shows the badge and 1 hides it; anything else
        // is ignored. With several payloads the last matching one wins, so [1, 0] leaves the badge
        // visible.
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
