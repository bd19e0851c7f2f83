/*
 * Receives the reloaded profile after bus travel is opened and stores it in UserCache. It then
 * announces the change over EventBus and rebuilds the bus center screen with the new
 * trafficStatus.
 */
package com.altetro.android.ui.buscenter

import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.user.UserInfoBean

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

class UserInfoObserver(
    val params: UserInfoParams,
    val activity: BusCenterHomeActivity
) : Observer<UserInfoBean> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(mUserInfo: UserInfoBean) {
        // The fetched bean's us is replaced with the value sent in the request, so the cached
        // profile keeps the same us after the swap.
        mUserInfo.us = params.us
        UserCache.getInstance().userInfo = mUserInfo
        UarStatisticsUtils.updateUserStatistics()
        // These events are posted after the cache is replaced, so subscribers that read UserCache
        // see the new profile.
        EventBus.getDefault().post(LoginSuccessEvent(mUserInfo.id))
        EventBus.getDefault().post(AddIntegralEvent("", 0, 8))
        EventBus.getDefault().post(AddIntegralEvent("", 0, 12))
        EventBus.getDefault().post(ModifyUserInfoEvent())
        // This is called last so initView reads the updated cache. It runs on the main thread
        // because of the observeOn in BaseResponseObserver.
        activity.initView()
    }

    override fun onError(e: Throwable) {
        // Failures are only printed, and the cache and screen stay unchanged.
        e.printStackTrace()
    }

    override fun onComplete() {
    }
}
