// Stand-in for AgentWeb (not served here): the web view client base AgentWeb users extend.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
