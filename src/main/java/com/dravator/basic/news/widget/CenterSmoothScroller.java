/*
 * Smooth-scrolls a RecyclerView item until its center lines up with the center of the visible
 * area, at a fixed speed per pixel.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 将目标Item滚动到中间位置
 */
public class CenterSmoothScroller extends LinearSmoothScroller {
    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Box midpoint minus view midpoint; snapPreference is ignored. For a box 0..1000 and a
        // view 100..300, this gives 500 - 200 = 300 px.
        return (boxStart + (boxEnd - boxStart) / 2)
                - (viewStart + (viewEnd - viewStart) / 2);
    }

    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel such that one inch takes 100 ms. At 480 dpi that is about 0.21 ms
        // per pixel.
        return 100f / displayMetrics.densityDpi;
    }

}
