/*
 * Lets one Runnable class post either of two fragment steps: switchId 0 runs runPreDraw, and any
 * other id runs runInitView. Each run invokes exactly one step on the held fragment.
 */
package com.dravator.basic.core.base;

public final class BaseLRecyclerRunnable implements Runnable {
    public final int switchId;
    public final BaseLRecyclerViewFragment<?, ?> fragment;

    public BaseLRecyclerRunnable(BaseLRecyclerViewFragment<?, ?> fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switchId) {
            case 0:
                this.fragment.runPreDraw();
                return;
            default:
                this.fragment.runInitView();
                return;
        }
    }
}
