/*
 * When the first request for frequent services fails, switches the stream to a new request from
 * NewsFragmentPresenter.requestFrequentService. That request's own result or error then reaches
 * subscribers.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class FrequentServiceRequestFallback implements Function<Throwable, Observable<MiniProgramBeanResult>> {
    public final NewsFragmentPresenter presenter;

    public FrequentServiceRequestFallback(NewsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<MiniProgramBeanResult> apply(@NonNull Throwable throwable) throws Exception {
        Object obj = NewsFragmentPresenter.lock;
        // The throwable is discarded: it is not logged or passed to the new request.
        return NewsFragmentPresenter.requestFrequentService();
    }
}
