/*
 * Returns mini program info to the bridge, either for the app the host has loaded or for an app
 * named by a code in the request. A named code is passed through MiniAppPaths.stripMicroPrefix and
 * then loaded by LoadAppTask in a new coroutine. The JSON that LoadAppTask returns is parsed into
 * MPAppBean, and the callback then gets success or error. In that case execute returns before any
 * reply is sent.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.dravator.miniprogram.BridgeHost
import net.dravator.miniprogram.LoadAppTask
import net.dravator.miniprogram.MiniAppPaths
import net.dravator.miniprogram.beans.MPAppBean
import net.dravator.miniprogram.bridge.BridgeCallback

class GetMiniProgramInfo(
    private val onGetInfo: () -> MPAppBean?
) : MiniProgramAction {

    override fun execute(context: Context, data: JsonElement?, callback: BridgeCallback) {
        // The code stays null when data is null, is not an object, or has no "code" key, and any
        // of these selects the loaded-app branch.
        val requestedCode = data?.let {
            if (it.isJsonObject && it.asJsonObject.has("code")) {
                it.asJsonObject.get("code").asString
            } else null
        }

        if (requestedCode != null) {
            // If a code is provided, load the app info asynchronously.
            val appCode = MiniAppPaths.stripMicroPrefix(requestedCode)
            val onAppInfoParsed: (String?) -> Unit = { json ->
                val appBean = try {
                    gson.fromJson(json, MPAppBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (appBean != null) {
                    callback.success(appBean)
                } else {
                    callback.error("Failed to get or parse MiniProgram info for code: $appCode")
                }
            }
            // With no dispatcher in its context, this scope runs the load on Dispatchers.Default,
            // so the callback is not called on the caller's thread.
            CoroutineScope(Job()).launch {
                LoadAppTask(context, appCode, onAppInfoParsed).load()
            }
        } else {
            // Otherwise return the info of the currently loaded app.
            callback.success(onGetInfo())
        }
    }

    companion object {

        /**
         * One Gson instance is shared by every GetMiniProgramInfo.
         */
        private val gson = Gson()

        @JvmStatic
        fun create(fragment: BridgeHost): GetMiniProgramInfo {
            return GetMiniProgramInfo(
                onGetInfo = {
                    if (fragment.getAppInfo() is MPAppBean) {
                        fragment.getAppInfo() as MPAppBean
                    } else null
                },
            )
        }
    }
}
