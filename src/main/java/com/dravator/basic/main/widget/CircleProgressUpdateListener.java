/*
 * Each frame, the animated float is copied into the view's progress field and the view is
 * invalidated so its next draw uses it.
 */
package com.dravator.basic.main.widget;

import android.animation.ValueAnimator;

public final class CircleProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleProgressImageView view;

    public CircleProgressUpdateListener(CircleProgressImageView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs a float animator, such as one from ofFloat; an int animator would throw
        // ClassCastException.
        this.view.progress = (Float) animator.getAnimatedValue();
        this.view.invalidate();
    }
}
