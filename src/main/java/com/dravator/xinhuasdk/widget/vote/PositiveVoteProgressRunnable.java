package com.dravator.xinhuasdk.widget.vote;

/**
 * Posted after a positive vote; both bars use totalNumber, e.g. 3 and 2 with a total of 5 give
 * 60 and 40.
 */
class PositiveVoteProgressRunnable implements Runnable {
    public final PkView pkView;

    public PositiveVoteProgressRunnable(PkView pkView) {
        this.pkView = pkView;
    }

    @Override
    public final void run() {
        PkView.animateProgress(pkView, pkView.positivePb, pkView.positiveNumber, pkView.totalNumber);
        PkView.animateProgress(pkView, pkView.negativePb, pkView.negativeNumber, pkView.totalNumber);
    }
}
