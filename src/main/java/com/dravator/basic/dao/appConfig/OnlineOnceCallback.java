/*
 * Routes RxJava callbacks to static handlers of OnlineOnceManager, with type choosing the handler.
 * As a Consumer, type 1 passes Long ticks to onTick and any other type passes a Throwable to
 * onError. As a Function, type 0 maps an Integer through mapValue and any other type passes an
 * IntegralTaskResponse to handleTaskResponse.
 */
package com.dravator.basic.dao.appConfig;

import com.dravator.basic.dao.model.response.integral.IntegralTaskResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class OnlineOnceCallback
implements Function,
Consumer {
    public final int type;
    public final OnlineOnceManager manager;

    public OnlineOnceCallback(OnlineOnceManager onlineOnceManager, int n) {
        this.type = n;
        this.manager = onlineOnceManager;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            default: {
                OnlineOnceManager.onError(this.manager, (Throwable)object);
                return;
            }
            // The empty case falls out of the switch to the tick handler, so only 1 treats the
            // input as a Long.
            case 1: 
        }
        OnlineOnceManager.onTick(this.manager, (Long)object);
    }

    @Override
    public final Object apply(Object object) {
        switch (this.type) {
            default: {
                return OnlineOnceManager.handleTaskResponse(this.manager, (IntegralTaskResponse)object);
            }
            // The empty case falls through to mapValue; only type 0 expects an Integer.
            case 0: 
        }
        return OnlineOnceManager.mapValue(this.manager, (Integer)object);
    }
}
