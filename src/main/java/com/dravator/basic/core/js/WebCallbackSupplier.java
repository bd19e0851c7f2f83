/*
 * Implements a Kotlin Function0 that binds a WebView and a JsCallback2. On invoke, it passes both
 * to one of three xyCloudGetUserInfoReply functions on the XhJsCallback2 companion: One for type
 * 0, Two for 1, and Zero for any other code. Every branch returns Unit.INSTANCE.
 */
package com.dravator.basic.core.js;

import kotlin.Unit;

import com.tencent.smtt.sdk.WebView;

import kotlin.jvm.functions.Function0;

import net.dravator.jssdk.JsCallback2;

public final class WebCallbackSupplier implements Function0 {
    public final int type;
    public final WebView webView;
    public final JsCallback2 callback;

    public WebCallbackSupplier(WebView webView, JsCallback2 callback, int type) {
        this.type = type;
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                XhJsCallback2.Companion.xyCloudGetUserInfoReplyOne(webView, callback);
                return Unit.INSTANCE;
            case 1:
                XhJsCallback2.Companion.xyCloudGetUserInfoReplyTwo(webView, callback);
                return Unit.INSTANCE;
            default:
                XhJsCallback2.Companion.xyCloudGetUserInfoReplyZero(webView, callback);
                return Unit.INSTANCE;
        }
    }
}
