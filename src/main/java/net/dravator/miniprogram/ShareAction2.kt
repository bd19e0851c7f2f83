/*
 * Registers sharing as the bridge action named "Share" and passes the context, the raw JSON
 * parameter (possibly null) and the callback straight to the handler's shareInfo.
 */
package net.dravator.miniprogram

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler
import net.dravator.miniprogram.bridge.actions.MiniProgramAction

class ShareAction2(
    private val handler: BusinessActionHandler
) : MiniProgramAction {

    override fun getName(): String {
        return "Share"
    }

    override fun execute(context: Context, param: JsonElement?, callback: BridgeCallback) {
        handler.shareInfo(context, param, callback)
    }
}
