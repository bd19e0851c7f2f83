/*
 * Configures the JiYunHome variant of the common carousel. It names the carousel and item layouts
 * and sizes the carousel from screen width plus status-bar and top-bar heights. It also hands the
 * item's progress list back through Result and builds a JiYunHomeCommonNewCarouselAdapter over the
 * style context's data.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.CarouselView3;

public class JiYunHomeCommonNewCarouselStyle<T extends CarouselData> extends BaseCommonNewCarouselStyle<T> {
    @Override
    public final int getLayoutRes() {
        return R.id.carousel;
    }

    @Override
    public final int getItemLayoutRes() {
        return R.layout.layout_news_header_carousel_jy;
    }

    @Override
    public final int getSpanCount() {
        return 1000;
    }

    @Override
    public final void onPrepare(StyleContext styleContext, CarouselView3 headerNewsCarousel) {
        // The carousel must already have layout params, because their height is overwritten in
        // place and then set back.
        headerNewsCarousel.setIndicatorsVisibility(View.GONE);
        Context context = styleContext.context;
        int statusBarH = SystemBarUtils.getStatusBarHeight(context);
        float tabHeight = context.getResources().getDimension(R.dimen.dimen49);
        int topHeight = (int) (context.getResources().getDimension(R.dimen.dimen40) + tabHeight);
        // Height is a 211:375 image area plus the status bar plus topHeight, and topHeight is
        // truncated before this sum. Take a 1080-pixel screen, a 72-pixel status bar and
        // dimensions of 120 and 147 pixels: this gives (int)(607.68 + 72 + 267) = 946.
        int carouselHeight = (int) (DeviceUtils.getScreenWidth(context) * 211 / 375.0F + statusBarH + topHeight);
        ViewGroup.LayoutParams carouselLayoutParams = headerNewsCarousel.getLayoutParams();
        carouselLayoutParams.height = carouselHeight;
        headerNewsCarousel.setLayoutParams(carouselLayoutParams);
        styleContext.anchorView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onBind(StyleContext styleContext, View itemView, Result result) {
        int prlvProgress = R.id.prlv_progress;
        View progressView = itemView.findViewById(prlvProgress);
        // A missing progress view fails at once with IllegalStateException carrying the id. A view
        // of another type fails on the cast below with ClassCastException.
        if (progressView == null) {
            throw new IllegalStateException(
                    "\u8f6e\u64ad\u56fe\u6837\u5f0f\u5e03\u5c40\u7f3a\u5c11\u5fc5\u8981 View\uff0cid=" + prlvProgress);
        }
        result.recyclerView = (ProgressRecyclerView) progressView;
        result.progressItemWidth = 32;
    }

    @Override
    public final BaseCommonNewCarouselAdapter<T> createAdapter(StyleContext styleContext) {
        return new JiYunHomeCommonNewCarouselAdapter<>(R.layout.layout_carousel_jiyun, styleContext.dataList);
    }
}
