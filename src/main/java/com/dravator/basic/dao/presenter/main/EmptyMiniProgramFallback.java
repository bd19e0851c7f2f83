/*
 * Replaces a failed mini-program request with a single empty MiniProgramBeanResult, so subscribers
 * receive a normal value rather than onError.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

class EmptyMiniProgramFallback implements Function<Throwable, Observable<MiniProgramBeanResult>> {

    EmptyMiniProgramFallback() {
    }

    @Override
    public Observable<MiniProgramBeanResult> apply(Throwable throwable) {
        return Observable.just(new MiniProgramBeanResult());
    }
}
