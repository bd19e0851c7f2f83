/*
 * Delivers the mapped list from LiveAppointmentPresenter.bookLive to the view.
 */
package com.dravator.basic.dao.presenter.news;

import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LiveListResultObserver implements Observer<NewsContentResult> {

    public final LiveAppointmentPresenter presenter;

    public LiveListResultObserver(LiveAppointmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(NewsContentResult res) {
        presenter.view.handleLiveResult(res);
    }

    /**
     * On failure the view is still called, with null, so handleLiveResult has to accept null as
     * well as a result.
     */
    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.handleLiveResult(null);
    }

    @Override
    public final void onComplete() {
    }
}
