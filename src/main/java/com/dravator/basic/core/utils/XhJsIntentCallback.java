/*
 * Activity-result callback for the JS bridge: the result code is cast and ignored, and only the
 * returned intent is handed to the XhJsResultHandler.
 */
package com.dravator.basic.core.utils;

import android.content.Intent;

import com.dravator.basic.core.js.XhJsResultHandler;

import kotlin.jvm.functions.Function2;

public final class XhJsIntentCallback implements Function2 {
    public final XhJsResultHandler callback;

    public XhJsIntentCallback(XhJsResultHandler xhJsResultHandler) {
        this.callback = xhJsResultHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawResultCode, Object rawIntent) {
        Integer resultCode = (Integer) rawResultCode;
        Intent intent = (Intent) rawIntent;
        // The handler is called without a null check, so it must be non-null when constructed.
        this.callback.invoke(intent);
        return null;
    }
}
