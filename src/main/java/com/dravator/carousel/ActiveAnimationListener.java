/*
 * Records running animations in the static map on ViewPagerScrollHelper: a start creates the map
 * if needed and adds an entry, and an end removes it.
 */
package com.dravator.carousel;

import android.animation.Animator;

import java.util.HashMap;

class ActiveAnimationListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // The first start creates the map. An entry is added on every start.
        if (ViewPagerScrollHelper.activeAnimations == null) {
            ViewPagerScrollHelper.activeAnimations = new HashMap<>(8);
        }
        // All starts use the same null key, so the map holds at most one entry.
        ViewPagerScrollHelper.activeAnimations.put(null, 0);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // With no start yet the map is null, so an end does nothing.
        if (ViewPagerScrollHelper.activeAnimations != null) {
            ViewPagerScrollHelper.activeAnimations.remove(null);
        }
    }
}
