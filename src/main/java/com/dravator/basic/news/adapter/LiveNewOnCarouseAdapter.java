/*
 * Fills each carousel page with the live item's title and a cover loaded through the shared blur
 * loader.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveNewOnCarouseAdapter extends Carousel3Adapter<LiveNewBean> {
    /**
     * The list is raw, so the compiler does not check its elements; each one must be a LiveNewBean
     * for bindItem to receive it.
     */
    public LiveNewOnCarouseAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, LiveNewBean item) {
        RCImageView imageView = holder.itemView.findViewById(R.id.iv_img);

        Context context = holder.itemView.getContext();
        // Uses the 16:9 default drawable as placeholder, with the same 0.08f and true arguments as
        // the other live adapters here.
        ImageLoaderUtils.loadBlur(context, imageView, 0.08f, item.getCoverImg(), R.drawable.vc_default_image_16_9, true);
        TextView titleTv = holder.itemView.findViewById(R.id.tv_live_title);
        titleTv.setText(item.getTitle());

    }
}
