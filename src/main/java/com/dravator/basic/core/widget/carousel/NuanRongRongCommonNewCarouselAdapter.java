/*
 * Binds the NuanRongRong carousel page, which shows only an image. The base adapter gets neither a
 * title nor a tag view, and bindContent loads the image with the 4:1 default drawable for both
 * drawable arguments of ImageLoaderUtils.loadWithSize.
 */
package com.dravator.basic.core.widget.carousel;

import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

public class NuanRongRongCommonNewCarouselAdapter<T extends CarouselData> extends BaseCommonNewCarouselAdapter<T> {

    /**
     * Accepts a plain CarouselData list and passes it unchanged to the base.
     */
    public NuanRongRongCommonNewCarouselAdapter(int layoutId, List<com.dravator.basic.dao.model.response.news.CarouselData> dataList) {
        super(layoutId, dataList);
    }

    @Override
    public final TextView getTitleView(CarouselViewHolder holder) {
        // Returning null here and in getTagView gives the base adapter no text views for this
        // style.
        return null;
    }

    @Override
    public final TextView getTagView(CarouselViewHolder holder) {
        return null;
    }

    @Override
    public final void bindContent(CarouselViewHolder holder, com.dravator.basic.dao.model.response.news.CarouselData data) {
        ImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        int vcDefaultImage41 = R.drawable.vc_default_image_4_1;
        ImageLoaderUtils.loadWithSize(0, holder.itemView.getContext(), ivImg, data.getCarouselImg(), vcDefaultImage41, vcDefaultImage41);
    }
}
