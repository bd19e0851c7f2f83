/*
 * Sends the frequent mini-program services result to the presenter's view. On error it passes an
 * empty MiniProgramBeanResult, so the view is answered either way.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class FrequentMiniProgramServicesObserver implements Observer<MiniProgramBeanResult> {
    public final NewsFragmentPresenter presenter;

    public FrequentMiniProgramServicesObserver(NewsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The Disposable is not kept, so this observer has no handle with which to cancel the request.
     */
    @Override // io.reactivex.Observer
    public final void onSubscribe(@NonNull Disposable d) {
    }

    @Override // io.reactivex.Observer
    public final void onNext(@NonNull MiniProgramBeanResult result) {
        Object obj = NewsFragmentPresenter.lock;
        this.presenter.view.handleFrequentMiniProgramServicesResult(result);
    }

    @Override // io.reactivex.Observer
    public final void onError(@NonNull Throwable e) {
        Object obj = NewsFragmentPresenter.lock;
        // The error itself is neither logged nor passed on, and the view only sees an empty
        // result.
        this.presenter.view.handleFrequentMiniProgramServicesResult(new MiniProgramBeanResult());
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
    }
}
