/*
 * Binds top carousel banners from news items. Each banner gets an optional aspect ratio taken from
 * the item and a carousel image with a 3:1 default.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveNewTopCarouseAdapter extends Carousel3Adapter<NewsItemBean> {
    public LiveNewTopCarouseAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, NewsItemBean item) {
        RCImageView imageView = holder.itemView.findViewById(R.id.iv_img);


        String carouselPicRatio = item.getCarouselPicRatio();
        // When the ratio is empty, the view keeps whatever ratio it already has from the layout or
        // a previous bind.
        if (!TextUtils.isEmpty(carouselPicRatio)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            // The "H," prefix makes ConstraintLayout compute height from width. For example, "3:1"
            // on a 900px-wide image gives a height of 300px. The cast requires the image's parent
            // to be a ConstraintLayout.
            layoutParams.dimensionRatio = "H," + carouselPicRatio;
            imageView.setLayoutParams(layoutParams);
        }

        Context context = imageView.getContext();
        // The image comes from the carousel field, not the cover, with the 3:1 default drawable.
        ImageLoaderUtils.loadBlur(context, imageView, 0.08f, item.getCarouselImg(), R.drawable.vc_default_image_3_1, true);

    }
}
