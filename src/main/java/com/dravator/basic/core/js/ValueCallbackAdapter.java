/*
 * A single-argument callback that forwards a result value to one of three static handlers, with
 * arg holding the context that the chosen handler needs.
 */
package com.dravator.basic.core.js;

import kotlin.Unit;

import com.dravator.basic.core.widget.web.bridge.CallBackFunction;

import kotlin.jvm.functions.Function1;

public final class ValueCallbackAdapter implements Function1 {
    public final int selector;
    /**
     * Holds a CallBackFunction for selectors 0 and 1 and a HeyiLoginJsBridge for any other value.
     * A mismatch throws ClassCastException when invoke runs.
     */
    public final Object arg;

    public ValueCallbackAdapter(int selector, Object arg) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 expects an Integer and returns its handler's result. Case 1 and the default
        // expect a String and return Unit.
        switch (this.selector) {
            case 0: return SmartWebViewJavascriptBridge.onUnloadResult((CallBackFunction) this.arg, (Integer) obj);
            case 1: SmartWebViewJavascriptBridge.onScanResult((CallBackFunction) this.arg, (String) obj); return Unit.INSTANCE;
            default: HeyiLoginJsBridge.forwardScanQRCodeAsync((HeyiLoginJsBridge) this.arg, (String) obj); return Unit.INSTANCE;
        }
    }
}
