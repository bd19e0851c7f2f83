package com.dravator.basic.core.widget.web.bridge;

import com.tencent.smtt.sdk.WebView;

/**
 * A web view that carries the page bridge: it loads the bridge script and takes the bridge's urls.
 */
public interface WebViewJavascriptBridge {

    boolean isBridgeUrl(String url);

    void injectBridgeScript(WebView webView);

    boolean handleBridgeUrl(String url);
}
