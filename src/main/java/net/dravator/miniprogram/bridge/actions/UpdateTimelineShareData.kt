/*
 * Marks a share request for ShareTypes.WXCircle and passes it on to the Share action.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.BridgeCallback

object UpdateTimelineShareData: MiniProgramAction {
    override fun execute(context: Context, message: JsonElement?, callback: BridgeCallback) {
        // A non-object message, including null, is forwarded unchanged without a platform field.
        if(message?.isJsonObject == true){
            message.asJsonObject.apply {
                addProperty("platform", ShareTypes.WXCircle.value)
            }
        }
        BridgeActions.dispatch(context, "Share", message, callback)
    }
}
