/*
 * RxJava Function typed to map a BaseResponse to an Observable of ServiceBeanResult, the form a
 * flatMap step over a service reply takes.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 服务响应映射Function
 */
class ServiceResponseMapper implements Function<BaseResponse, Observable<ServiceBeanResult>> {
    
    @Override
    public final Observable<ServiceBeanResult> apply(BaseResponse baseResponse) {
        // 始终抛出NullPointerException
        throw null;
    }
}
