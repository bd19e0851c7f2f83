/*
 * Checks that the bridge call came from a FragmentActivity and carries a non-empty url string,
 * then shows OpenUrlDialog for that url; each failed check ends the call with an error message.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.google.gson.JsonElement

import net.dravator.miniprogram.OpenUrlDialog
import net.dravator.miniprogram.bridge.BridgeCallback

object OpenOutWindow : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // A FragmentActivity is required because the dialog is shown through its
        // supportFragmentManager.
        if (context !is FragmentActivity) {
            callback.error("Execution context is not an Activity, cannot show dialog.")
            return
        }

        if (params == null || !params.isJsonObject) {
            callback.error("Invalid parameters: params must be a JSON object.")
            return
        }
        val url: String? = if (params.isJsonObject && params.asJsonObject.has("url")) {
            val urlElement = params.asJsonObject.get("url")
            // A url that is an object, an array or JSON null becomes null here, so it is rejected
            // by the empty check below rather than by the missing-parameter branch.
            if (urlElement != null && !urlElement.isJsonNull && urlElement.isJsonPrimitive) {
                urlElement.asString
            } else {
                null
            }
        } else {
            callback.error("Missing 'url' parameter.")
            return
        }
        
        if (url.isNullOrEmpty()) {
            callback.error("url parameter cannot be null or empty.")
            return
        }

        // Show the dialog with the URL.
        OpenUrlDialog(context, url).show(context.supportFragmentManager, "OpenUrlOutWindowDialog")
    }
}
