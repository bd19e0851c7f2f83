/*
 * Error fallback for a style-card request. It looks up the cards stored in localData under the
 * same NewsStyleCardParams the failed request used, so the constructor must get that request's
 * params. A missing entry becomes an empty NewsContentResult and the error is not passed on.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class LocalStyleCardFallback implements Function<Throwable, ObservableSource<? extends NewsContentResult>> {
    final NewsFragmentPresenter presenter;
    final NewsStyleCardParams params;

    LocalStyleCardFallback(NewsFragmentPresenter newsFragmentPresenter, NewsStyleCardParams newsStyleCardParams) {
        this.presenter = newsFragmentPresenter;
        this.params = newsStyleCardParams;
    }

    @Override
    public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
        NewsContentResult result = this.presenter.localData.getStyleCards(this.params);
        if (result == null) {
            result = new NewsContentResult();
        }
        return Observable.just(result);
    }
}
