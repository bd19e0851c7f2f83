/*
 * Hands the leader home channel list requested by LeaderHomePresenter.loadLeaderHome to the view's
 * handleFirstLeaderChannel as the whole result, without checking it. A failed request shows the
 * localized network error message instead, with a null action and code 0.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LeaderHomeObserver implements Observer<LeaderChannelListResult> {
    public final LeaderHomePresenter presenter;

    public LeaderHomeObserver(LeaderHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(LeaderChannelListResult result) {
        this.presenter.view.handleFirstLeaderChannel(result);
    }

    @Override
    public final void onError(Throwable e) {
        this.presenter.view.handleError(false, null, 0, presenter.context.getString(R.string.network_request_error));
    }

    @Override
    public final void onComplete() {
    }
}
