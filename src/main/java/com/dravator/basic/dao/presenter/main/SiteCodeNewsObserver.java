/*
 * Hands the news list produced by SiteCodeNewsParser in
 * NewsShortVideoFragmentPresenter.loadNewsBySiteCode to the view's list handler. Errors, including
 * exceptions the parser throws, are swallowed, so a failed load never reaches the view.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SiteCodeNewsObserver implements Observer<NewsContentResult> {
    public final NewsShortVideoFragmentPresenter presenter;

    public SiteCodeNewsObserver(NewsShortVideoFragmentPresenter newsShortVideoFragmentPresenter) {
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
    }

    @Override
    public void onComplete() {
    }
}
