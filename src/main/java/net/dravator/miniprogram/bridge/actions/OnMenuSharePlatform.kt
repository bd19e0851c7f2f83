/*
 * Normalizes a platform name into a ShareTypes value and then hands the request to the generic
 * Share action through BridgeActions.dispatch.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context

import com.google.gson.JsonElement

import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 根据指定平台分享
 *
 */
object OnMenuSharePlatform : MiniProgramAction {
    override fun execute(context: Context, param: JsonElement?, callback: BridgeCallback) {
        if (param != null && param.isJsonObject) {
            val obj = param.asJsonObject
            // Unknown, missing or non-primitive platforms fall back to WeiXin. For example,
            // "Facebook" becomes ShareTypes.WeiXin.value.
            val share = when (obj.get("platform")?.takeIf { it.isJsonPrimitive }?.asString) {
                "WechatTimeLine" -> ShareTypes.WXCircle
                "Wechat" -> ShareTypes.WeiXin
                "QQ" -> ShareTypes.QQ
                "Sina" -> ShareTypes.WeiBo
                "Qzone" -> ShareTypes.QQCircle
                else -> ShareTypes.WeiXin
            }
            // Overwrites platform in the caller's own JSON object, so Share reads the converted
            // value. A non-object parameter is forwarded untouched.
            obj.addProperty("platform", share.value)
        }
        BridgeActions.dispatch(context, "Share", param, callback)
    }
}
