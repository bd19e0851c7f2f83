/*
 * Routes taps in a carousel's indicator to page changes, with one instance serving two roles
 * through its two onItemClick overloads. The adapter overload casts layout to ImageViewIndicator,
 * marks the tapped position and passes it on to that indicator's clickListener. The int overload
 * casts the same layout to CommonCarouselView and moves its pager. Whichever overload is called
 * decides what type layout must have.
 */
package com.dravator.basic.core.widget.carousel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.R;

public final class CarouselIndicatorClickListener implements ImageViewIndicator.OnClickListener, OnItemClickListener {
    public final FrameLayout layout;

    public CarouselIndicatorClickListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((ImageViewIndicator) layout).setSelectedPosition(position);
        if (((ImageViewIndicator) layout).clickListener != null) {
            ((ImageViewIndicator) layout).clickListener.onItemClick(position);
        }
    }

    @Override
    public void onItemClick(int position) {
        CommonCarouselView view = (CommonCarouselView) layout;
        view.carousel.stopAutoPlay();
        ViewPager2 viewPager2 = view.carousel.findViewById(R.id.viewPager2_carousel);
        // Auto-play is stopped before the jump and restarted after it; passing false moves
        // straight to position without animating through the pages in between.
        viewPager2.setCurrentItem(position, false);
        view.carousel.startAutoPlay();
    }
}
