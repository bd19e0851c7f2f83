/*
 * RxJava observer for a verification request. On each response, it passes the dialog and the
 * current name and card number to the dialog's callback.
 */
package com.altetro.android.dialog

import com.dravator.basic.common.base.BaseResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class VerifyResultObserver(
    private val dialog: AlifaceVerifyInputDialog,
    private val name: Ref.ObjectRef<String>,
    private val cardId: Ref.ObjectRef<String>
) : Observer<BaseResponse> {
    override fun onSubscribe(d: Disposable) {
    }
    override fun onNext(t: BaseResponse) {
        // The Ref holders are read when the response is delivered, so the callback gets whatever
        // values they hold at that moment.
        dialog.callback.invoke(dialog,name.element,cardId.element)
    }
    /**
     * Errors are only printed, and the callback is not called.
     */
    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
    override fun onComplete() {
    }
}
