/*
 * Wraps a Bundle as an Observable source that emits that one bundle to each subscriber.
 */
package com.dravator.basic.dao.presenter;

import android.os.Bundle;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class BundleOnSubscribe implements ObservableOnSubscribe<Bundle> {

    public final Bundle bundle;


    public BundleOnSubscribe(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void subscribe(ObservableEmitter<Bundle> e) {
        int requestCode = BasePresenter.PresenterReplayInterface.DEFAULT_TYPE;
        // No onComplete follows, so the stream stays open after the bundle is emitted.
        e.onNext(bundle);
    }

}
