/*
 * RxJava error handler that answers the web callback with an empty string, so the page still gets
 * a reply.
 */
package com.dravator.basic.core.js

import com.dravator.basic.core.widget.web.bridge.CallBackFunction
import io.reactivex.rxjava3.functions.Consumer

internal class RequestApiErrorConsumer(private val function: CallBackFunction?) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        function?.onCallBack("")
    }

}
