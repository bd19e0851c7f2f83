package com.dravator.basic.core.utils

import com.dravator.basic.common.utils.Logger
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.main.launch.SplashMainActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Feeds site-info results from an RxJava source into the splash callback. A value goes straight
 * through. On error the callback still runs once, with the locally stored site info or, when none
 * is stored, a freshly constructed RequestSiteInfoResult, and the error is logged.
 */
internal class SplashConfigObserver(
    private val mActivity: SplashMainActivity,
    private val callback: SplashCallback
) : Observer<RequestSiteInfoResult> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(requestSiteInfoResult: RequestSiteInfoResult) {
        callback.invoke(requestSiteInfoResult)
    }

    override fun onError(e: Throwable) {
        var request = LocalDataManager(mActivity).requestSiteInfo
        if (request == null) {
            request = RequestSiteInfoResult()
        }
        callback.invoke(request)
        Logger.logDefault(e, "AppSplashUtil requestConfig timeout or error")
    }

    override fun onComplete() {}
}
