/*
 * Passes the reply of LiveActivityPresenter.loadLiveUserSig, a NewsPropertiesBean, to the view's
 * handleLiveWatchNum.
 */
package com.dravator.basic.dao.presenter.news;

import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LiveWatchCountObserver implements Observer<NewsPropertiesBean> {

    public final LiveActivityPresenter presenter;

    public LiveWatchCountObserver(LiveActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(NewsPropertiesBean newsPropertiesBean) {
        presenter.view.handleLiveWatchNum(newsPropertiesBean);
    }

    /**
     * A failure is only printed. The view is not told, and the presenter's handleError is not
     * called.
     */
    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public final void onComplete() {

    }
}
