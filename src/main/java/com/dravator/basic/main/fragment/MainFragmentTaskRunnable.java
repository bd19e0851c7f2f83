package com.dravator.basic.main.fragment;

/**
 * Mode 1 selects the fullscreen channel, and any other value resets the pager layout.
 */
public final class MainFragmentTaskRunnable implements Runnable {
    public final int mode;
    public final MainFragment fragment;

    public MainFragmentTaskRunnable(MainFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                fragment.selectFullscreenChannel();
                break;

            default:
                fragment.resetViewPagerLayout();
        }
    }
}
