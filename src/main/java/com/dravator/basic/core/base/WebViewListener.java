/*
 * Single listener object for a web view fragment: a decoded code from long-press analysis is
 * opened as a route, and a download start is passed to openExternalUrl with every download
 * parameter unchanged.
 */
package com.dravator.basic.core.base;

import com.tencent.smtt.sdk.DownloadListener;
import com.dravator.xinhuasdk.rqcode.WebLongPressAction;

public final class WebViewListener implements WebLongPressAction.CodeAnalyzeResult, DownloadListener {
    public final BaseWebViewFragment fragment;

    public WebViewListener(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCodeAnalyzed(String codeContext) {
        fragment.openRoute(codeContext);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        fragment.openExternalUrl(url, userAgent, contentDisposition, mimeType, contentLength);
    }

}
