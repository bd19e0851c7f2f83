/*
 * Answers a bridge request with the menu button rectangle from a host; the factory wraps the
 * host's getter in a lambda, so each call reads the host anew.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.BridgeHost
import net.dravator.miniprogram.bridge.BridgeCallback
import org.json.JSONObject

class GetMenuButtonBoundingClientRect(
    private val onGetInfo: () -> JSONObject
) : MiniProgramAction {

    override fun execute(context: Context, data: JsonElement?, callback: BridgeCallback) {
        // Request data is ignored, and the supplier's JSONObject goes to success unchanged.
        callback.success(onGetInfo())
    }

    companion object {
        @JvmStatic
        fun create(fragment: BridgeHost): GetMenuButtonBoundingClientRect {
            return GetMenuButtonBoundingClientRect(
                onGetInfo = { fragment.getMenuButtonRect() },
            )
        }
    }
}
