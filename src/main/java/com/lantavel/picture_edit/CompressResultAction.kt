/*
 * Adapts a CompressListener to the untyped callback that compressObserver accepts: it casts the
 * argument to CompressResult<Any?, File> and sets its four callbacks, forwarding each compressed
 * file to listener.onSuccess and passing errors to ThrowableAndContextAction.
 */
package com.lantavel.picture_edit

import com.lorbelix.lubankt.ext.CompressResult
import com.altetro.android.ui.web.DispatchFunction0
import com.dravator.basic.core.holder.SingletonSupplier
import java.io.File

class CompressResultAction(private val listener: CompressListener) : (Any) -> Unit {
    override fun invoke(result: Any) {
        @Suppress("UNCHECKED_CAST")
        val compressResult = result as CompressResult<Any?, File>
        compressResult.onSuccess = {
            listener.onSuccess(it)
        }
        compressResult.onStart = SingletonSupplier(10)
        compressResult.onCompletion = DispatchFunction0(8, listener)
        compressResult.onError = ThrowableAndContextAction()
    }
}
