/*
 * Runnable that, when run, calls one of two static dispatchers on a ShortVideoListFragment, chosen
 * by the action id given at construction.
 */
package com.dravator.basic.main.shortvideo;

public final class ShortVideoListActionRunnable implements Runnable {
    // Selects which fragment action this runnable performs
    public final int actionId;
    public final ShortVideoListFragment fragment;

    public ShortVideoListActionRunnable(ShortVideoListFragment shortVideoListFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = shortVideoListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 applies the offscreen limit and plays; any other id plays the first item.
        switch (this.actionId) {
            case 0:
                ShortVideoListFragment.dispatchOffscreenLimitAndPlay(this.fragment);
                return;
            default:
                ShortVideoListFragment.dispatchPlayFirstItem(this.fragment);
                return;
        }
    }
}
