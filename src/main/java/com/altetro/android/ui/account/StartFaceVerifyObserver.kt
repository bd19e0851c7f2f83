/*
 * Handles the reply to the verification-init request sent from the input dialog. With success and
 * a certifyId, it starts the face scan and closes the dialog; otherwise it toasts the status and
 * message, and the dialog stays open for another try.
 */
package com.altetro.android.ui.account

import com.altetro.android.bean.VerificationInitBean
import com.altetro.android.dialog.AlifaceVerifyInputDialog
import com.dravator.basic.common.utils.HToast
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 开始刷脸核验观察者
 */
class StartFaceVerifyObserver(
    private val activity: VerifyActivity,
    private val dialog: AlifaceVerifyInputDialog,
    private val card: String,
    private val name: String
) : Observer<VerificationInitBean> {

    override fun onSubscribe(d: Disposable) {
        // do nothing
    }

    override fun onNext(t: VerificationInitBean) {
        val certifyId = t.certifyId
        val msg = t.msg
        val status = t.status

        // A success flag alone is not enough: a null or empty certifyId also counts as failure,
        // since faceVerify needs it.
        if (!t.isSuccess || certifyId.isNullOrEmpty()) {
            HToast.showFormatted(String.format("errorCode：%s msg：%s", status, msg))
        } else {
            activity.faceVerify(certifyId, card, name)
            dialog.dismiss()
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {
        // do nothing
    }
}
