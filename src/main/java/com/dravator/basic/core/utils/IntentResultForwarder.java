package com.dravator.basic.core.utils;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes only the returned Intent to the wrapped callback. The result code is dropped.
 */
class IntentResultForwarder implements Function2 {
    public final Function1 callback;

    public IntentResultForwarder(Function1 function1) {
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        Intent intent = (Intent) obj2;
        Function1 function1 = this.callback;
        // A null callback turns this into a no-op.
        if (function1 != null) {
            function1.invoke(intent);
            return null;
        }
        return null;
    }
}
