/*
 * Passes the live channel list result from LiveFullscreenChannelPresenter's request to that
 * presenter's view. A success goes to handleChannelListById, while a failure calls
 * handleChannelList with null instead, so the view sees an error only as a null list.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ChannelLiveListObserver implements Observer<NewsLiveContentResult> {
    public final LiveFullscreenChannelPresenter presenter;

    public ChannelLiveListObserver(LiveFullscreenChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(NewsLiveContentResult newsContentResult) {
        this.presenter.view.handleChannelListById(newsContentResult);
    }

    @Override
    public final void onError(Throwable e) {
        this.presenter.view.handleChannelList(null);
    }

    @Override
    public final void onComplete() {
    }
}
