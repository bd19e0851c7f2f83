package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

object VoiceToText: MiniProgramAction {
    override fun execute(context: Context, message: JsonElement?, callback: BridgeCallback) {
        TODO("Not yet implemented")
    }
}
