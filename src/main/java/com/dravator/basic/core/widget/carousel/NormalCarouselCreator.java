/*
 * Binds the plain carousel page: an optional bottom bar, a title that may use a custom monospace
 * typeface, and the image loaded through ImageLoaderUtils with the 16:9 default drawable.
 */
package com.dravator.basic.core.widget.carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.FontManager;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

public class NormalCarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {

    /**
     * Fixed at construction; when true, the bottom bar shows for every item except those that ask
     * to hide their title.
     */
    public final boolean showBottomBar;

    public NormalCarouselCreator(List<T> dataList, boolean showBottomBar) {
        super(R.layout.layout_carousel_normal, dataList);
        this.showBottomBar = showBottomBar;
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, T data) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        ImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        FrameLayout flBottom = holder.itemView.findViewById(R.id.flBottom);
        // Both conditions must hold: showBottomBar true with isNotShowCarouseTitle true still
        // hides the bar.
        flBottom.setVisibility(this.showBottomBar && !data.isNotShowCarouseTitle() ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(data.getCarouselTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            // The typeface is set only while the config flag is on; otherwise the view keeps
            // whatever typeface it already has.
            if (ConfigUtils.isCustomTitleFontEnabled()) {
                tvTitle.setTypeface(FontManager.getInstance().createMonospaceTypeface());
            }
            tvTitle.setText(data.getCarouselTitle());
            tvTitle.setVisibility(View.VISIBLE);
        }
        int vcDefaultImage169 = R.drawable.vc_default_image_16_9;
        // The 16:9 default drawable is passed for both drawable arguments.
        ImageLoaderUtils.loadWithSize(0, holder.itemView.getContext(), ivImg, data.getCarouselImg(), vcDefaultImage169, vcDefaultImage169);
    }
}
