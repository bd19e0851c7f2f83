/*
 * RxJava observer for an upload that sends each response body as text to the web callback, or an
 * empty string on error. Subscription and completion need no action.
 */
package com.dravator.basic.core.js

import com.dravator.basic.core.widget.web.bridge.CallBackFunction
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import retrofit2.Response

class UploadFileObserver(private val function: CallBackFunction?) : Observer<Response<ResponseBody>> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: Response<ResponseBody>) {
        function?.onCallBack(t.body()?.string())
    }

    override fun onError(e: Throwable) {
        function?.onCallBack("")
    }

    override fun onComplete() {}
}
