// Stand-in for AgentWeb (not served here): gives the WebView an AgentWeb created.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
