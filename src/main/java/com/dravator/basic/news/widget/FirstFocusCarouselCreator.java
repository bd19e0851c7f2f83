/*
 * Supplies the carousel with the first-focus item layout and binds each NewsItemBean by loading
 * its carousel image into iv_img.
 */
package com.dravator.basic.news.widget;

import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselViewCreator;

public class FirstFocusCarouselCreator implements CarouselViewCreator<NewsItemBean> {
    @Override
    public final int getLayoutId() {
        return R.layout.layout_carousel_first_focus;
    }

    @Override
    public final void bindView(View view, NewsItemBean data) {
        NewsItemBean newsItemBean = data;
        ImageView ivImg = view.findViewById(R.id.iv_img);
        // The default drawable is looked up by name on every bind. It is used both as placeholder
        // and as error image.
        int defaultImg = ResourceUtil.getDrawableId(view.getContext(), "icon_dygz_carousel_default");
        ImageLoaderUtils.loadWithSize(1, view.getContext(), ivImg, newsItemBean.getCarouselImg(), defaultImg, defaultImg);
    }
}
