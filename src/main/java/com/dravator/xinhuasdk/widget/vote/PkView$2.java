package com.dravator.xinhuasdk.widget.vote;

/**
 * Posted after a negative vote; both bars use totalNumber + 2, e.g. 1 and 4 with a total of 5 give
 * 15 and 58.
 */
class PkView$2 implements Runnable {
    public final PkView pkView;

    public PkView$2(PkView pkView) {
        this.pkView = pkView;
    }

    @Override
    public final void run() {
        PkView.animateProgress(pkView, pkView.positivePb, pkView.positiveNumber, pkView.totalNumber + 2);
        PkView.animateProgress(pkView, pkView.negativePb, pkView.negativeNumber, pkView.totalNumber + 2);
    }
}
