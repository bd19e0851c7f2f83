/*
 * Error fallback for a channel's news request. It substitutes the channel's stored content from
 * localData, looked up by the channel id. A channel with recommend open gets an empty result
 * instead of its stored list. The original error is discarded in both cases.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class LocalChannelNewsFallback implements Function<Throwable, ObservableSource<? extends NewsContentResult>> {
    public final NewsFragmentPresenter presenter;

    public LocalChannelNewsFallback(NewsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
        if (this.presenter.channel.isOpenRecommend()) {
            return Observable.just(new NewsContentResult());
        }
        return Observable.just(this.presenter.localData.getNewsContentResult(this.presenter.channel.getId()));
    }
}
