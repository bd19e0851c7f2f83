package com.dravator.basic.core.js

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class CloudGetTokenObserver(private val callback: (Any?) -> kotlin.Unit) :
    Observer<Response<ResponseBody>> {
    override fun onSubscribe(d: Disposable) {}
    override fun onError(e: Throwable) {
        e.printStackTrace()
        // Errors reach the callback as a fixed string, while success delivers a JSONObject.
        callback.invoke("免登错误")
    }

    override fun onComplete() {}
    /**
     * A null body reports the same error string as onError. Otherwise the body is read once and must be valid JSON, or
     * JSONObject throws.
     */
    override fun onNext(t: Response<ResponseBody>) {
        val body = t.body()
        if (body != null) {
            val string = body.string()
            callback.invoke(
                JSONObject(string)
            )
        } else {
            callback.invoke("免登错误")
        }
    }
}
