/*
 * A zero-argument task that invokes one of seven XhJsCallback2 handlers, giving each both the
 * captured callback and the JsCallback2. Every branch yields Unit.
 */
package com.dravator.basic.core.js;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import net.dravator.jssdk.JsCallback2;

public final class XhJsCallbackTask implements Function0 {
    public final int selector;
    public final XhJsCallback2 callback;
    /**
     * Shared by every selector. Each handler receives this same object, so one instance can only
     * report to a single JsCallback2.
     */
    public final JsCallback2 jsCallback;

    public XhJsCallbackTask(XhJsCallback2 callback, JsCallback2 jsCallback, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.jsCallback = jsCallback;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 5 are explicit. Selector 6 and any other value, such as -1, end in
        // getShmediaSignResult.
        switch (this.selector) {
            case 0: XhJsCallback2.getAuthCodeResult(this.callback, this.jsCallback); return Unit.INSTANCE;
            case 1: XhJsCallback2.getUserInfoFirst(this.callback, this.jsCallback); return Unit.INSTANCE;
            case 2: XhJsCallback2.getUserInfoDone(this.callback, this.jsCallback); return Unit.INSTANCE;
            case 3: XhJsCallback2.getAuthCodeFailed(this.callback, this.jsCallback); return Unit.INSTANCE;
            case 4: XhJsCallback2.authDialogDeny(this.callback, this.jsCallback); return Unit.INSTANCE;
            case 5: XhJsCallback2.authDialogConfirm(this.callback, this.jsCallback); return Unit.INSTANCE;
            default: XhJsCallback2.getShmediaSignResult(this.callback, this.jsCallback); return Unit.INSTANCE;
        }
    }
}
