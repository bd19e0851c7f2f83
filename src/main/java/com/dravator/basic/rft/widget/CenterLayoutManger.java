/*
 * A LinearLayoutManager whose smooth scrolling brings the target item to the centre of the
 * RecyclerView instead of just into view. It does this with a nested LinearSmoothScroller that
 * overrides the fit distance and the scroll speed.
 */
package com.dravator.basic.rft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动时把目标item居中
 */

public class CenterLayoutManger extends LinearLayoutManager {


    public CenterLayoutManger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on every call, and the position is passed on unchanged.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public CenterLayoutManger(Context context, int verticalDirection, boolean mLayoutForward) {
        super(context, verticalDirection, mLayoutForward);
    }


    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Distance from the view's centre to the box's centre; snapPreference is ignored.
            // Example: box 0..1000 has centre 500 and view 800..1000 has centre 900, so the result
            // is -400, which moves the view's centre onto 500.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 200 ms per inch of screen. Example: at 400 dpi this gives 0.5 ms per pixel.
            return 200f / displayMetrics.densityDpi;
        }

    }
}
