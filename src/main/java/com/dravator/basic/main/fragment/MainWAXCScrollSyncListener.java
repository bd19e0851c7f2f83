/*
 * Scrolls two RecyclerViews of MainWAXCFragment to a requested position and hands the fragment an
 * array of scroll listeners. Which constructor is used fixes variant. The one that takes both
 * views before the listener array sets 1, which selects the odd-channel scroll. The one that takes
 * the array before the second view sets 0, which selects the even-channel scroll.
 */
package com.dravator.basic.main.fragment;

import androidx.recyclerview.widget.RecyclerView;

public final class MainWAXCScrollSyncListener implements MainWAXCFragment.ScrollSyncListener {
    public final int variant;
    public final MainWAXCFragment fragment;
    public final RecyclerView firstView;
    public final RecyclerView secondView;
    /**
     * The same array reference given to the constructor is passed on each sync.
     */
    public final RecyclerView.OnScrollListener[] listeners;

    public MainWAXCScrollSyncListener(MainWAXCFragment fragment, RecyclerView firstView, RecyclerView secondView, RecyclerView.OnScrollListener[] listeners) {
        variant = 1;
        this.fragment = fragment;
        this.firstView = firstView;
        this.secondView = secondView;
        this.listeners = listeners;
    }

    @Override
    public final void syncToPosition(int position) {
        // The even and odd helpers take the same five values in the same order; only the method
        // differs.
        switch (variant) {
            case 0:
                RecyclerView.OnScrollListener[] listeners = this.listeners;
                RecyclerView recyclerView1 = secondView;
                MainWAXCFragment.scrollEvenChannelToPosition(position, firstView, recyclerView1, fragment, listeners);
                break;

            default:
                MainWAXCFragment.scrollOddChannelToPosition(position, firstView, secondView, fragment, this.listeners);
        }
    }

    public MainWAXCScrollSyncListener(MainWAXCFragment fragment, RecyclerView firstView, RecyclerView.OnScrollListener[] listeners, RecyclerView recyclerView3) {
        variant = 0;
        this.fragment = fragment;
        this.firstView = firstView;
        this.listeners = listeners;
        this.secondView = recyclerView3;
    }
}
