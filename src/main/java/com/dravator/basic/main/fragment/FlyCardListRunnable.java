/*
 * Runnable posted for FlyCardListFragment that either refreshes the current item or requests a
 * page transform.
 */
package com.dravator.basic.main.fragment;

public final class FlyCardListRunnable implements Runnable {

    public final int kind;
    public final FlyCardListFragment fragment;

    public FlyCardListRunnable(FlyCardListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // kind 0 refreshes the current item; every other value requests the page transform.
        switch (kind) {
            case 0:
                FlyCardListFragment.refreshCurrentItem(fragment);
                return;
            default:
                FlyCardListFragment.requestPageTransform(fragment);
                return;
        }
    }
}
