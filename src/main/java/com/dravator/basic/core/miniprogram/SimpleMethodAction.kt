/*
 * Provides a mini program action named "SimpleMethodName" whose execute body is empty, so its
 * callback is never answered.
 */
package com.dravator.basic.core.miniprogram

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.actions.MiniProgramAction

class SimpleMethodAction : MiniProgramAction {
    override fun getName() = "SimpleMethodName"

    override fun execute(context: Context, data: JsonElement?, callback: BridgeCallback) {
    }
}
