/*
 * Forwards the call unchanged to the action registered as "HandleCustomEvent" through
 * BridgeActions.dispatch, passing the same context, arguments and callback.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 转发给 HandleCustomEvent 处理
 */
object AppHandleEvent : MiniProgramAction {
    override fun execute(context: Context, args: JsonElement?, callback: BridgeCallback) {
        BridgeActions.dispatch(context, "HandleCustomEvent", args, callback)
    }
}
