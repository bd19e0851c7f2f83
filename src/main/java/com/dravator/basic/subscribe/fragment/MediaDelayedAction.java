/*
 * Runnable that, when run, calls refreshStop on the held MediaFragment if its operation code is 0,
 * and refreshFinish for every other code.
 */
package com.dravator.basic.subscribe.fragment;

public final class MediaDelayedAction implements Runnable {
    public final int operation;
    public final MediaFragment fragment;

    public MediaDelayedAction(MediaFragment fragment, int operation) {
        this.operation = operation;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0:
                this.fragment.refreshStop();
                return;
            default:
                this.fragment.refreshFinish();
                return;
        }
    }
}
