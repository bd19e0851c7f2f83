/*
 * A zero-argument supplier that calls one of eight static XhJsCallback2 methods with the captured
 * callback. It returns that method's result unchanged, so the result's type depends on the
 * selector.
 */
package com.dravator.basic.core.js;

import kotlin.jvm.functions.Function0;

public final class XhJsCallbackSupplier implements Function0 {
    public final int selector;
    public final XhJsCallback2 callback;

    public XhJsCallbackSupplier(XhJsCallback2 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 6 each name a case. Selector 7 and any out-of-range value, for example
        // 12, reach readTextBySystemCallback. Unlike XhJsCallbackTask, no case replaces its result
        // with Unit.
        switch (this.selector) {
            case 0:
                return XhJsCallback2.readTextByVoice(this.callback);
            case 1:
                return XhJsCallback2.readTextByVoiceFirst(this.callback);
            case 2:
                return XhJsCallback2.readTextByVoiceSecond(this.callback);
            case 3:
                return XhJsCallback2.getClientSignAesKey2(this.callback);
            case 4:
                return XhJsCallback2.getClientSignAesIv2(this.callback);
            case 5:
                return XhJsCallback2.readTextBySystemResult(this.callback);
            case 6:
                return XhJsCallback2.readTextBySystemDone(this.callback);
            default:// 7
                return XhJsCallback2.readTextBySystemCallback(this.callback);
        }
    }
}
