/*
 * Runnable that runs one of three static MainZWFragment tasks, chosen by the type code fixed at
 * construction: 0 handles success, 1 shows the error, and any other value runs the update.
 */
package com.dravator.basic.main.fragment;

public final class MainZWFragmentRunnable implements Runnable {
    public final int type;
    public final MainZWFragment fragment;

    public MainZWFragmentRunnable(MainZWFragment mainZWFragment, int i) {
        this.type = i;
        this.fragment = mainZWFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MainZWFragment.handleSuccessTask(this.fragment);
                return;
            case 1:
                MainZWFragment.showErrorTask(this.fragment);
                return;
            default:
                MainZWFragment.updateTask(this.fragment);
                return;
        }
    }
}
