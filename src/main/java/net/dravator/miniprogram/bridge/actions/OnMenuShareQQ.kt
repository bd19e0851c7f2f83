/*
 * Writes the QQ platform value onto an object parameter, replacing any platform already set, and
 * forwards the request to the Share action. Other parameters, including null, pass through
 * unchanged.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context

import com.google.gson.JsonElement

import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * qq好友分享
 *
 */
object OnMenuShareQQ : MiniProgramAction {
    override fun execute(context: Context, param: JsonElement?, callback: BridgeCallback) {
        param?.takeIf { it.isJsonObject }?.asJsonObject?.addProperty("platform", ShareTypes.QQ.value)
        BridgeActions.dispatch(context, "Share", param, callback)
    }
}
