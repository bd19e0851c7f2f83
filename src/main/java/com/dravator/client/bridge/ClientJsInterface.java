package com.dravator.client.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The JavaScript object of the client's pages: hands each message a page sends to the callback on
 * the main thread. Without a callback the messages are dropped.
 */
public class ClientJsInterface {
    private final ClientCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ClientJsInterface(ClientCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void jsCallNative(final String message) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.handleMessage(message);
            }
        });
    }
}
