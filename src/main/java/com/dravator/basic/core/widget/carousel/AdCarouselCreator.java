/*
 * Gives the carousel the ad item layout and binds each item only by loading its image URL into
 * ivImg with Glide.
 */
package com.dravator.basic.core.widget.carousel;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.CarouselViewCreator;

public class AdCarouselCreator<T extends CarouselData> implements CarouselViewCreator<T> {
    @Override // com.dravator.carousel.CarouselViewCreator
    public int getLayoutId() {
        return R.layout.layout_carousel_ad;
    }

    @Override // com.dravator.carousel.CarouselViewCreator
    public void bindView(View view, T t) {
        CarouselData shufflingInfo = t;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivImg);
        // Uses Glide with its default options; no placeholder or error image is set here, unlike
        // the other creators.
        Glide.with(view.getContext()).load(shufflingInfo.getCarouselImg()).into(imageView);
    }
}
