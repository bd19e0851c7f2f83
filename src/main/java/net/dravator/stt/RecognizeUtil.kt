/*
 * Keeps a single lazily created RecognizeUtil per process, whose mutable voiceBoard field lets
 * separate speech-service calls reach the same SecondVoiceBoard.
 */
package net.dravator.stt

import net.dravator.stt.ui.SecondVoiceBoard

class RecognizeUtil {
    var voiceBoard: SecondVoiceBoard? = null

    companion object {
        // 单例实例
        @Volatile
        private var instance: RecognizeUtil? = null

        // 获取单例实例
        fun getInstance(): RecognizeUtil {
            return instance ?: synchronized(this) {
                instance ?: RecognizeUtil().also { instance = it }
            }
        }
    }
}
