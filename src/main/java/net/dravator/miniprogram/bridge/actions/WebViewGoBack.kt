/*
 * Handles a back request from the page by stepping back through the web view's history when it
 * can, and otherwise finishing the host.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.BridgeHost
import net.dravator.miniprogram.bridge.BridgeCallback

class WebViewGoBack(private val goback: () -> Unit): MiniProgramAction {
    companion object {
        @JvmStatic
        fun create(fragment: BridgeHost): WebViewGoBack = WebViewGoBack {
            // With no history left, such as on the first loaded page, the host is finished
            // instead.
            if (fragment.webView != null && fragment.webView.canGoBack()) {
                fragment.webView.goBack()
            } else {
                fragment.finish()
            }
        }
    }
    override fun execute(context: Context, message: JsonElement?, callback: BridgeCallback) {
        goback.invoke()
    }
}
