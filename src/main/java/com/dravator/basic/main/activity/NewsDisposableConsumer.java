/*
 * Forwards a Disposable to one of three loading consumers obtained from NewsActivity, picked by
 * selector.
 */
package com.dravator.basic.main.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class NewsDisposableConsumer implements Consumer {
    public final int selector;
    public final NewsActivity activity;

    public NewsDisposableConsumer(NewsActivity newsActivity, int i) {
        this.selector = i;
        this.activity = newsActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        switch (selector) {
            case 0:
                // Fetches the consumer from the activity on every call and applies it at once. The
                // declared Exception lets errors from that consumer propagate out of accept.
                activity.showDetailLoading().accept((Disposable) obj);
                return;
            case 1:
                activity.showJsonDetailLoading().accept((Disposable) obj);
                return;
            default:
                activity.showCodeDetailLoading().accept((Disposable) obj);
                return;
        }
    }
}
