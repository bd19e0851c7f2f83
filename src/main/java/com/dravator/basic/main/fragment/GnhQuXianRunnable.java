/*
 * Runnable that runs one of three GnhQuXianFragment steps chosen by kind: restoring a saved page,
 * starting location after the bean, or retrying that start.
 */
package com.dravator.basic.main.fragment;

public final class GnhQuXianRunnable implements Runnable {

    public final int kind;
    public final GnhQuXianFragment fragment;

    /**
     * The argument order here is kind first, then fragment, unlike most of the neighbouring
     * listener classes.
     */
    public GnhQuXianRunnable(int kind, GnhQuXianFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 takes the retry path.
        switch (kind) {
            case 0:
                GnhQuXianFragment.restoreSavedPage(fragment);
                return;
            case 1:
                GnhQuXianFragment.startLocationAfterBean(fragment);
                return;
            default:
                GnhQuXianFragment.startLocationAfterBeanRetry(fragment);
                return;
        }
    }
}
