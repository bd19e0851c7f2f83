/*
 * RxJava success handler that passes the HTTP response body as text to the web callback; a missing
 * body gives null.
 */
package com.dravator.basic.core.js

import com.dravator.basic.core.widget.web.bridge.CallBackFunction
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.ResponseBody
import retrofit2.Response

internal class RequestApiSuccessConsumer(private val function: CallBackFunction?) : Consumer<Response<ResponseBody>> {


    override fun accept(response: Response<ResponseBody>) {
        function?.onCallBack(response.body()?.string())
    }

}
