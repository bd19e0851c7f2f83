package com.dravator.basic.main.fragment;

/**
 * Mode 0 clears the pager's below rule through LiveFullscreenFragment, 1 selects the fullscreen
 * channel, and any other value resets the pager layout.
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
            case 0:
                LiveFullscreenFragment.clearViewPagerBelowRule(fragment);
                break;

            case 1:
                MainFragment.invokeSelectFullscreenChannel(fragment);
                break;

            default:
                MainFragment.invokeResetViewPagerLayout(fragment);
        }
    }
}
