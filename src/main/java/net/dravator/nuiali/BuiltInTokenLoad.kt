/*
 * Supplies a speech token, preferring one cached in shared preferences and otherwise fetching a
 * new one from the server. The cache holds a Java-serialized Token encoded as Base64 under
 * "TOKEN_LOCAL_KEY". TokenRequestObserver writes the same key after a successful fetch. A valid
 * cached token goes to the callback at once on the calling thread; a fetched one reaches it later
 * on the main thread.
 */
package net.dravator.nuiali

import android.app.Activity
import android.util.Base64
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.js.ActionDispatcher
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.services.XYService
import com.dravator.certification.fragment.CallbackRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

class BuiltInTokenLoad<T : Token>(
    val activity: Activity,
    val requestFactory: CallbackRouter
) : TokenLoader<Token> {
    override fun loadToken(back: TokenLoaderCallBack<Token>) {
        // init has to run before sharedPreferences is read.
        TokenDataSave.init(activity)
        val tokenString: String? = TokenDataSave.sharedPreferences.getString("TOKEN_LOCAL_KEY", null)
        var tokenObject: Any? = null

        if (tokenString != null) {
            val stream = ByteArrayInputStream(Base64.decode(tokenString.toByteArray(), Base64.DEFAULT))
            // A decode or read failure is only logged, leaving tokenObject null so a new token is
            // fetched.
            try {
                val input = ObjectInputStream(stream)
                tokenObject = input.readObject()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // An absent, unreadable or timed-out token all lead to the network request below.
        val tokenLocal = tokenObject as Token?

        if (tokenLocal == null || tokenLocal.verifyTokenTimeOut()) {
            val callback = BuiltInTokenCallback(this, back)
            // The request runs on the IO scheduler and TokenRequestObserver receives its result on
            // the main thread.
            RetrofitManager.getInstance().getRetrofit()
                .create(XYService::class.java)
                .getSpeechToken(BaseParam().getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ActionDispatcher(1))
                .subscribe(TokenRequestObserver(callback))
        } else {
            back.onTokenLoaded(tokenLocal)
        }
    }
}
