/*
 * Deferred task bound to one UrlFragment instance.
 */
package com.dravator.basic.main.fragment;

/**
 * Mode 0 relaunches main.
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
        // Any mode other than 0 makes run do nothing.
        switch (mode) {
            case 0:
                fragment.relaunchMain();
                break;
        }
    }
}
