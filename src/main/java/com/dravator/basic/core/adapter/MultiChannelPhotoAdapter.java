/*
 * Binds photo carousel cards into a rounded image view and picks one of two image treatments per
 * site. On a custom site the cover is stretched to fill the view with 8dp corners and loaded at
 * size; otherwise it is fit centred with 4dp corners and loaded through ImageLoaderUtils.loadBlur
 * with a 0.08 factor. In both cases the view's aspect ratio comes from the shared ratios table at
 * ratioIndex, and the empty-image drawable is the placeholder.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class MultiChannelPhotoAdapter extends Carousel3Adapter<PhotoCarouselCardBean> {
    /**
     * Width:height strings for ConstraintLayout's dimensionRatio; for example index 7 gives 16:9.
     */
    public static final String[] ratios = {"", "1:1", "2:1", "3:1", "3:2", "4:1", "5:1", "16:9"};
    /**
     * Index into ratios applied to every bound item; it must stay within 0 to 7, or bindItem
     * throws ArrayIndexOutOfBoundsException.
     */
    public int ratioIndex;

    @Override 
    public final void bindItem(CarouselViewHolder holder, PhotoCarouselCardBean item) {
        RCImageView iv = (RCImageView) holder.itemView.findViewById(R.id.iv_image);
        if (SiteUtil.isCustomSite()) {
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setRadius(SizeUtils.dp2px(8.0f));
            // The layout params are fetched, edited and set back so the view lays out again with
            // the new ratio.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
            params.dimensionRatio = ratios[this.ratioIndex];
            iv.setLayoutParams(params);
            ImageLoaderUtils.loadWithSize(0, holder.itemView.getContext(), iv, item.getCoverImg_s(), R.drawable.vc_default_image_empty, R.drawable.vc_default_image_empty);
            return;
        }
        // Non-custom sites show the whole image, centred, with a smaller corner radius.
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setRadius(SizeUtils.dp2px(4.0f));
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        params2.dimensionRatio = ratios[this.ratioIndex];
        iv.setLayoutParams(params2);
        Context context = holder.itemView.getContext();
        List trustedDomains = ConfigUtils.trustedDomains;
        ImageLoaderUtils.loadBlur(context, iv, 0.08f, item.getCoverImg_s(), R.drawable.vc_default_image_empty, true);
    }

    public MultiChannelPhotoAdapter(int layoutResId, List<PhotoCarouselCardBean> data) {
        super(layoutResId, data);
    }
}
