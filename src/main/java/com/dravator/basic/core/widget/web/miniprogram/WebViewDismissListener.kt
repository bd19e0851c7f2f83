/*
 * Counts down the web view's info latch, if present, when the dialog is dismissed.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.content.DialogInterface

class WebViewDismissListener(private val webView: X5MiniProgramWebView):DialogInterface.OnDismissListener{
    override fun onDismiss(dialog: DialogInterface?) {
        webView.infoLatch?.countDown()
    }
}
