/*
 * Binds each carousel item by loading its image into ivImg, passing the 4:1 default drawable for
 * both drawable arguments.
 */
package com.dravator.basic.core.widget.carousel;

import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

public class EerDuoSiCarouselCreator4_1<T extends CarouselData> extends Carousel3Adapter<T> {

    protected EerDuoSiCarouselCreator4_1() {
        // Passes layout id 0 and no data to the superclass. The constructor is protected, so only
        // subclasses and classes in this package can create one.
        super(0, null);
    }

    @Override
    public final void bindItem(CarouselViewHolder helper, T data) {
        ImageView imageView = helper.itemView.findViewById(R.id.ivImg);
        ImageLoaderUtils.loadWithSize(0, helper.itemView.getContext(), imageView, data.getCarouselImg(),
                R.drawable.vc_default_image_4_1, R.drawable.vc_default_image_4_1);

    }

}
