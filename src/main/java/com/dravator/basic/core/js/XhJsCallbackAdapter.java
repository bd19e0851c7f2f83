/*
 * A single-argument callback that forwards a voice-reading result to a static XhJsCallback2
 * handler together with the captured callback instance. It always returns Unit.
 */
package com.dravator.basic.core.js;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class XhJsCallbackAdapter implements Function1 {
    public final int selector;
    public final XhJsCallback2 callback;

    public XhJsCallbackAdapter(XhJsCallback2 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 expects a String, and any other value expects an Integer. Passing the other
        // type throws ClassCastException at the cast, before the handler is reached.
        switch (this.selector) {
            case 0:
                XhJsCallback2.readTextByVoiceDone(this.callback, (String) obj);
                return Unit.INSTANCE;
            default://1
                XhJsCallback2.readNewsDetailByVoiceResult(this.callback, (Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
