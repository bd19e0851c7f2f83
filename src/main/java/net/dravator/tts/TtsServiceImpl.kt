/*
 * Implements TtsService on top of the speech SDK. It keeps no fields of its own: the synthesizer
 * and the integer play state live in static members of VoiceUtils. init must run first, so that
 * the SDK utility is created with the app id taken from metadata. startSpeaking, pauseSpeaking,
 * resumeSpeaking and stopSpeaking then act on the synthesizer that VoiceUtils returns, and each
 * does nothing when it is null. Setting state 2 or 3 also ends playback statistics, and destroyTts
 * tears the synthesizer down. Word recognition is handed off to XfRecognizerProvider.
 */
package net.dravator.tts

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.Setting
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.SynthesizerListener
import com.dravator.basic.common.service.TtsService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.MetaDataUtils
import com.dravator.basic.common.widget.stt.RecognizerProvider
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.AppConfigStrings
import com.dravator.basic.dao.utils.SiteUtil

@Route(path = "/tts/TtsService")
class TtsServiceImpl : TtsService {

    /**
     * This reads synthesizer, not configuredSynthesizer. It only acts if one exists, and it marks
     * state 3 and ends playback statistics before stopping and destroying. The destroyed
     * synthesizer is dropped with the instance, so the next getInstance creates a new one.
     */
    override fun destroyTts() {
        val voiceUtils = VoiceUtils.getInstance()
        val tempNewsTTSManager = VoiceUtils.synthesizer
        if (tempNewsTTSManager != null) {
            VoiceUtils.playState = 3
            AppStatisticUtils.getInstance().playBackEnd()
            tempNewsTTSManager.stopSpeaking()
            tempNewsTTSManager.destroy()
            VoiceUtils.synthesizer = null
            VoiceUtils.instance = null
        }
    }

    /**
     * This returns the last value written by setState or destroyTts. None of the synthesizer
     * callbacks in this class update it.
     */
    override fun getState(): Int {
        return VoiceUtils.playState
    }

    override fun getWordRecognizerProvider(): RecognizerProvider {
        // A new provider is made on each call, but every provider hands out the same
        // XfWordRecognizer object.
        return XfRecognizerProvider()
    }

    override fun init(context: Context?) {
        // The SDK parameter string is "appid=" followed by the SPEECH_APPID metadata value.
        SpeechUtility.createUtility(
            context,
            "appid=" + MetaDataUtils.getMetaData("SPEECH_APPID")
        )
        Setting.setShowLog(false)
    }

    /**
     * When there is no synthesizer this does nothing and leaves playState unchanged, and the same
     * holds for resumeSpeaking and stopSpeaking.
     */
    override fun pauseSpeaking() {
        val voiceUtils = VoiceUtils.getInstance()
        val tempNewsTTSManager = VoiceUtils.getConfiguredSynthesizer()
        tempNewsTTSManager?.pauseSpeaking()
    }

    override fun resumeSpeaking() {
        val voiceUtils = VoiceUtils.getInstance()
        val tempNewsTTSManager = VoiceUtils.getConfiguredSynthesizer()
        tempNewsTTSManager?.resumeSpeaking()
    }

    /**
     * Any value is stored as it is. Only 2 and 3 also end playback statistics, so setState(1) just
     * records 1.
     */
    override fun setState(state: Int) {
        VoiceUtils.playState = state
        when (state) {
            2, 3 -> AppStatisticUtils.getInstance()
                .playBackEnd()
        }
    }

    override fun startSpeaking(
        text: String?,
        isEnglish: Boolean,
        onBegin: (() -> Unit)?,
        onBufferProgress: ((Int, Int, Int, String?) -> Unit)?,
        onPaused: (() -> Unit)?,
        onResumed: (() -> Unit)?,
        onProgress: ((Int, Int, Int) -> Unit)?,
        onCompleted: ((String?) -> Unit)?,

        ) {
        val voiceUtils = VoiceUtils.getInstance()
        val speech: SpeechSynthesizer? = VoiceUtils.getConfiguredSynthesizer()
        // When there is no synthesizer, nothing is spoken and none of the callbacks ever fire.
        if (speech != null) {

            // English text uses the configured English voice if that key exists, and otherwise
            // vimary. For other text the first match wins: the configured voice, then a yezi site,
            // then a xiaoyu site, then the TextUtils.equals check on two fixed strings, and
            // finally xiaoyan.
            speech.setParameter(
                "voice_name",
                if (isEnglish) if (AppConfigChecks.has("xunFeiTtsEnglishVoiceName"))
                    AppConfigStrings.getString("xunFeiTtsEnglishVoiceName") else "vimary"
                else if (AppConfigChecks.has("xunFeiTtsVoiceName"))
                    AppConfigStrings.getString("xunFeiTtsVoiceName")
                else if (SiteUtil.isYeziVoiceSite()) "x4_yezi"
                else if (SiteUtil.isXiaoyuVoiceSite()) "xiaoyu"
                else if (TextUtils.equals("APP_ID_PLACEHOLDER_1", "APP_ID_PLACEHOLDER_2")) "vixy"
                else "xiaoyan"
            )
            // Each occurrence of 霍林郭勒 gets the [=le4] suffix before synthesis. Null text, and text
            // without that word, pass through unchanged.
            speech.startSpeaking(if (text != null && text.contains("霍林郭勒")) text.replace(
                "霍林郭勒",
                "霍林郭勒[=le4]"
            ) else text, object : SynthesizerListener {
                override fun onBufferProgress(arg0: Int, arg1: Int, arg2: Int, arg3: String?) {
                    onBufferProgress?.invoke(arg0, arg1, arg2, arg3)
                }

                override fun onCompleted(arg0: SpeechError?) {
                    // onCompleted receives null when there is no error, and the error's plain
                    // description otherwise.
                    onCompleted?.invoke(arg0?.getPlainDescription(true))
                }

                override fun onSpeakBegin() {
                    onBegin?.invoke()
                }

                override fun onSpeakPaused() {
                    onPaused?.invoke()
                }

                override fun onSpeakProgress(arg0: Int, arg1: Int, arg2: Int) {
                    onProgress?.invoke(arg0, arg1, arg2)
                }

                override fun onSpeakResumed() {
                    onResumed?.invoke()
                }

                // SDK events are ignored, so no caller callback maps to them.
                override fun onEvent(arg0: Int, arg1: Int, arg2: Int, arg3: Bundle?) {
                }
            })
        }
    }

    override fun stopSpeaking() {
        val voiceUtils = VoiceUtils.getInstance()
        val tempNewsTTSManager = VoiceUtils.getConfiguredSynthesizer()
        tempNewsTTSManager?.stopSpeaking()
    }
}
