/*
 * Connects the app's WordRecognizer contract to the SDK speech recognizer. It also serves as that
 * recognizer's listener, so one singleton holds the callback, the recognizer and the text gathered
 * so far. startRecognize only stores the callback, and stopRecognize creates and starts a new
 * listening session. Results collect in resultBuffer and are reported as partial or final text.
 * pauseRecognize, cancelRecognize and release end a session in different ways.
 */
package net.dravator.tts

import android.os.Bundle
import android.text.TextUtils

import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.common.widget.stt.PayloadInfo
import com.dravator.basic.common.widget.stt.RecognizeCallback
import com.dravator.basic.common.widget.stt.RecognizeInfo
import com.dravator.basic.common.widget.stt.WordRecognizer
import com.dravator.client.count.MultiCallback

object XfWordRecognizer : WordRecognizer<RecognizeInfo>, RecognizerListener {
    // 语音识别
    private var recognizer: SpeechRecognizer? = null

    /**
     * This stays null until startRecognize runs, and every report uses ?., so events that come
     * earlier are dropped. A later startRecognize replaces the earlier caller's callback.
     */
    private var callback: RecognizeCallback<*>? = null

    /**
     * Only cancelRecognize sets this to true, and while it is true onResult drops results.
     * stopRecognize, pauseRecognize and release (while listening) set it back to false.
     */
    private var cancelled: Boolean = false

    /**
     * This holds the text of the current utterance and is cleared only after a final result is
     * delivered.
     */
    private val resultBuffer = StringBuffer()

    override fun startRecognize(callback: RecognizeCallback<*>) {
        this.callback = callback
    }

    override fun stopRecognize() {
        // 创建SpeechRecognizer对象
        recognizer?.destroy()
        cancelled = false
        // The previous recognizer is destroyed before a new one is created, so only one session
        // stays live. resultBuffer is not cleared here.
        recognizer =
            SpeechRecognizer.createRecognizer(Utils.getContext(), MultiCallback(20))

        // 清空云端语法参数
        recognizer?.setParameter("cloud_grammar", null)
        recognizer?.setParameter("subject", null)
        recognizer?.setParameter(
            "result_type", "plain"
        ) // 返回结果格式
        recognizer?.setParameter(
            "engine_type", "cloud"
        )
        recognizer?.setParameter("language", "zh_cn")
        recognizer?.setParameter(
            "accent", "mandarin"
        )

        // 前端点、后端点静音超时时间，单位ms
        recognizer?.setParameter("vad_bos", "4000")
        recognizer?.setParameter("vad_eos", "1000")
        recognizer?.setParameter("asr_ptt", "1")

        // 开始监听
        val ret = recognizer?.startListening(this);
        // A null ret means no recognizer was created. Any nonzero code is logged, and the
        // callback is told.
        if (ret == null || ret != 0) {
            Logger.logInfo(XfWordRecognizer::class.java.name + ":听写失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            callback?.onRecognizeError()
        }
    }

    override fun cancelRecognize() {
        val recog = recognizer
        if (recog != null) {
            // This acts only while listening. The flag is set before cancel so that late results
            // never reach the callback, and buffered text is neither delivered nor cleared.
            if (recog.isListening) {
                cancelled = true
                recog.cancel()
            }
        }
    }

    override fun pauseRecognize() {
        val recog = recognizer
        if (recog != null) {
            if (recog.isListening) {
                // The flag is cleared so that results arriving after stopListening are still
                // accepted. Buffered text is sent at once as a final result, and if the buffer is
                // empty nothing is sent.
                cancelled = false
                recog.stopListening()

                // 直接结束当前会话，已录入的语音作为一个结果回调
                if (!TextUtils.isEmpty(resultBuffer)) {
                    callback?.onFinalResult(RecognizeInfo().apply {
                        payload = PayloadInfo().apply {
                            result = resultBuffer.toString()
                        }
                    })
                    resultBuffer.setLength(0)
                }
            }
        }
    }

    override fun onBeginOfSpeech() {
        callback?.onRecognizeStart()
    }

    override fun onEndOfSpeech() {
        // Listening restarts at each end of speech, so a session keeps going until pause, cancel
        // or release stops it. The return code of startListening is not checked here.
        recognizer?.startListening(this)
    }

    override fun onError(p0: SpeechError?) {
        Logger.logInfo(XfWordRecognizer::class.java.name + ":onError： + " + p0?.getPlainDescription(true))
        // The callback is told only that an error happened. The description goes to the log alone.
        callback?.let {
            p0?.errorCode
            it.onRecognizeError()
        }
    }

    override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
    }

    /**
     * Chunks accumulate. For example, "你好" and then "世界" with isLast true report the partial
     * result "你好" and then the final result "你好世界", after which the buffer is emptied.
     */
    override fun onResult(results: RecognizerResult, isLast: Boolean) {
        if (cancelled) {
            return
        }
        resultBuffer.append(results.resultString)
        if (isLast) {
            callback?.onFinalResult(RecognizeInfo().apply {
                payload = PayloadInfo().apply {
                    result = resultBuffer.toString()
                }
            })
            resultBuffer.setLength(0)
        } else {
            callback?.onPartialResult(RecognizeInfo().apply {
                payload = PayloadInfo().apply {
                    result = resultBuffer.toString()
                }
            })
        }
    }

    override fun onVolumeChanged(p0: Int, p1: ByteArray?) {
    }

    /**
     * The recognizer is destroyed and nulled, but the callback and resultBuffer are kept. The next
     * stopRecognize creates a new recognizer.
     */
    override fun release() {
        val recog = recognizer
        if (recog != null) {
            // The recognizer is destroyed whether it is listening or idle.
            if (recog.isListening) {
                cancelled = false
            }
            recog.destroy()
            recognizer = null
        }
    }
}
