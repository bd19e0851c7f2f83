/*
 * Receives the reply to a booking made by LiveAppointmentPresenter.loadAppointList and reports the
 * booked list position to the view.
 */
package com.dravator.basic.dao.presenter.news;

import com.dravator.basic.dao.model.response.live.DoAdvanceResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LiveAppointObserver implements Observer<DoAdvanceResult> {

    public final LiveAppointmentPresenter presenter;
    /**
     * posi is the list position captured when the request started, handed back unchanged.
     */
    public final int posi;

    public LiveAppointObserver(LiveAppointmentPresenter presenter, int posi) {
        this.presenter = presenter;
        this.posi = posi;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(DoAdvanceResult res) {
        // Any status other than 200 leaves the view uncalled, just as a failure in onError does.
        if (res.status == 200) {
            presenter.view.handleDoAdvance(posi);
        }
    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public final void onComplete() {

    }
}
