/*
 * Turns a show-share-menu request into a Share dispatch aimed at ShareTypes.All. It reuses the
 * page's JSON object when there is one and builds an empty one otherwise.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.BridgeCallback

object ShowShareMenu: MiniProgramAction {
    override fun execute(context: Context, message: JsonElement?, callback: BridgeCallback) {
        val param: JsonObject = if (message?.isJsonObject == true) {
            // The page's own object is changed in place, and any platform field it already holds
            // is overwritten.
            message.asJsonObject.apply {
                addProperty("platform", ShareTypes.All.value)
            }
        } else {
            JsonObject().apply {
                addProperty("platform", ShareTypes.All.value)
            }
        }
        // The callback is handed on unchanged, so the reply comes from whatever handles Share.
        BridgeActions.dispatch(context, "Share", param, callback)
    }
}
