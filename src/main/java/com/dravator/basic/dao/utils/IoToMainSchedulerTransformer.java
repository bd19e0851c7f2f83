/*
 * Makes any Observable do its upstream work on Schedulers.io() and deliver items, errors and
 * completion on the Android main thread. subscribeOn(mainThread) sits below doOnSubscribe, so that
 * callback runs on the main thread. The earlier subscribeOn(io) is closest to the source, so it
 * decides where the source itself is subscribed. doAfterTerminate runs after onComplete or onError
 * has reached the downstream observer.
 */
package com.dravator.basic.dao.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

class IoToMainSchedulerTransformer implements ObservableTransformer<Object, Object> {

    IoToMainSchedulerTransformer() {
    }

    @Override
    public final ObservableSource apply(Observable observable) {
        // The scheduling chain is built and returned.
        return observable.subscribeOn(Schedulers.io()).doOnSubscribe(
        new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }
        ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(
        new Action() {
            @Override
            public void run() throws Exception {

            }
        }
        );
    }
}
