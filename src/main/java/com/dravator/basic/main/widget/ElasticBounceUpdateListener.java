/*
 * Drives the indicator's decaying sideways wobble: each frame turns the animated fraction into an
 * offset and redraws the indicator.
 */
package com.dravator.basic.main.widget;

import android.animation.ValueAnimator;

public final class ElasticBounceUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ElasticIndicator indicator;
    public final float offset;

    public ElasticBounceUpdateListener(ElasticIndicator indicator, float offset) {
        this.indicator = indicator;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        double sine = Math.sin(value * Math.PI);
        // Half a sine wave scaled by offset and damped by (1 - value)^2.2, so it is 0 at both
        // ends; at value 0.5 it is 1 × offset × 0.5^2.2 ≈ 0.22 × offset.
        this.indicator.indicatorOffset = (float) (sine * this.offset * Math.pow(1.0f - value, 2.2d));
        this.indicator.invalidate();
    }
}
