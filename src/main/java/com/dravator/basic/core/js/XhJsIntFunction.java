/*
 * A stateless three-argument function that casts each argument to Integer, passes them in order to
 * XhJsCallback2.readTextByVoiceCallback, and returns Unit.
 */
package com.dravator.basic.core.js;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class XhJsIntFunction implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        XhJsCallback2.readTextByVoiceCallback((Integer) obj, (Integer) obj2, (Integer) obj3);
        return Unit.INSTANCE;
    }
}
