/*
 * Receives the speech-token response and turns a successful one into a Token. It caches the token
 * for BuiltInTokenLoad and passes it to the waiting callback. Only successful responses reach the
 * callback.
 */
package net.dravator.nuiali

import android.util.Base64
import com.dravator.basic.dao.model.response.config.SpeechData
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

class TokenRequestObserver(private val callback: TokenRequestResultBack<Token?>?) :
    Observer<SpeechData> {

    override fun onSubscribe(d: Disposable) {}
    override fun onNext(data: SpeechData) {
        if (data.isSuccess) {
            val token = Token(
                data.appKey,
                data.token,
                data.expireTime * 1000L
            )
            // The cast and the !! below require the callback to be a BuiltInTokenCallback, whose
            // owner supplies the activity for the preferences.
            val tokenCallback = callback as BuiltInTokenCallback?
            TokenDataSave.init(tokenCallback!!.owner.activity)
            val stream = ByteArrayOutputStream()
            try {
                val out = ObjectOutputStream(stream)
                out.writeObject(token)
                // Base64 of the serialized object under TOKEN_LOCAL_KEY is what BuiltInTokenLoad
                // decodes; if writing fails it is logged and the token is still delivered.
                val tokenContent = String(Base64.encode(stream.toByteArray(), Base64.DEFAULT))
                TokenDataSave.sharedPreferences.edit().putString("TOKEN_LOCAL_KEY", tokenContent).apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tokenCallback.callback.onTokenLoaded(token)
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {}
}
