package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.dravator.basic.common.widget.stt.RecognizerProvider

/**
 * ARouter provider of text to speech (reading articles aloud); state tells whether it is idle,
 * speaking or paused.
 */
interface TtsService : IProvider {
    fun destroyTts()

    fun getState(): Int

    fun setState(state: Int)

    fun getWordRecognizerProvider(): RecognizerProvider

    fun pauseSpeaking()

    fun resumeSpeaking()

    fun stopSpeaking()

    fun startSpeaking(
        text: String?,
        isEnglish: Boolean,
        onBegin: (() -> Unit)?,
        onBufferProgress: ((Int, Int, Int, String?) -> Unit)?,
        onPaused: (() -> Unit)?,
        onResumed: (() -> Unit)?,
        onProgress: ((Int, Int, Int) -> Unit)?,
        onCompleted: ((String?) -> Unit)?,
    )
}
