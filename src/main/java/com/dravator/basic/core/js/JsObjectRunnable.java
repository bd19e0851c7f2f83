/*
 * Implements a Runnable that calls one of three static JsObject helpers on the bound JsObject:
 * invokePausedReadNews for 0, invokeResumeReadNews for 1, and invokeCallBackUserInfo for any other
 * code.
 */
package com.dravator.basic.core.js;

public final class JsObjectRunnable implements Runnable {
    public final int type;
    public final JsObject jsObject;

    public JsObjectRunnable(JsObject jsObject, int type) {
        this.type = type;
        this.jsObject = jsObject;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                JsObject.invokePausedReadNews(jsObject);
                return;
            case 1:
                JsObject.invokeResumeReadNews(jsObject);
                return;
            default:
                JsObject.invokeCallBackUserInfo(jsObject);
                return;
        }
    }
}
