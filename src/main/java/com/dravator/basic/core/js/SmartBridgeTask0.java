/*
 * A zero-argument task that reports one of three login outcomes to SmartWebViewJavascriptBridge,
 * passing it the captured callback and bridge.
 */
package com.dravator.basic.core.js;

import kotlin.Unit;

import com.dravator.basic.core.widget.web.bridge.CallBackFunction;

import kotlin.jvm.functions.Function0;

public final class SmartBridgeTask0 implements Function0 {
    public final int selector;
    public final CallBackFunction callback;
    public final SmartWebViewJavascriptBridge bridge;

    public SmartBridgeTask0(int selector, SmartWebViewJavascriptBridge bridge, CallBackFunction callback) {
        this.selector = selector;
        this.callback = callback;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke() {
        // Case 0 discards its target's result and yields Unit. Cases 1 and the default return
        // whatever their targets return, so a caller must not assume Unit for every selector. All
        // selectors other than 0 and 1 reach the cancelled handler.
        switch (this.selector) {
            case 0: SmartWebViewJavascriptBridge.onLoginSuccess(this.callback, this.bridge); return Unit.INSTANCE;
            case 1: return SmartWebViewJavascriptBridge.onLoginFailed(this.callback, this.bridge);
            default: return SmartWebViewJavascriptBridge.onLoginCancelled(this.callback, this.bridge);
        }
    }
}
