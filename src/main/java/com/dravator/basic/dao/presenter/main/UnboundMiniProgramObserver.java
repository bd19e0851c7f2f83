/*
 * Observer for a mini-program result in which only onNext and onError act. Subscription and
 * completion are ignored.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class UnboundMiniProgramObserver implements Observer<MiniProgramBeanResult> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(MiniProgramBeanResult miniProgramBeanResult) {

        // this observer holds no presenter, so delivering a result always fails
        throw new NullPointerException();
    }

    @Override
    public void onError(Throwable e) {

        // Printing the stack trace is the only handling, so the subscriber's caller gets no other
        // signal that the request failed.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
