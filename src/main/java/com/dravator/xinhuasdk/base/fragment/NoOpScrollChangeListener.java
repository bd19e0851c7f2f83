package com.dravator.xinhuasdk.base.fragment;

import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

/**
 * Scroll listener of the base web page: the page itself does nothing on scroll.
 */
class NoOpScrollChangeListener implements X5AdvancedWebView.IScrollChangeListener {
}
