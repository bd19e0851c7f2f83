/*
 * Hands a label's news list to the view. It substitutes an empty NewsContentResult when the
 * response is null, unsuccessful or fails, so the view gets exactly one handleNewsListResult call.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LabelNewsListObserver implements Observer<NewsContentResult> {
    public final NewsFragmentPresenter presenter;

    public LabelNewsListObserver(final NewsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NewsContentResult newsContentResult) {
        // A result whose isSuccess is false is treated the same as no result at all.
        if (newsContentResult != null && newsContentResult.isSuccess()) {
            this.presenter.view.handleNewsListResult(newsContentResult);
        } else {
            this.presenter.view.handleNewsListResult(new NewsContentResult());
        }
    }

    @Override
    public void onError(Throwable e) {

        e.printStackTrace();
        this.presenter.view.handleNewsListResult(new NewsContentResult());
    }

    @Override
    public void onComplete() {
    }
}
