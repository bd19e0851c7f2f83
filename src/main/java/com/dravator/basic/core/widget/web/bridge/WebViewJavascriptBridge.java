package com.dravator.basic.core.widget.web.bridge;

import com.tencent.smtt.sdk.WebView;

/**
 * A web view that talks to its page through the JS bridge script: it injects the script, and
 * takes the bridge's own URLs (the page's message queue and answers) instead of loading them.
 */
public interface WebViewJavascriptBridge {
    boolean isBridgeUrl(String url);

    void injectBridgeScript(WebView webView);

    boolean handleBridgeUrl(String url);
}
