/*
 * When the source of list request parameters fails, emits parameters built from the presenter's
 * current channel instead, so the request chain goes on rather than ending in error.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.params.news.NewsContentListParams;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ContentListParamsFallback implements Function<Throwable, ObservableSource<? extends NewsContentListParams>> {
    final NewsFragmentPresenter presenter;

    ContentListParamsFallback(NewsFragmentPresenter newsFragmentPresenter) {
        this.presenter = newsFragmentPresenter;
    }

    @Override
    public ObservableSource<? extends NewsContentListParams> apply(Throwable throwable) throws Exception {
        // The channel is read when the error happens, not when this fallback was created.
        return Observable.just(this.presenter.buildContentListParams(this.presenter.channel));
    }
}
