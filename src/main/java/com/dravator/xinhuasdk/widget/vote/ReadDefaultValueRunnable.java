/*
 * A Runnable that, when run, reads VoteSubView.DEFAULT_VALUE into a local variable.
 */
package com.dravator.xinhuasdk.widget.vote;

class ReadDefaultValueRunnable implements Runnable {
    @Override
    public final void run() {
        int value = VoteSubView.DEFAULT_VALUE;
        throw null;
    }
}
