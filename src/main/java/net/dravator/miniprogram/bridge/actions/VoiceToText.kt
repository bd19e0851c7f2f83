package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.service.SttService
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

object VoiceToText: MiniProgramAction {
    /**
     * Opens the app's speech board; the recognized text is the answer. Without the speech service
     * the page gets an error.
     */
    override fun execute(context: Context, message: JsonElement?, callback: BridgeCallback) {
        val service = ARouter.getInstance().navigation(SttService::class.java)
        if (service == null) {
            callback.error("语音识别不可用")
            return
        }
        service.showTtsDialog(context) { text -> callback.success(text) }
    }
}
