/*
 * Runnable that runs one of three static ChildChannelFragment tasks, chosen by the type code fixed
 * at construction: 0 runs the on-pause task, 1 hides the title bar, and any other value shows the
 * title.
 */
package com.dravator.basic.main.fragment;

public final class ChildChannelRunnable implements Runnable {
    public final int type;
    public final ChildChannelFragment fragment;

    public ChildChannelRunnable(ChildChannelFragment childChannelFragment, int i) {
        this.type = i;
        this.fragment = childChannelFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ChildChannelFragment.onPauseLoadedTask(this.fragment);
                return;
            case 1:
                ChildChannelFragment.hideTitleBarTask(this.fragment);
                return;
            default:
                ChildChannelFragment.showTitleTask(this.fragment);
                return;
        }
    }
}
