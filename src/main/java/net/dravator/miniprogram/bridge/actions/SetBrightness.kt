/*
 * Reads a brightness number from the page's JSON object and sets it as the host activity window's
 * screen brightness, so it affects only that window.
 */
package net.dravator.miniprogram.bridge.actions

import android.app.Activity
import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

object SetBrightness: MiniProgramAction {
    override fun execute(context: Context, message: JsonElement?, callback: BridgeCallback) {
        // A null message, a non-object, or an object without the key is rejected here, before any
        // value is read.
        if(message?.isJsonObject != true || !message.asJsonObject.has("brightness")){
            return callback.error("参数格式错误")
        }
        val brightness = message.asJsonObject["brightness"].asFloat
        (context as Activity).window.run {
            // Writing attributes back through setAttributes is what makes the window apply the new
            // brightness. Android takes 0 to 1, and a negative value means use the system setting.
            attributes = attributes.apply { screenBrightness = brightness }
        }
    }
}
