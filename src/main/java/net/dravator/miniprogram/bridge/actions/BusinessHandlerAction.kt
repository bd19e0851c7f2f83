package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * A bridge action the host app answers through its [BusinessActionHandler], under the name the
 * other actions dispatch it by ("GoLogin", "Scan", ...).
 */
class BusinessHandlerAction(
    private val name: String,
    private val handler: BusinessActionHandler
) : MiniProgramAction {

    override fun getName(): String = name

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        when (name) {
            "GoLogin" -> handler.openLoginPage(context, params, callback)
            "GoBindPhoneNum" -> handler.openBindPhonePage(context, params, callback)
            "GoRealNameAuth" -> handler.openRealNamePage(context, params, callback)
            "OpenWechatMiniProgram" -> handler.openWeChatMiniProgram(context, params, callback)
            "Scan" -> handler.scan(context, params, callback)
            "DecodeQRCode" -> handler.decodeQRCode(context, params, callback)
            "HandleCustomEvent" -> handler.appHandleEvent(context, params, callback)
        }
    }

    companion object {
        /** The names the handler answers to. */
        val NAMES = listOf("GoLogin", "GoBindPhoneNum", "GoRealNameAuth", "OpenWechatMiniProgram", "Scan", "DecodeQRCode", "HandleCustomEvent")
    }
}
