/*
 * Builds an AliWordRecognizer whose token comes from a cached-or-fetched loader. The builder's
 * settings are copied field by field into a RecognizerRequestParam, and that param, not the
 * builder, is what the recognizer receives.
 */
package net.dravator.nuiali

import android.app.Activity
import com.dravator.basic.common.widget.stt.RecognizerProvider
import com.dravator.basic.common.widget.stt.WordRecognizer
import com.dravator.certification.fragment.CallbackRouter

class AliRecognizerProvider : RecognizerProvider {
    override fun createRecognizer(activity: Activity): WordRecognizer<*> {
        val builder = AliWordRecognizer.Builder()
        // This loader instance is also handed to the request param below.
        builder.tokenLoader = BuiltInTokenLoad<Token>(activity, CallbackRouter(15, this))
        builder.enableIntermediateResult = true
        builder.enablePunctuationPrediction = true
        builder.maxStartSilence = 3000
        builder.maxEndSilence = 600
        // Token, app key and the customization and vocabulary ids are left null; only tokenLoader
        // gives the recognizer a way to obtain a token.
        val requestParam = RecognizerRequestParam()
        requestParam.token = null
        requestParam.appKey = null
        requestParam.customizationId = null
        requestParam.vocabularyId = null
        // Silence limits carry over unchanged from the builder, 3000 and 600.
        requestParam.maxStartSilence = builder.maxStartSilence
        requestParam.maxEndSilence = builder.maxEndSilence
        requestParam.isEnableInverseTextNormalization = builder.enableIntermediateResult
        requestParam.isEnablePunctuationPrediction = false
        requestParam.isEnableIntermediateResult = builder.enablePunctuationPrediction
        requestParam.isEnableVoiceDetection = false
        requestParam.tokenLoader = builder.tokenLoader
        return AliWordRecognizer(activity, requestParam)
    }

}
