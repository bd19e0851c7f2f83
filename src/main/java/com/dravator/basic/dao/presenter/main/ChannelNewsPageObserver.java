/*
 * Handles a merged page load. The banner part goes to the view only when the observer was built
 * with showBanner, and the news part always does.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ChannelNewsPageObserver implements Observer<NewsFragmentPresenter.NewsMergeData> {
    public final boolean showBanner;

    public final NewsFragmentPresenter presenter;

    public ChannelNewsPageObserver(final NewsFragmentPresenter presenter, final boolean showBanner) {
        this.presenter = presenter;
        this.showBanner = showBanner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NewsFragmentPresenter.NewsMergeData newsMergeData) {
        if (this.showBanner) {
            // listResult feeds the banner and extraResult feeds the news list, so the two fields
            // of NewsMergeData must not be swapped.
            this.presenter.view.handleBannerResult(newsMergeData.listResult);
        }
        this.presenter.view.handleNewsListResult(newsMergeData.extraResult);
    }

    @Override
    public void onError(Throwable e) {

        e.printStackTrace();
        // On error only the list is reset to empty, and handleBannerResult is not called at all.
        this.presenter.view.handleNewsListResult(new NewsContentResult());

    }

    @Override
    public void onComplete() {
    }
}
