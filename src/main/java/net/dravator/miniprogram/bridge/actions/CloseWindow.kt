/*
 * Finishes the context when it is an Activity; otherwise it does nothing. The callback is never
 * invoked either way.
 */
package net.dravator.miniprogram.bridge.actions

import android.app.Activity
import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 关闭当前窗口 Action
 */
object CloseWindow : MiniProgramAction {


    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (context is Activity) {
            context.finish()
        }
    }
}
