/*
 * Binds a carousel page with a title and an image inside a container whose corner radius follows
 * the theme. When custom fonts are enabled in ConfigUtils, the title uses the monospace typeface
 * from FontManager. The theme's rounded-image flag chooses both the first loadWithSize argument
 * and the container radius, so the image and its container change together.
 */
package com.dravator.basic.core.widget.carousel;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.List;

public class SevenCarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {

    public SevenCarouselCreator(int defaultLayout, List<T> data) {
        super(defaultLayout, data);
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, T o) {
        CarouselData item = (CarouselData) o;
        RCRelativeLayout container = holder.itemView.findViewById(R.id.video_player_container);
        TextView title = holder.itemView.findViewById(R.id.tvTitle);
        ImageView img = holder.itemView.findViewById(R.id.ivImg);
        String text = item.getCarouselTitle();
        // A null or empty title hides the view. Otherwise the optional custom typeface is applied,
        // the text is set, and the view is made visible again in case a recycled view had hidden
        // it.
        if (TextUtils.isEmpty(text)) {
            title.setVisibility(View.GONE);
        } else {
            if (ConfigUtils.isCustomFontEnabled()) {
                Typeface typeface = FontManager
                        .getInstance()
                        .createMonospaceTypeface();
                title.setTypeface(typeface);
            }
            title.setText(text);
            title.setVisibility(View.VISIBLE);
        }
        boolean round = AppThemeInstance.getInstance().isRoundImg();
        // The first argument is 2 for rounded themes and 0 otherwise. The radius set just below
        // follows the same flag: 4 dp when rounded, 0 when square.
        ImageLoaderUtils.loadWithSize(
                round ? 2 : 0,
                holder.itemView.getContext(), img,
                item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        if (round) {
            container.setRadius(SizeUtils.dp2px(4f));
        } else {
            container.setRadius(0);
        }
    }
}
