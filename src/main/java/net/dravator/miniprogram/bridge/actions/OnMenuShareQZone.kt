/*
 * Writes the QQCircle platform value onto an object parameter, overriding any existing platform,
 * and dispatches to Share. Null or non-object parameters are forwarded as they are.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context

import com.google.gson.JsonElement

import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * qq空间分享
 *
 */
object OnMenuShareQZone : MiniProgramAction {
    override fun execute(context: Context, param: JsonElement?, callback: BridgeCallback) {
        param?.takeIf { it.isJsonObject }?.asJsonObject?.addProperty("platform", ShareTypes.QQCircle.value)
        BridgeActions.dispatch(context, "Share", param, callback)
    }
}
