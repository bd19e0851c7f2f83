/*
 * Shifts each ViewPager2 page along the pager's scroll axis in proportion to its page position,
 * which adds a gap of margin pixels between neighbouring pages. Pages not hosted in a ViewPager2
 * are rejected with an exception.
 */
package com.dravator.carousel;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class Carousel2MarginPageTransformer implements ViewPager2.PageTransformer {
    public int margin;

    public Carousel2MarginPageTransformer(int margin) {
        this.margin = margin;
    }

    @Override
    public final void transformPage(View view, float position) {
        ViewParent parent = view.getParent();
        ViewParent grandParent = parent.getParent();
        if (parent instanceof RecyclerView && (grandParent instanceof ViewPager2)) {
            ViewPager2 vp = (ViewPager2) grandParent;
            // Example: margin 20 at position -1 moves the page 20 pixels back, and the current
            // page at 0 stays where it is.
            float offset = margin * position;
            if (vp.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                view.setTranslationX(offset);
            } else {
                view.setTranslationY(offset);
            }
            return;
        }
        throw new IllegalStateException("Expected the page view to be managed by a ViewPager2 instance.");
    }
}
