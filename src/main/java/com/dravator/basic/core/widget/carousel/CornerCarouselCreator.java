/*
 * Binds carousel items into a rounded-corner layout: an optional title over a gradient strip, the
 * image, and a video container. Title text, font and line count come from the item, ConfigUtils
 * and maxTitleLines. Corner radius and strip background follow the theme's round-image flag. The
 * one-argument constructor uses layout_carousel_corner.
 */
package com.dravator.basic.core.widget.carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.FontManager;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.List;

public class CornerCarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {

    public CornerCarouselCreator(List<T> data) {
        this(R.layout.layout_carousel_corner, data);
    }

    public CornerCarouselCreator(int layoutId, List<T> data) {
        super(layoutId, data);
    }

    @Override
    public final void bindItem(CarouselViewHolder helper, T item) {
        RelativeLayout rcContainer = helper.itemView.findViewById(R.id.rl_container);
        TextView tvTitle = helper.itemView.findViewById(R.id.tvTitle);
        RCImageView rcImageView = helper.itemView.findViewById(R.id.ivImg);

        String title = item.getCarouselTitle();
        // An empty or null title hides the text view. Visibility is set in both branches, so a
        // reused item view never keeps the previous item's state.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            // The custom typeface is applied only when enabled; otherwise the view keeps whatever
            // typeface it already has.
            if (ConfigUtils.useCustomTitleFont()) {
                tvTitle.setTypeface(FontManager.getInstance().createMonospaceTypeface());
            }
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            // setLines fixes the height at maxTitleLines lines (2 by default), so a short title
            // still reserves that space.
            tvTitle.setLines(maxTitleLines);
        }

        // This single isRound flag drives the container, image and video radius (SizeUtils.dp2px(4f)
        // or 0) and the choice of title background, so they always match.
        boolean isRound = AppThemeInstance.getInstance().isRoundImg();
        if (rcContainer instanceof RCRelativeLayout) {
            ((RCRelativeLayout) rcContainer).setRadius(SizeUtils.dp2px(isRound ? 4f : 0f));
        }
        ImageLoaderUtils.loadWithSize(0, helper.itemView.getContext(), rcImageView, item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        rcImageView.setRadius(SizeUtils.dp2px(isRound ? 4f : 0f));
        FrameLayout fl_container = helper.itemView.findViewById(R.id.fl_container);
        int titleBg = isRound ? R.drawable.shape_text_bg_gradient_corner : R.drawable.shape_text_bg_gradient_no_corner;
        fl_container.setBackgroundResource(titleBg);
        // The gradient strip follows the item's own hide flag, separately from whether the title
        // is empty.
        fl_container.setVisibility(item.isNotShowCarouseTitle() ? View.GONE : View.VISIBLE);
        RCRelativeLayout videoRcLayout = helper.itemView.findViewById(R.id.video_player_container);
        videoRcLayout.setRadius(SizeUtils.dp2px(isRound ? 4f : 0f));

    }

    /**
     * Public and read on every bind, so a change affects items bound afterwards.
     */
    public int maxTitleLines = 2;
}
