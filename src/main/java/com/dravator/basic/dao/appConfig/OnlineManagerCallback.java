/*
 * Adapts an OnlineManager to RxJava's Consumer and Function interfaces. accept passes each Long
 * emission to OnlineManager.onTick, and apply maps each Integer through OnlineManager.mapValue.
 */
package com.dravator.basic.dao.appConfig;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class OnlineManagerCallback
implements Function,
Consumer {
    public final OnlineManager manager;

    public OnlineManagerCallback(OnlineManager onlineManager) {
        this.manager = onlineManager;
    }

    @Override
    public final void accept(Object aLong) {
        OnlineManager.onTick(this.manager, (Long)aLong);
    }

    @Override
    public final Object apply(Object num) {
        return OnlineManager.mapValue(this.manager, (Integer)num);
    }
}
