/*
 * A stateless four-argument function that casts three Integers and a String, in that order, for
 * XhJsCallback2.readTextByVoiceResult. A wrong type in any position throws ClassCastException.
 */
package com.dravator.basic.core.js;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class XhJsIntStringFunction implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        XhJsCallback2.readTextByVoiceResult((Integer) obj, (Integer) obj2, (Integer) obj3, (String) obj4);
        return Unit.INSTANCE;
    }
}
