/*
 * Delivers the post detail loaded by NewsShortVideoFragmentPresenter.loadNewsDetailFull to the
 * presenter's view. Only a successful result reaches the view; errors are dropped, so on failure
 * the view is not called at all.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.PostDetailResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PostDetailObserver implements Observer<PostDetailResult> {
    public final NewsShortVideoFragmentPresenter presenter;

    public PostDetailObserver(NewsShortVideoFragmentPresenter newsShortVideoFragmentPresenter) {
        this.presenter = newsShortVideoFragmentPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PostDetailResult result) {
        this.presenter.view.handlePostDetailResult(result);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
