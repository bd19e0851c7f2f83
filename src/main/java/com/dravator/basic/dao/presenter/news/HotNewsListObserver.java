/*
 * Receives hot-news results for NewsListPresenter and hands each one straight to that presenter's
 * view, while subscription, error and completion signals are accepted and dropped.
 */
package com.dravator.basic.dao.presenter.news;

import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HotNewsListObserver implements Observer<NewsContentResult> {
    public final NewsListPresenter presenter;

    public HotNewsListObserver(NewsListPresenter newsListPresenter) {
        this.presenter = newsListPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NewsContentResult result) {
        // The view is read through the presenter on each emission, so the result goes to whichever
        // view the presenter holds at that moment.
        this.presenter.view.handleNewsListResponse(result);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
