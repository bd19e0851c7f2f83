/*
 * Binds carousel pages with a bold title and an image. The bold typeface is applied on every bind,
 * and the title is hidden when null or empty. The image loads from getCarouselImg with a first
 * argument of 0.
 */
package com.dravator.basic.core.widget.carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.FontManager;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

public class YunChengCarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {
    public YunChengCarouselCreator(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public final void bindItem(@NonNull CarouselViewHolder holder, T item) {
        final CarouselData data = item;
        TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        // Bold is applied before the empty check, so a hidden title gets it too; when custom fonts
        // are on, the typeface set below replaces it on shown titles.
        FontManager.getInstance().applyBoldTypefaceToView(tvTitle);
        ImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        String carouselTitle = data.getCarouselTitle();
        // null and an empty string both hide the title with GONE; any other text makes it visible
        // again after an earlier hidden bind.
        if (TextUtils.isEmpty(carouselTitle)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            if (ConfigUtils.isCustomFontEnabled()) {
                tvTitle.setTypeface(FontManager.getInstance().createMonospaceTypeface());
            }
            tvTitle.setText(carouselTitle);
            tvTitle.setVisibility(View.VISIBLE);
        }
        // One drawable is passed for both resource arguments, the same pattern as
        // TopImageBottomTitleCarouselCreator but with a first argument of 0.
        ImageLoaderUtils.loadWithSize(0, holder.itemView.getContext(), ivImg, data.getCarouselImg(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
