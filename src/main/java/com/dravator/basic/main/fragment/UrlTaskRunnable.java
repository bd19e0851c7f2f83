package com.dravator.basic.main.fragment;

/**
 * Mode 0 relaunches main; any other mode goes to main after a cancel.
 */
public final class UrlTaskRunnable implements Runnable {
    public final int mode;
    public final UrlFragment fragment;

    public UrlTaskRunnable(UrlFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                UrlFragment.relaunchMain(fragment);
                break;

            default:
                UrlFragment.navigateToMainAfterCancel(fragment);
        }
    }
}
