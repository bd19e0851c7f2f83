/*
 * Deferred task that calls static helpers on MainPZHFragment. Mode 0 calls expandWakeup, 1 calls
 * collapseWakeup, and any other value calls scheduleWakeupCollapse.
 */
package com.dravator.basic.main.fragment;

public final class MainPZHTaskRunnable implements Runnable {
    public final int mode;
    public final MainPZHFragment fragment;

    public MainPZHTaskRunnable(MainPZHFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MainPZHFragment.expandWakeup(fragment);
                break;

            case 1:
                MainPZHFragment.collapseWakeup(fragment);
                break;

            default:
                MainPZHFragment.scheduleWakeupCollapse(fragment);
        }
    }
}
