/*
 * Reduces the leader home channel list requested by LeaderListPresenter.loadChannelType to one
 * numeric channel type for the view. An empty list and a failed request both produce the same
 * localized network error message, with a null action and code 0.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class LeaderChannelTypeObserver implements Observer<LeaderChannelListResult> {
    public final LeaderListPresenter presenter;

    public LeaderChannelTypeObserver(LeaderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(LeaderChannelListResult result) {
        List<LeaderChannelBean> channelBeans = result.getList();
        // A null or empty list has no first channel, so it is reported as a request error and
        // handleChannelType is not called.
        if (channelBeans == null || channelBeans.size() == 0) {
            this.presenter.view.handleError(false, null, 0, presenter.context.getString(R.string.network_request_error));
            return;
        }

        // The first channel's id is used as the channel type; 0 if it is not numeric
        LeaderChannelBean bean = channelBeans.get(0);
        int channelId = 0;
        // For example, an id of "12" gives 12, while "abc" or a null id makes parseInt throw; the
        // exception is printed and 0 is kept.
        try {
            channelId = Integer.parseInt(bean.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.presenter.view.handleChannelType(channelId);
    }

    @Override
    public final void onError(Throwable e) {
        this.presenter.view.handleError(false, null, 0, presenter.context.getString(R.string.network_request_error));
    }

    @Override
    public final void onComplete() {
    }
}
