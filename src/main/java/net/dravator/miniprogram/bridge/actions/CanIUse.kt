/*
 * Answers whether a named bridge action is registered, reporting 1 or 0 through callback.success;
 * malformed input also yields 0 rather than an error.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.BridgeCallback

object CanIUse : MiniProgramAction {
    override fun execute(context: Context, args: JsonElement?, callback: BridgeCallback) {
        var supported = false
        if (args != null && args.isJsonObject && args.asJsonObject.has("name")) {
            // A non-string name makes asString throw, which lands in the catch and reports 0.
            try {
                var actionName = args.asJsonObject.get("name").asString
                // An "xh" prefix is dropped before lookup, so "xhscan" is checked as "scan".
                if (actionName.startsWith("xh")) {
                    actionName = actionName.substring(2)
                }
                supported = BridgeActions.actions.containsKey(actionName)
                callback.success(if (supported) 1 else 0)
            } catch (ignored: Exception) {
                callback.success(0)
            }
        } else {
            callback.success(0)
        }
    }
}
