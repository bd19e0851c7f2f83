package com.dravator.basic.core.widget.carousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Carousel work posted to run after layout. Mode 0 (CommonCarouselView back in portrait) restarts
 * auto-play; mode 1 (CommonCarouselView in landscape) stops it. Mode 2 (CarouselView4 with a new
 * adapter) moves a looping carousel to the middle of its virtual range, on a page showing the first
 * item, so it can be swiped both ways, and starts auto-play when playAuto is set.
 */
public final class CarouselTaskRunnable implements Runnable {
    public final Object view;
    public final int mode;

    public CarouselTaskRunnable(Object view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ((CommonCarouselView) view).resetAutoPlay();
                break;
            case 1:
                CommonCarouselView carouselView = (CommonCarouselView) view;
                if (carouselView.carousel != null) {
                    carouselView.carousel.stopAutoPlay();
                }
                break;
            default:
                CarouselView4 carousel = (CarouselView4) view;
                RecyclerView.Adapter wrapper = carousel.getWrapperAdapter();
                RecyclerView.Adapter adapter = carousel.getAdapter();
                if (wrapper == null || adapter == null) {
                    return;
                }
                int realCount = adapter.getItemCount();
                // A looping wrapper holds more pages than the inner adapter has items.
                if (realCount > 0 && wrapper.getItemCount() > realCount) {
                    int middle = wrapper.getItemCount() / 2;
                    carousel.getViewPager2().setCurrentItem(middle - middle % realCount, false);
                }
                if (carousel.getPlayAuto()) {
                    carousel.startAutoPlay();
                }
                break;
        }
    }
}
