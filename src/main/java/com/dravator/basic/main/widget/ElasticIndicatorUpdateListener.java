/*
 * Moves an indicator between two positions and chains a bounce near the end of the move. Each
 * frame linearly interpolates indicatorLeft from startX to endX and indicatorRight from startY to
 * endY by the animated fraction. Once the fraction reaches 0.85, it starts a 500 ms offset
 * animator whose ElasticBounceUpdateListener swings in the direction of travel. The indicator's
 * pendingAnimation flag stops this from starting again while the flag stays set.
 */
package com.dravator.basic.main.widget;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

public final class ElasticIndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ElasticIndicator indicator;
    public final float startX;
    public final float endX;
    public final float startY;
    public final float endY;

    public ElasticIndicatorUpdateListener(ElasticIndicator indicator, float startX, float endX, float startY, float endY) {
        this.indicator = indicator;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float currentValue = (Float) animator.getAnimatedValue();
        // Example: startX 100, endX 300 and fraction 0.5 give indicatorLeft 200.
        this.indicator.indicatorLeft = startX + (endX - startX) * currentValue;
        this.indicator.indicatorRight = startY + (endY - startY) * currentValue;
        if (currentValue >= 0.85f && !this.indicator.pendingAnimation) {
            this.indicator.pendingAnimation = true;
            // Direction comes from the left edge only: a move to a larger x bounces by
            // +logoDefaultSize, and any other move bounces by its negative.
            boolean rightDirection = endX > startX;
            // A bounce still running is cancelled and its offset cleared, so the new bounce starts
            // from rest.
            if (this.indicator.offsetAnimator != null) {
                this.indicator.offsetAnimator.cancel();
                this.indicator.indicatorOffset = 0f;
            }
            float offset = rightDirection ? this.indicator.logoDefaultSize : -this.indicator.logoDefaultSize;
            this.indicator.offsetAnimator = ValueAnimator.ofFloat(0f, 1f);
            this.indicator.offsetAnimator.setDuration(500);
            this.indicator.offsetAnimator.setInterpolator(new DecelerateInterpolator(1.0f));
            this.indicator.offsetAnimator.addUpdateListener(new ElasticBounceUpdateListener(this.indicator, offset));
            this.indicator.offsetAnimator.start();
        }
        this.indicator.invalidate();
    }
}
