/*
 * Passes the recommended video list from the direct request in
 * NewsShortVideoFragmentPresenter.loadRecommendVideos to the view through the same
 * handleNewsListResult call that the other list loaders use.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RecommendVideosObserver implements Observer<NewsContentResult> {
    public final NewsShortVideoFragmentPresenter presenter;

    public RecommendVideosObserver(NewsShortVideoFragmentPresenter newsShortVideoFragmentPresenter) {
        this.presenter = newsShortVideoFragmentPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NewsContentResult newsContentResult) {
        this.presenter.view.handleNewsListResult(newsContentResult);
    }

    @Override
    public void onError(Throwable e) {
        // A failed request is reported as a null list rather than as an error, so the list handler
        // receives null on failure.
        this.presenter.view.handleNewsListResult(null);
    }

    @Override
    public void onComplete() {
    }
}
