/*
 * Runnable that runs one of two MainCanKaoFragment actions, chosen by kind, so the same class can
 * be posted for either task.
 */
package com.dravator.basic.main.fragment;

public final class CanKaoRunnable implements Runnable {

    public final int kind;
    public final MainCanKaoFragment fragment;

    public CanKaoRunnable(MainCanKaoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Only kind 0 opens the newspaper; every other value, not just 1, shows the guide dialog.
        switch (kind) {
            case 0:
                fragment.openNewspaperIfLoggedIn();
                return;
            default:
                fragment.showGuideDialog();
                return;
        }
    }
}
