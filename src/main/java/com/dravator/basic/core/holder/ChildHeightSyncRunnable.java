/*
 * Resizes a ViewPager2 to the full content height of one attached RecyclerView child when run. The
 * child is re-measured at its laid-out width with no height limit, and the result is written into
 * the pager's layout params. Both mode values take identical steps, and a missing child leaves the
 * pager as it is.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ChildHeightSyncRunnable implements Runnable {

    public final int mode;
    public final RecyclerView recyclerView;
    public final ViewPager2 pager;
    /**
     * Index among the currently attached child views, not an adapter position; getChildAt returns
     * null when it is out of range.
     */
    public final int childIndex;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:   {
                final View child = this.recyclerView.getChildAt(this.childIndex);
                if (child != null) {
                    // EXACTLY at the current width keeps text wrapping as it does on screen, while
                    // UNSPECIFIED lets the child report its whole content height; e.g. 640px of
                    // content measures 640 even inside a shorter pager.
                    child.measure(View.MeasureSpec.makeMeasureSpec(child.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    final int measuredHeight = child.getMeasuredHeight();
                    final View view = this.pager;
                    final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // setLayoutParams triggers a new layout pass, so an unchanged height is
                    // skipped.
                    if (layoutParams.height != measuredHeight) {
                        layoutParams.height = measuredHeight;
                        view.setLayoutParams(layoutParams);
                    }
                }
                return;
            }
            default:   {
                final View child = this.recyclerView.getChildAt(this.childIndex);
                if (child != null) {
                    child.measure(View.MeasureSpec.makeMeasureSpec(child.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    final int measuredHeight = child.getMeasuredHeight();
                    final View view = this.pager;
                    final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams.height != measuredHeight) {
                        layoutParams.height = measuredHeight;
                        view.setLayoutParams(layoutParams);
                    }
                }
                return;
            }
        }
    }

    public ChildHeightSyncRunnable ( final RecyclerView recyclerView,  final int childIndex,
                                     final ViewPager2 pager,  final int mode) {
        this.mode = mode;
        this.recyclerView = recyclerView;
        this.childIndex = childIndex;
        this.pager = pager;
    }
}
