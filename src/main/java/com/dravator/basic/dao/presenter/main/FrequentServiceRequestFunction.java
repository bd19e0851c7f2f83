/*
 * Chains the frequent mini program service fetch after an earlier BaseResponse step, so its
 * returned Observable replaces the upstream value.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Discards whatever the previous response contained and continues the chain with the
 * frequent-service request.
 */
class FrequentServiceRequestFunction implements Function<BaseResponse, Observable<MiniProgramBeanResult>> {
    final NewsFragmentPresenter presenter;

    FrequentServiceRequestFunction(NewsFragmentPresenter newsFragmentPresenter) {
        this.presenter = newsFragmentPresenter;
    }

    @Override
    public Observable<MiniProgramBeanResult> apply(BaseResponse baseResponse) throws Exception {
        // The argument is not inspected, so an unsuccessful baseResponse still triggers the
        // request; only an upstream error prevents it.
        return NewsFragmentPresenter.requestFrequentService();
    }
}
