package com.dravator.xinhuasdk.widget.vote;

/**
 * Posted after a negative vote; both bars use totalNumber, e.g. 1 and 4 with a total of 5 give
 * 20 and 80.
 */
class NegativeVoteProgressRunnable implements Runnable {
    public final PkView pkView;

    public NegativeVoteProgressRunnable(PkView pkView) {
        this.pkView = pkView;
    }

    @Override
    public final void run() {
        PkView.animateProgress(pkView, pkView.positivePb, pkView.positiveNumber, pkView.totalNumber);
        PkView.animateProgress(pkView, pkView.negativePb, pkView.negativeNumber, pkView.totalNumber);
    }
}
