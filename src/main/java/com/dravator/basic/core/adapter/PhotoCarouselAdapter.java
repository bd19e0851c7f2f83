/*
 * Carousel adapter that shows each card's cover image with rounded corners and an aspect ratio
 * chosen by index. bindItem sets the corner radius, applies the ratio through the ConstraintLayout
 * params and then loads the cover with the blur helper.
 */
package com.dravator.basic.core.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class PhotoCarouselAdapter extends Carousel3Adapter<PhotoCarouselCardBean> {

    /**
     * Indexed by ratioIndex, so valid indices run from 0 to 7; the chosen string is used as a
     * ConstraintLayout dimensionRatio.
     */
    public static final String[] ratios = new String[]{"", "1:1", "2:1", "3:1", "3:2", "4:1", "5:1", "16:9"};

    public int ratioIndex;

    public PhotoCarouselAdapter(List<PhotoCarouselCardBean> data, int ratio) {
        super(R.layout.news_item_photo_carousel, data);
        this.ratioIndex = ratio;
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, PhotoCarouselCardBean photoCarouselCardBean) {
        RCImageView iv_image = holder.itemView.findViewById(R.id.iv_image);
        /*DESC 固定圆角*/
        iv_image.setRadius(SizeUtils.dp2px(SiteUtil.isLargeRadiusSite() ?
                8.0F : 4.0F));

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) iv_image.getLayoutParams();
        layoutParams1.dimensionRatio = ratios[ratioIndex];
        // The params are set back on the view so it requests a new layout with the new ratio.
        iv_image.setLayoutParams(layoutParams1);

        // The .08f value and the true flag are passed through to ImageLoaderUtils.loadBlur,
        // together with the empty-image placeholder.
        ImageLoaderUtils.loadBlur(holder.itemView.getContext(), iv_image, .08f, photoCarouselCardBean.getCoverImg_s(), R.drawable.vc_default_image_empty, true);
    }
}
