/*
 * Delivers a reporter list reply to NewsDetailPresenter's view. Only a non-null reply whose
 * isSuccess is true passes its data on, and errors are only printed.
 */
package com.dravator.basic.dao.presenter.news;

import com.dravator.basic.dao.model.response.news.DGReporterResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ReporterListObserver implements Observer<DGReporterResponse> {
    public final NewsDetailPresenter presenter;

    public ReporterListObserver(NewsDetailPresenter newsDetailPresenter) {
        this.presenter = newsDetailPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(DGReporterResponse dgReporterResponse) {
        // A null reply, or one that is not successful, ends here without any view call.
        if (null == dgReporterResponse) {
            return;
        }
        if (dgReporterResponse.isSuccess()) {
            this.presenter.view.handleReporter(dgReporterResponse.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
