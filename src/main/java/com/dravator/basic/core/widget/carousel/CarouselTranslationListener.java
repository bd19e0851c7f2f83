/*
 * Moves an ImageCarouselView's container vertically, frame by frame, to follow a running
 * ValueAnimator.
 */
package com.dravator.basic.core.widget.carousel;

import android.animation.ValueAnimator;

public final class CarouselTranslationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageCarouselView carouselView;

    public CarouselTranslationListener(ImageCarouselView carouselView) {
        this.carouselView = carouselView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator; an int-valued animator would throw
        // ClassCastException here.
        carouselView.container.setTranslationY((Float) animation.getAnimatedValue());
    }
}
