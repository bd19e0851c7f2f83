/*
 * Lets the page decide whether the web view's parents may intercept touch events. The flag is
 * forwarded to requestDisallowInterceptTouchEvent through the injected function.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.BridgeHost
import net.dravator.miniprogram.bridge.BridgeCallback

class TouchIntercept(private val intercept: (Boolean) -> Unit): MiniProgramAction {
    companion object {
        @JvmStatic
        fun create(fragment: BridgeHost): TouchIntercept {
            val intercept: (Boolean) -> Unit = { isIntercept ->
                fragment.webView.requestDisallowInterceptTouchEvent(isIntercept)
            }
            return TouchIntercept(intercept)
        }
    }

    override fun execute(context: Context, message: JsonElement?, callback: BridgeCallback) {
        // Without an object carrying isIntercept the flag defaults to true. For example, {} gives
        // true and {"isIntercept":false} gives false.
        val isIntercept: Boolean = if(message?.isJsonObject == true && message.asJsonObject.has("isIntercept")){
            // asBoolean throws on a value that is not a boolean.
            message.asJsonObject["isIntercept"].asBoolean
        }else {
            true
        }
        intercept.invoke(isIntercept)
    }
}
