/*
 * Reduces a WalletVerifyBean result to a boolean for the callback: the wallet's isOpen flag on
 * success, and false for a failed result.
 */
package com.altetro.android.utils

import com.altetro.android.bean.WalletVerifyBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 描述：检测钱包认证
 */
class WalletVerifyObserver(val callback: DispatchFunction) : Observer<WalletVerifyBean> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(value: WalletVerifyBean) {
        if(value.isSuccess){
            callback.invoke(value.obj.isOpen)
        } else {
            callback.invoke(false)
        }
    }

    override fun onError(e: Throwable) {
        // Stream errors also report false, so the callback cannot tell them apart from a closed
        // wallet.
        callback.invoke(false)
    }

    override fun onComplete() {

    }
}
