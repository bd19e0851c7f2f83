package com.altetro.android.dialog

import com.altetro.android.bean.ResultBean
import com.dravator.basic.common.utils.HToast
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AuthDetailResultObserver(private val popup: PopAuthInfoDetailView) : Observer<ResultBean> {
    override fun onSubscribe(d: Disposable) {
    }
    /**
     * On any result, dismiss() is called and the message is shown. Errors are ignored.
     */
    override fun onNext(t: ResultBean) {
        popup.dismiss();
        HToast.showFormatted(t.msg)
    }
    override fun onError(e: Throwable) {
    }
    override fun onComplete() {
    }
}
