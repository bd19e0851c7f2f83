/*
 * Configures the NuanRongRong variant of the common carousel with its own item layout and span
 * count. It does no extra preparation of the carousel view and builds a
 * NuanRongRongCommonNewCarouselAdapter over the style context's data.
 */
package com.dravator.basic.core.widget.carousel;

import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.CarouselView3;

public class NuanRongRongCommonNewCarouselStyle<T extends CarouselData> extends BaseCommonNewCarouselStyle<T> {
    @Override
    public final int getLayoutRes() {
        return R.id.carousel;
    }

    @Override
    public final int getItemLayoutRes() {
        return R.layout.layout_news_header_carousel105;
    }

    @Override
    public final int getSpanCount() {
        return 1001;
    }

    @Override
    public final void onPrepare(StyleContext styleContext, CarouselView3 carousel) {

    }

    @Override
    public final void onBind(StyleContext styleContext, View itemView, Result result) {
        // Unlike the JiYunHome style, no progress view is looked up; the result is only marked
        // loaded.
        result.loaded = true;
    }

    @Override
    public final BaseCommonNewCarouselAdapter<T> createAdapter(StyleContext styleContext) {
        return new NuanRongRongCommonNewCarouselAdapter<>(R.layout.layout_carousel_eerduosi_4_1, styleContext.dataList);
    }
}
