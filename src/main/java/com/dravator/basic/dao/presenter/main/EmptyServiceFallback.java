/*
 * The same fallback for ServiceBeanResult: it ignores any Throwable and returns an Observable that
 * emits one default-constructed ServiceBeanResult and then completes.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.ServiceBeanResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 空服务兜底Function
 */
class EmptyServiceFallback implements Function<Throwable, Observable<ServiceBeanResult>> {
    
    @Override
    public final Observable<ServiceBeanResult> apply(Throwable throwable) {
        return Observable.just(new ServiceBeanResult());
    }
}
