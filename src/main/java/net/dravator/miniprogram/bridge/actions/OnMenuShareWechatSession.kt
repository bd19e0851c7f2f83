/*
 * Sets platform to the WeiXin value on an object parameter, replacing whatever the mini program
 * sent, then dispatches the same parameter to the Share action. Non-object or null input is passed
 * along unmodified.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context

import com.google.gson.JsonElement

import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 微信好友分享
 *
 */
object OnMenuShareWechatSession : MiniProgramAction {
    override fun execute(context: Context, param: JsonElement?, callback: BridgeCallback) {
        param?.takeIf { it.isJsonObject }?.asJsonObject?.addProperty(
            "platform",
            ShareTypes.WeiXin.value
        )
        BridgeActions.dispatch(context, "Share", param, callback)
    }
}
