/*
 * Reports the current window's brightness override as MPBright.
 */
package net.dravator.miniprogram.bridge.actions

import android.app.Activity
import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.beans.MPBright
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 获取当前窗口的屏幕亮度
 * <MPDoc>
 * 返回 MPBright
 */
object GetBrightness : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        val mpBright = MPBright()

        // The context must be an Activity, or the cast throws.
        val window = (context as Activity).window
        val layoutParams = window.attributes
        // On Android this is -1 when the window follows the system brightness, and between 0 and 1
        // when it has been overridden.
        val screenBrightness = layoutParams.screenBrightness

        mpBright.brightness = screenBrightness
        callback.success(mpBright)
    }
}
