/*
 * Implements an RxJava Consumer that routes each emitted item by type code. Code 0 hands an
 * XwmUserResponse to the JsBridge it holds, and any other code passes the raw item to
 * XhJsCallback2 with its XhJsResultHandler target.
 */
package com.dravator.basic.core.js;

import com.dravator.basic.dao.model.response.user.XwmUserResponse;

import io.reactivex.functions.Consumer;

public final class ConsumerTask implements Consumer {
    public final int type;
    public final Object target;

    public ConsumerTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                JsBridge.dispatchXwmUserResponse((JsBridge) target, (XwmUserResponse) obj);
                return;
            // Target and item are cast per branch, so the stored target must match the type code
            // it was built with.
            default:
                XhJsCallback2.acceptResult((XhJsResultHandler) target, obj);
                return;
        }
    }
}
