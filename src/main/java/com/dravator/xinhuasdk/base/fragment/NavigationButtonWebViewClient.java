/*
 * Lets the web view load every link itself. After each page finishes, it swaps the forward and
 * back button icons between enabled and plain, following the view's history.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravator.xinhuasdk.R;

/**
 * Returning false keeps link loading inside this web view. If the web view is null when the page
 * finishes, the icons stay as they are.
 */
class NavigationButtonWebViewClient extends WebViewClient {public final VBaseWebViewFragment fragment;public NavigationButtonWebViewClient(VBaseWebViewFragment f){fragment=f;}public boolean shouldOverrideUrlLoading(WebView p1, String p2){return false;}public void onPageFinished(WebView p1, String p2){super.onPageFinished(p1,p2);if(fragment.webView==null) {
                    return;
                }

                //控制 前进 按钮变化
                if (fragment.webView.canGoForward()) {
                    // 控制 webview 是否显示前进按钮，我默认显示前进/后退按钮播放
                    fragment.forwardButton.setImageResource(R.drawable.default_wap_forward_press_enable);
                } else {
                    fragment.forwardButton.setImageResource(R.drawable.default_wap_forward_press);
                }
                //控制 后退 按钮变化
                if (fragment.webView.canGoBack()) {
                    fragment.backButton.setImageResource(R.drawable.default_wap_back_press_enable);
                } else {
                    fragment.backButton.setImageResource(R.drawable.default_wap_back_press);
                }}}
