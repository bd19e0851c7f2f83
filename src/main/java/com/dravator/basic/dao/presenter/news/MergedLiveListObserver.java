/*
 * Hands the combined three-state list built by LiveAppointmentPresenter.cancelAppoint to the
 * view's handleLiveMergeResult.
 */
package com.dravator.basic.dao.presenter.news;

import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MergedLiveListObserver implements Observer<NewsLiveMergeData> {

    public final LiveAppointmentPresenter presenter;

    public MergedLiveListObserver(LiveAppointmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(NewsLiveMergeData res) {
        presenter.view.handleLiveMergeResult(res);
    }

    /**
     * Failures are only printed, so the view gets no callback when a query or the merge fails.
     */
    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public final void onComplete() {

    }
}
