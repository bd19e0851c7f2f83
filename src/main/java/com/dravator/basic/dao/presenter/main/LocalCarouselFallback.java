/*
 * Error fallback for the carousel request. Instead of failing the stream, it emits the carousel
 * list stored in the presenter's localData for the same params. A missing stored entry becomes an
 * empty NewsContentResult, so subscribers still get one item and the thrown error is dropped.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class LocalCarouselFallback implements Function<Throwable, ObservableSource<? extends NewsContentResult>> {
    public final NewsFragmentPresenter presenter;
    public final CarouseListParams params;

    public LocalCarouselFallback(NewsFragmentPresenter presenter, CarouseListParams params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public final ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
        NewsContentResult localResponse = this.presenter.localData.getCarouselList(this.params);
        NewsContentResult localResult = localResponse != null ? localResponse : new NewsContentResult();
        return Observable.just(localResult);
    }
}
