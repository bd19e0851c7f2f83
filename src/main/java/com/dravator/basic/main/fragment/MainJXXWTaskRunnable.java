/*
 * Deferred task for MainJXXWFragment. Mode 0 calls showNextTopNews, 1 calls refreshOnEventDelayed,
 * and any other value calls refreshOnEvent, each as a static call that takes the fragment.
 */
package com.dravator.basic.main.fragment;

public final class MainJXXWTaskRunnable implements Runnable {
    public final int mode;
    public final MainJXXWFragment fragment;

    public MainJXXWTaskRunnable(MainJXXWFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MainJXXWFragment.showNextTopNews(fragment);
                break;

            case 1:
                MainJXXWFragment.refreshOnEventDelayed(fragment);
                break;

            default:
                MainJXXWFragment.refreshOnEvent(fragment);
        }
    }
}
