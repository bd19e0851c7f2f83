/*
 * Handles the result of the verification query that VerifyActivity.faceVerify sends. It shows the
 * result message as a toast, then calls the activity's onResume, which fetches user detail again
 * and redraws the rows; errors are only printed.
 */
package com.altetro.android.ui.account

import com.altetro.android.bean.ResultBean
import com.dravator.basic.common.utils.HToast
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 刷脸结果回调观察者
 */
class FaceVerifyObserver(private val activity: VerifyActivity) : Observer<ResultBean> {

    override fun onSubscribe(d: Disposable) {
        // do nothing
    }

    override fun onNext(t: ResultBean) {
        HToast.showFormatted(t.msg)

        activity.onResume()
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {
        // do nothing
    }
}
