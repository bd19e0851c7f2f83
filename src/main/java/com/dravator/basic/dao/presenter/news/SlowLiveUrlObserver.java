/*
 * Passes the SlowLiveResponse from LiveActivityPresenter.loadSlowLiveUrl to the view's
 * handleSlowLiveRealUrl.
 */
package com.dravator.basic.dao.presenter.news;

import com.dravator.basic.dao.model.response.news.SlowLiveResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SlowLiveUrlObserver implements Observer<SlowLiveResponse> {

    public final LiveActivityPresenter presenter;

    public SlowLiveUrlObserver(LiveActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    /**
     * Runs on the main thread, because the presenter observes on AndroidSchedulers.mainThread
     * before subscribing this observer.
     */
    @Override
    public final void onNext(SlowLiveResponse res) {
        presenter.view.handleSlowLiveRealUrl(res);
    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public final void onComplete() {

    }
}
