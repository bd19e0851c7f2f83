/*
 * Answers a uni-app JS callback as a Kotlin one-argument function, with the reply chosen by type.
 * Type 0 replies at once with the user-info JSON built by UniManager. Any other type passes
 * delivery to a VerifyConsumer after a half-second delay. The incoming argument is not used.
 */
package com.dravator.uni;

import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class UniMPResultHandler implements Function1 {
    public final int type;
    public final DCUniMPJSCallback callback;
    public final UniManager manager;

    public UniMPResultHandler(UniManager uniManager, DCUniMPJSCallback callback, int type) {
        this.type = type;
        this.manager = uniManager;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only type selects the reply, and obj plays no part in either branch.
        switch (this.type) {
            case 0:
                JSONObject result = this.manager.buildUserInfo();
                this.callback.invoke(result);
                return null;
            default:
                // The manager and callback are captured for VerifyConsumer, which is subscribed to
                // the single delayed emission of 1 and runs on the main thread.
                final UniManager uniManager = this.manager;
                final DCUniMPJSCallback jsCallback = this.callback;
                // Deliver the result after a short delay on the main thread
                Observable.just(1).delay(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VerifyConsumer(uniManager, jsCallback));
                return null;
        }
    }
}
