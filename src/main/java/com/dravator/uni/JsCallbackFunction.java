/*
 * Adapts a Kotlin one-argument function to a uni-app JS callback, so invoking it forwards the
 * value to the wrapped DCUniMPJSCallback and returns null.
 */
package com.dravator.uni;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import kotlin.jvm.functions.Function1;

public final class JsCallbackFunction implements Function1 {
    public final int type;

    public final DCUniMPJSCallback callback;

    public JsCallbackFunction(DCUniMPJSCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches forward the value unchanged, so type does not alter what is sent.
        switch (this.type) {
            case 0:
                this.callback.invoke(value);
                return null;
            default:
                this.callback.invoke(value);
                return null;
        }
    }
}
