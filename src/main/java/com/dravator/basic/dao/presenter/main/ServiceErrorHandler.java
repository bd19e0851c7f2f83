/*
 * RxJava Function typed to turn a Throwable into an Observable of ServiceBeanResult, the shape
 * EmptyServiceFallback also has.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.ServiceBeanResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 服务错误处理Function
 */
class ServiceErrorHandler implements Function<Throwable, Observable<ServiceBeanResult>> {
    
    @Override
    public final Observable<ServiceBeanResult> apply(Throwable throwable) {
        // 始终抛出NullPointerException
        throw null;
    }
}
