/*
 * Copies each animated integer from a ValueAnimator into a ProgressBar, so the bar climbs from 0
 * to the target.
 */
package com.dravator.xinhuasdk.widget.vote;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

class ProgressBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressBar progressBar;

    public ProgressBarUpdateListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because animateProgress builds the animator with ofInt.
        int value = (Integer) animation.getAnimatedValue();
        progressBar.setProgress(value);
    }
}
