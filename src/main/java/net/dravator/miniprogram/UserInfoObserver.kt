/*
 * Adapts an RxJava Observer to a two-argument callback: onNext casts each item to MPUserInfoBean
 * and reports success, while onError reports failure with null.
 */
package net.dravator.miniprogram

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import net.dravator.miniprogram.beans.MPUserInfoBean

class UserInfoObserver(val callback: (Boolean, MPUserInfoBean?) -> Unit) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onError(e: Throwable) = callback(false, null)
    override fun onComplete() {}
    override fun onNext(t: Any) {
        callback(true, t as MPUserInfoBean)
    }
}
