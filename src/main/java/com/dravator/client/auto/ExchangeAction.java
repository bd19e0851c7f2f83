/*
 * Turns an integer code into one of three progress-dismiss calls on ExchangeUtil, wrapped as an
 * RxJava Action so a stream can run it when it ends.
 */
package com.dravator.client.auto;

import io.reactivex.rxjava3.functions.Action;

public final class ExchangeAction implements Action {
    public final int actionType;

    public ExchangeAction(int i) {
        this.actionType = i;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Code 0 dismisses the lottery progress and 1 the entry progress; every other value,
        // negative ones included, falls to the integral-goods progress.
        switch (this.actionType) {
            case 0:
                ExchangeUtil.dismissLotteryProgress();
                return;
            case 1:
                ExchangeUtil.dismissEntryProgress();
                return;
            default:
                ExchangeUtil.dismissIntegralGoodsProgress();
                return;
        }
    }
}
