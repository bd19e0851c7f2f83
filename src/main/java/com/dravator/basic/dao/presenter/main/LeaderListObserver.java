/*
 * Passes the leader list page requested by LeaderListPresenter.loadLeaderList to the view's
 * handleLeaderList unchanged, including an empty list. A failed request shows the localized
 * network error message instead, with a null action and code 0.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.response.main.LeaderListResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LeaderListObserver implements Observer<LeaderListResult> {
    public final LeaderListPresenter presenter;

    public LeaderListObserver(LeaderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(LeaderListResult result) {
        this.presenter.view.handleLeaderList(result);
    }

    @Override
    public final void onError(Throwable e) {
        this.presenter.view.handleError(false, null, 0, presenter.context.getString(R.string.network_request_error));
    }

    @Override
    public final void onComplete() {
    }
}
