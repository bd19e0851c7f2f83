/*
 * A linear layout manager that copies another manager's orientation and gives every smooth scroll
 * to a position the same fixed duration. Carousel2Utils swaps it into a ViewPager2 so page changes
 * animate at that speed.
 */
package com.dravator.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class Carousel2ScrollLayoutManger extends  LinearLayoutManager {
    public final int scrollDuration;
    public Carousel2ScrollLayoutManger(Context context, LinearLayoutManager layoutManager, int duration) {
        super(context, layoutManager.getOrientation(), false);
        this.scrollDuration = duration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int calculateTimeForDeceleration(int dx) {
                return scrollDuration;
            }
        };

        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
