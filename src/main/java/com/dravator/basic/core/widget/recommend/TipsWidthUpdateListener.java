/*
 * Applies each frame of the header's width animator to the tips banner by writing the value into
 * the shared layout params and reapplying them.
 */
package com.dravator.basic.core.widget.recommend;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class TipsWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecommendRefreshHeaderView header;
    public final ViewGroup.LayoutParams lp;

    public TipsWidthUpdateListener(RecommendRefreshHeaderView header, ViewGroup.LayoutParams lp) {
        this.header = header;
        this.lp = lp;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Reads the header's animator, which is the one this listener is registered on, rather
        // than the argument.
        int currentWidth = (int) header.widthAnimator.getAnimatedValue();
        lp.width = currentWidth;
        header.tipsView.setLayoutParams(lp);
    }
}
