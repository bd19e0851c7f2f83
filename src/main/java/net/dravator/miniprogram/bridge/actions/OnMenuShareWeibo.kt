/*
 * Forces the WeiBo platform value onto an object parameter, overwriting any prior platform, before
 * dispatching to Share. A null or non-object parameter is forwarded without change.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context

import com.google.gson.JsonElement

import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 新浪微博分享
 *
 */
object OnMenuShareWeibo : MiniProgramAction {
    override fun execute(context: Context, param: JsonElement?, callback: BridgeCallback) {
        param?.takeIf { it.isJsonObject }?.asJsonObject?.addProperty("platform", ShareTypes.WeiBo.value)
        BridgeActions.dispatch(context, "Share", param, callback)
    }
}
