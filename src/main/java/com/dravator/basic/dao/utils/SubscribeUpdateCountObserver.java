/*
 * Receives the subscription update count, keeps it in SubscribeUtil.updateCount and broadcasts it
 * on the default EventBus as SubscribeUpdateCountData.
 */
package com.dravator.basic.dao.utils;

import com.dravator.basic.dao.model.response.subscribe.MediaNewsUpdateNumData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class SubscribeUpdateCountObserver implements Observer<MediaNewsUpdateNumData> {
    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(MediaNewsUpdateNumData value) {
        // The shared static is written before posting, so later reads of SubscribeUtil.updateCount
        // give the same value the event carried.
        SubscribeUtil.updateCount = value.getUpdateCount();
        EventBus.getDefault().post(new SubscribeUtil.SubscribeUpdateCountData(SubscribeUtil.updateCount));
    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
        // An error posts "0" but leaves SubscribeUtil.updateCount at its last value.
        EventBus.getDefault().post(new SubscribeUtil.SubscribeUpdateCountData("0"));
    }

    @Override
    public final void onComplete() {
    }
}
