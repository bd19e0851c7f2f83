/*
 * Runnable that makes an ImageCarouselView re-measure, redraw and rebuild its carousel when it
 * runs.
 */
package com.dravator.basic.core.widget.carousel;

public final class CarouselRefreshTask implements Runnable {
    public final ImageCarouselView carouselView;
    public final int mode;

    public CarouselRefreshTask(ImageCarouselView carouselView, int mode) {
        this.mode = mode;
        this.carouselView = carouselView;
    }

    @Override
    public final void run() {
        // Every mode value runs the same three steps on the stored view: requestLayout, then
        // invalidate, then refreshCarousel.
        switch (mode) {
            case 0:
                var carouselView0 = carouselView;

                carouselView0.requestLayout();
                carouselView0.invalidate();
                carouselView0.refreshCarousel();
                break;
            default:
                var carouselView9 = carouselView;
                carouselView9.requestLayout();
                carouselView9.invalidate();
                carouselView9.refreshCarousel();
        }
    }
}
