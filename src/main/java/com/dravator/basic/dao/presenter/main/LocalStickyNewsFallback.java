/*
 * Error fallback for the sticky news request. It emits the sticky news stored in localData, or an
 * empty result when none is stored, as one item in place of the error. The stream therefore
 * completes normally instead of erroring.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class LocalStickyNewsFallback implements Function<Throwable, ObservableSource<? extends NewsContentResult>> {
    final NewsFragmentPresenter presenter;

    LocalStickyNewsFallback(NewsFragmentPresenter newsFragmentPresenter) {
        this.presenter = newsFragmentPresenter;
    }

    @Override
    public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
        NewsContentResult result = this.presenter.localData.getStickyNews();
        if (result == null) {
            result = new NewsContentResult();
        }
        return Observable.just(result);
    }
}
