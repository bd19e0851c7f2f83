/*
 * Hands out the shared XfWordRecognizer object for any activity, including null.
 */
package net.dravator.tts

import android.app.Activity

import com.dravator.basic.common.widget.stt.RecognizerProvider
import com.dravator.basic.common.widget.stt.WordRecognizer

class XfRecognizerProvider : RecognizerProvider {
    override fun createRecognizer(activity: Activity?): WordRecognizer<*>? {
        return XfWordRecognizer
    }
}
