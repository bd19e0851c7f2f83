/*
 * Receives the reply to LiveAppointmentPresenter.updateAppointStatus and tells the view which list
 * position was cancelled.
 */
package com.dravator.basic.dao.presenter.news;

import com.dravator.basic.dao.model.response.live.DoAdvanceResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LiveAppointCancelObserver implements Observer<DoAdvanceResult> {

    public final LiveAppointmentPresenter presenter;
    public final int cancelPosition;

    public LiveAppointCancelObserver(LiveAppointmentPresenter presenter, int cancelPosition) {
        this.presenter = presenter;
        this.cancelPosition = cancelPosition;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    /**
     * The stored position goes to the view on any reply, with no status check like the one in
     * LiveAppointObserver.
     */
    @Override
    public final void onNext(DoAdvanceResult res) {
        presenter.view.handleCancelAdvance(cancelPosition);
    }

    /**
     * A failure is only printed, and the view gets no callback.
     */
    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public final void onComplete() {

    }
}
