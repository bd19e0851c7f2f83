/*
 * Replies to a system-info request with the JSON that RequestHeaderBuilder builds from the context
 * and ignores the request data.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.RequestHeaderBuilder
import net.dravator.miniprogram.bridge.BridgeCallback

object GetSystemInfo : MiniProgramAction {
    override fun execute(context: Context, data: JsonElement?, callback: BridgeCallback) {
        callback.success(RequestHeaderBuilder.buildHeadersJson(context))
    }
}
