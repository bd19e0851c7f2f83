/*
 * A Scroller whose two startScroll overloads both ignore any requested duration and use
 * scrollDuration instead, so a pager holding it animates every page change over that time;
 * scrollDuration is 0 until it is set.
 */
package com.dravator.carousel;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class Carousel2Scroller extends Scroller {
    public int scrollDuration;

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    public Carousel2Scroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
