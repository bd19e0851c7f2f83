/*
 * Applies the leader configuration reply and decides whether the leader card is requested at all.
 * The reply's flags are copied into static fields of LeaderUtils first. A showEnable reply then
 * calls the presenter's getNewsLeadCard. A null reply, a disabled one or an error each pass null
 * to the view as "no card".
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.common.utils.LeaderUtils;
import com.dravator.basic.dao.model.response.main.LeaderConfigResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LeaderConfigObserver implements Observer<LeaderConfigResponse> {
    public final NewsFragmentPresenter presenter;

    public LeaderConfigObserver(final NewsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LeaderConfigResponse response) {

        if (response == null) {
            this.presenter.view.handleLeaderCardData(null);
        } else {
            // These statics are updated even when showEnable is false, so they always follow the
            // latest non-null reply.
            LeaderUtils.isLeader = response.isShowMore();

            LeaderUtils.leaderLevel = response.getShowStyle();

            if (response.isShowEnable()) {
                this.presenter.getNewsLeadCard();
            } else {
                this.presenter.view.handleLeaderCardData(null);
            }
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
