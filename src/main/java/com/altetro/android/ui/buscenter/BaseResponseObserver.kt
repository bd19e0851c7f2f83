/*
 * Handles the reply to the request that opens bus travel. On success it reloads the user's
 * profile, using the cached userId and us values, and hands the result to UserInfoObserver, which
 * refreshes the screen. The reply message is toasted in every case.
 */
package com.altetro.android.ui.buscenter

import android.text.TextUtils

import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.services.UserService

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BaseResponseObserver(val activity: BusCenterHomeActivity) : Observer<BaseResponse> {
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * The profile reload runs only when the reply reports success and both userId and us are
     * non-empty. TextUtils.isEmpty treats null and "" alike, so either one skips the reload and
     * only the toast shows.
     */
    override fun onNext(response: BaseResponse) {
        if(response.isSuccess){
            val params= UserInfoParams()
            params.userId = UserCache.getInstance().userId
            params.us = UserCache.getInstance().userInfo.us
            if (!TextUtils.isEmpty(params.userId) && !TextUtils.isEmpty(params.us)){
                // The request runs on the io scheduler and is delivered on the main thread,
                // because UserInfoObserver ends by calling activity.initView, which changes views.
                RetrofitManager.getInstance().retrofit.create(UserService::class.java)
                    .getInfoByOb(params.mapNotNull)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        UserInfoObserver(params, activity))
            }
        }
        // This runs right after the reload is subscribed, not after it finishes, so the toast can
        // appear before the refreshed profile arrives.
        HToast.showFormatted(response.msg)
    }

    override fun onError(e: Throwable) {
        // Failures are only printed, so no toast is shown and the screen keeps its current layout.
        e.printStackTrace()
    }

    override fun onComplete() {

    }
}
