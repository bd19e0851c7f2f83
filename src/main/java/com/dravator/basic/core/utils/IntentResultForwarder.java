/*
 * Activity-result callback that drops the result code and passes only the returned intent,
 * possibly null, to a one-argument function.
 */
package com.dravator.basic.core.utils;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

class IntentResultForwarder implements Function2 {
    public final Function1 callback;

    public IntentResultForwarder(Function1 function1) {
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawResultCode, Object rawIntent) {
        Integer resultCode = (Integer) rawResultCode;
        Intent intent = (Intent) rawIntent;
        Function1 function1 = this.callback;
        // A null function makes the result a no-op; both paths return null.
        if (function1 != null) {
            function1.invoke(intent);
            return null;
        }
        return null;
    }
}
