/*
 * Runnable form of the two-list scroll sync in MainWAXCFragment. Mode 0 calls the even-channel
 * sync and any other value calls the odd one, each given the fragment, both RecyclerViews and the
 * scroll listener array.
 */
package com.dravator.basic.main.fragment;

import androidx.recyclerview.widget.RecyclerView;

public final class MainWAXCTaskRunnable implements Runnable {
    public final int mode;
    public final MainWAXCFragment fragment;
    public final RecyclerView firstView;
    public final RecyclerView.OnScrollListener[] listeners;
    public final RecyclerView secondView;

    /**
     * Mode is the first constructor argument here, and the two views come before the fragment and
     * the listener array.
     */
    public MainWAXCTaskRunnable(int mode, RecyclerView firstView, RecyclerView secondView,
                         MainWAXCFragment fragment, RecyclerView.OnScrollListener[] listeners) {
        this.mode = mode;
        this.fragment = fragment;
        this.firstView = firstView;
        this.listeners = listeners;
        this.secondView = secondView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MainWAXCFragment.syncEvenScrollPosition(fragment, firstView, secondView, listeners);
                break;

            default:
                MainWAXCFragment.syncOddScrollPosition(fragment, firstView, secondView, listeners);
        }
    }
}
