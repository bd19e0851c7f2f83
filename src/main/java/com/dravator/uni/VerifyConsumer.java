/*
 * RxJava consumer that ignores the emitted Integer and asks UserCache to check verification,
 * passing a UniMPResultHandler built from the manager, the JS callback and 0.
 */
package com.dravator.uni;

import com.dravator.basic.dao.appConfig.UserCache;

import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.reactivex.functions.Consumer;

public final class VerifyConsumer implements Consumer<Integer> {
    public final UniManager uniManager;
    public final DCUniMPJSCallback callback;

    public VerifyConsumer(UniManager uniManager, DCUniMPJSCallback callback) {
        this.uniManager = uniManager;
        this.callback = callback;
    }

    @Override
    public void accept(Integer verifyFlag) {
        UniManager manager = uniManager;
        UserCache.getInstance().checkVerify(new UniMPResultHandler(manager, callback, 0));
    }
}
