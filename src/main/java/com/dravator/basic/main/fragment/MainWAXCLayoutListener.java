/*
 * Reacts to a layout change by calling a channel-width update on MainWAXCFragment. It passes two
 * RecyclerViews captured at construction together with the changed view and all eight bound
 * values. Mode 0 uses the even-channel update and any other value uses the odd one.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MainWAXCLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final MainWAXCFragment fragment;
    /**
     * Both views are fixed when the listener is built. The layout callback supplies only the view
     * that changed.
     */
    public final RecyclerView firstView;
    public final RecyclerView secondView;

    public MainWAXCLayoutListener(MainWAXCFragment fragment, RecyclerView firstView, RecyclerView secondView, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0:
                MainWAXCFragment.updateEvenChannelWidth(fragment, firstView, secondView, view,
                        left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;

            default:
                // Local copy of secondView. The call receives the same arguments, in the same
                // order, as the mode 0 branch.
                RecyclerView recyclerView1 = secondView;
                MainWAXCFragment.updateOddChannelWidth(fragment, firstView, recyclerView1, view,
                        left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
}
