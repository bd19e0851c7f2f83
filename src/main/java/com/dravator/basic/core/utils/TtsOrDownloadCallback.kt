/*
 * Callback whose argument type depends on mode. Mode 0 expects a Boolean and either speaks the
 * content through the system TTS, flushing its queue, or posts TtsActionTask(1) to the main
 * handler. Any other mode expects a Subscription and only logs the download start.
 */
package com.dravator.basic.core.utils

import android.speech.tts.TextToSpeech
import com.dravator.basic.common.utils.Logger
import org.reactivestreams.Subscription

class TtsOrDownloadCallback(private val content:String,private val mode:Int): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(mode){
            0 -> {
                (it as Boolean).run {
                // If the argument does not match the type the mode expects, the cast above throws
                // ClassCastException.
                if (this) {
                    val utteranceId = "tts_${System.currentTimeMillis()}"
                    SystemTTSManager.tts?.speak(
                        content,
                        TextToSpeech.QUEUE_FLUSH,
                        null,
                        utteranceId
                    )
                } else {
                    SystemTTSManager.mainHandler.post(TtsActionTask(1))
                }
                }
            }
            else -> {
                (it as Subscription).run {
                    Logger.logInfo("开始下载：$content")
                }
            }
        }
    }

}
