/*
 * Replaces a failed recommendation request with a new NewsContentResult marked by statusError. A
 * failed recommendation thus still yields one item, and the stream does not error.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class RecommendNewsErrorFallback implements Function<Throwable, ObservableSource<NewsContentResult>> {
    public RecommendNewsErrorFallback() {
    }

    @Override
    public final ObservableSource<NewsContentResult> apply(@NonNull Throwable throwable) throws Exception {
        NewsContentResult response = new NewsContentResult();
        response.statusError();
        return Observable.just(response);
    }
}
