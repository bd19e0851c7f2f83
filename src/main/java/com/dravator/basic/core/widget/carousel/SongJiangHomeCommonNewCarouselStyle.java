/*
 * Configures one carousel style for a home header. It names the header and page layouts and builds
 * a SongJiangHomeCommonNewCarouselAdapter over the style context's data list. onPrepare hides the
 * built-in indicators, sizes the carousel from the screen width and makes the anchor view
 * transparent. onBind passes the header's ProgressRecyclerView and a progress offset to the caller
 * through Result.
 */
package com.dravator.basic.core.widget.carousel;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.CarouselView3;

public class SongJiangHomeCommonNewCarouselStyle<T extends CarouselData> extends BaseCommonNewCarouselStyle<T> {

    @Override
    public final int getSpanCount() {
        return 1002;
    }


    @Override
    public final int getItemLayoutRes() {
        return R.layout.layout_news_header_carousel_songjiang;
    }

    @Override
    public final int getLayoutRes() {
        return R.id.carousel;
    }

    @Override
    public final BaseCommonNewCarouselAdapter createAdapter(StyleContext ctx) {
        return new SongJiangHomeCommonNewCarouselAdapter(R.layout.layout_carousel_songjiang_home,
                ctx.dataList);
    }

    @Override
    public final void onBind(StyleContext ctx, View header, Result result) {
        View progressView = header.findViewById(R.id.prlv_progress);
        // The header must contain a view with id prlv_progress, or this fails at once with an
        // IllegalStateException. That view must also be a ProgressRecyclerView, or the cast below
        // throws.
        if (progressView == null) {
            throw new IllegalStateException("轮播图样式布局缺少必要 View，id="
                    + R.id.prlv_progress);
        }
        ProgressRecyclerView recyclerView = (ProgressRecyclerView) progressView;
        result.recyclerView = recyclerView;
        result.progressOffset = 56;
    }

    @Override
    public final void onPrepare(StyleContext ctx, CarouselView3 carousel) {
        carousel.setIndicatorsVisibility(View.GONE);
        ViewGroup.LayoutParams lp = carousel.getLayoutParams();
        // Height keeps a 375:174 width-to-height ratio with the screen width. For example, a 1080
        // px screen gives 1080 * 174 / 375 = 501.12, truncated to 501 px.
        lp.height = (int) (DeviceUtils.getScreenWidth(ctx.context) * 174F / 375f);
        carousel.setLayoutParams(lp);
        ctx.anchorView.setBackgroundColor(Color.TRANSPARENT);
    }

}
