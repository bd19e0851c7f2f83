/*
 * Sends action results back into a WebView page. Both success and error wrap their data in a
 * CallbackPayload tagged with the callback action name, serialize it with Gson and pass the JSON
 * to window.xhWebJSBridge.nativeCallJS. When no callback action name is set, both methods return
 * without doing anything.
 */
package net.dravator.miniprogram.bridge

import android.webkit.WebView

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.JsonParser

import org.json.JSONObject

@Keep
class DefaultBridgeCallback(
    private val webView: WebView,
    private val callbackActionName: String?,
    private val gson: Gson = Gson()
) : BridgeCallback {

    override fun success(data: Any?) {
        if (callbackActionName.isNullOrEmpty()) {
            return
        }
        // A JSONObject is reparsed from its own text so its JSON content is embedded as is; other
        // data goes through Gson's tree conversion, and null data leaves parameters null.
        val successResponse = CallbackPayload(
            actionName = callbackActionName,
            parameters = data?.let { if (it is JSONObject) JsonParser.parseString(it.toString()) else gson.toJsonTree(it) }
        )
        val jsonString = gson.toJson(successResponse)
        evaluateJavascript(jsonString)
    }

    override fun error(errorMessage: String, code: Int) {
        if (callbackActionName.isNullOrEmpty()) {
            return
        }

        val errorDetails = ErrorPayload(
            message = errorMessage,
            code = code
        )

        val errorResponse = CallbackPayload(
            actionName = callbackActionName,
            parameters = gson.toJsonTree(errorDetails)
        )
        val jsonString = gson.toJson(errorResponse)
        evaluateJavascript(jsonString)
    }

    private fun evaluateJavascript(payloadJson: String) {
        val script = String.format("javascript:window.%s.nativeCallJS(%s)", "xhWebJSBridge", payloadJson)
        // Posting to the view means an action that reports from a background thread still reaches
        // the WebView on the view's own thread.
        webView.post {
            webView.evaluateJavascript(script, null)
        }
    }


    @Keep
    data class CallbackPayload(
        val actionName: String?,
        val parameters: Any?
    )

    @Keep
    data class ErrorPayload(
        val message: String,
        val code: Int
    )
}
