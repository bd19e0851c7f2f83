/*
 * Stops the current recording and replies to the page with a voice bean. A result listener is set
 * on RecordHelper before stop is called, so the finished file reaches it. A file is encoded into
 * the bean's data field alongside its path, while a null file gives an empty bean.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.RecordService
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import net.dravator.miniprogram.Mp3DataUriEncoder
import net.dravator.miniprogram.beans.MPVoice
import net.dravator.miniprogram.beans.MPVoiceBean
import net.dravator.miniprogram.bridge.BridgeCallback
import java.io.File

object StopRecord: MiniProgramAction {
    override fun execute(context: Context, message: JsonElement?, callback: BridgeCallback) {
        val listener = object : RecordResultListener{
            fun onError(error: String?) {
                callback.success(MPVoiceBean())
            }

            override fun onResult(result: File?) {
                if(result != null) {
                    // The file at this path is encoded into the data string that the page receives
                    // together with the path.
                    val base64 = Mp3DataUriEncoder.encodeAudioToDataUri(result.path)
                    val voice: MPVoice = MPVoiceBean(result.path)
                    voice.data = base64
                    callback.success(voice)
                }else{
                    // 录音失败
                    callback.success(MPVoiceBean())
                }
            }

        }
        val config: RecordConfig = RecordService.getCurrentConfig()
        // The listener must be in place before stop, because stop is what delivers the result
        // file.
        RecordHelper.getInstance().setRecordResultListener(listener)
        RecordManager.getInstance().stop()
    }
}
