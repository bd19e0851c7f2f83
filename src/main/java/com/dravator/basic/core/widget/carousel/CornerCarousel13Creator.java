/*
 * Binds each carousel item by loading its image, blurred, into the item's ivImg view, with the 3:1
 * default drawable as fallback; titles and other fields are not bound.
 */
package com.dravator.basic.core.widget.carousel;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class CornerCarousel13Creator<T extends CarouselData> extends Carousel3Adapter<T> {

    public CornerCarousel13Creator(int layoutId, List<T> data) {
        super(layoutId, data);
    }

    @Override
    public final void bindItem(CarouselViewHolder helper, T item) {
        RCImageView ivImg = helper.itemView.findViewById(R.id.ivImg);
        List configList = ConfigUtils.configList;
        // The item's getCarouselImg URL is the only data taken from the item.
        ImageLoaderUtils.loadBlur(helper.itemView.getContext(), ivImg, 0.08f, item.getCarouselImg(), R.drawable.vc_default_image_3_1, true);

    }
}
