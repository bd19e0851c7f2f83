/*
 * Passes the leader home card reply to the presenter's view. A null reply, a reply without a list,
 * a reply with an empty list, and any error all reach the view as null, so the view gets one
 * signal for "no card".
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LeaderCardObserver implements Observer<LeaderHomeCardBean> {
    public final NewsFragmentPresenter presenter;

    public LeaderCardObserver(final NewsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LeaderHomeCardBean leaderHomeCardBean) {
        if (leaderHomeCardBean == null || leaderHomeCardBean.getList() == null || leaderHomeCardBean.getList().isEmpty()) {
            this.presenter.view.handleLeaderCardData(null);
        } else {
            leaderHomeCardBean.statusOK();
            this.presenter.view.handleLeaderCardData(leaderHomeCardBean);
            // Only a card that is actually passed to the view advances adListOffset by one. Null
            // or empty replies and errors leave it unchanged.
            this.presenter.adListOffset += 1;
        }
    }

    @Override
    public void onError(Throwable e) {

        e.printStackTrace();
        this.presenter.view.handleLeaderCardData(null);
    }

    @Override
    public void onComplete() {
    }
}
