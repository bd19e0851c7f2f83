/*
 * Implements a Runnable that pairs a JsObject with one string. When run, it passes both to
 * JsObject.invokeReadNews for type 0, or to invokeVoiceBroadcast for any other code.
 */
package com.dravator.basic.core.js;

public final class JsObjectStringRunnable implements Runnable {
    public final int type;
    public final JsObject jsObject;
    public final String url;

    public JsObjectStringRunnable(JsObject jsObject, String url, int type) {
        this.type = type;
        this.jsObject = jsObject;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                JsObject.invokeReadNews(jsObject, url);
                return;
            default:
                JsObject.invokeVoiceBroadcast(jsObject, url);
                return;
        }
    }
}
