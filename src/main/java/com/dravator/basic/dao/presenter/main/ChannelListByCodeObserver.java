/*
 * Sends the channel list fetched by code to the presenter's view. A failed request is replaced by
 * an empty ChannelListResult, so the view is answered on both paths.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.ChannelListResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ChannelListByCodeObserver implements Observer<ChannelListResult> {
    public final NewsFragmentPresenter presenter;

    public ChannelListByCodeObserver(final NewsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ChannelListResult channelListResult) {
        // A result that arrives while the presenter has no view is dropped, not delivered.
        if (null != this.presenter.view) {
            this.presenter.view.handleChannelListByCode(channelListResult);
        }
    }

    @Override
    public void onError(Throwable e) {

        e.printStackTrace();
        if (null != this.presenter.view) {
            // The empty result stands in for the error, so the view handles failure through the
            // same callback as success.
            this.presenter.view.handleChannelListByCode(new ChannelListResult());
        }
    }

    @Override
    public void onComplete() {
    }
}
