/*
 * Receives JSON calls from the WebView's JavaScript and parses them with Gson into MPJsRequest. It
 * then dispatches the action on the UI thread through BridgeActions, with a DefaultBridgeCallback
 * bound to the same WebView and the request's callbackActionName.
 */
package net.dravator.miniprogram

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import net.dravator.miniprogram.beans.MPJsRequest
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.DefaultBridgeCallback

class JsBridgeHandler(
    val activity: Activity,
    val webView: WebView,
    val gson: Gson
) {

    @JavascriptInterface
    fun JSCallNative(json: String?) {
        try {
            val jsRequest = gson.fromJson(json, MPJsRequest::class.java)
            // Requests without an action name are ignored; null or malformed JSON throws, and the
            // catch only logs it.
            var actionName = jsRequest.actionName ?: return
            if (actionName.startsWith("xh"))
                // A leading "xh" is dropped, so "xhFoo" dispatches as "Foo".
                actionName = actionName.substring(2)

            // JavaScript interface methods run off the UI thread, so dispatch is posted;
            // exceptions thrown inside it are no longer caught by this try.
            activity.runOnUiThread {
                BridgeActions.dispatch(
                    context = activity,
                    actionName = actionName,
                    parameters = jsRequest.parameters,
                    callback = DefaultBridgeCallback(
                        webView = webView,
                        callbackActionName = jsRequest.callbackActionName,
                        gson = gson
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
