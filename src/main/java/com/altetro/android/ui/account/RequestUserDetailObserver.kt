/*
 * Receives the user detail requested in VerifyActivity.requestUserDetail. It stores the detail in
 * UserCache, posts login, integral and profile-change events on the default EventBus, and then has
 * the activity redraw its rows from the cache; errors are only printed.
 */
package com.altetro.android.ui.account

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

/**
 * 请求用户详情观察者
 */
class RequestUserDetailObserver(
    private val params: UserInfoParams,
    private val activity: VerifyActivity
) : Observer<UserInfoBean> {

    override fun onSubscribe(d: Disposable) {
        // do nothing
    }

    override fun onNext(t: UserInfoBean) {
        // Copies us from the request params onto the fresh bean before caching, so the cached user
        // keeps the value the next request reads.
        t.us = params.us
        UserCache.getInstance().setUserInfo(t)
        UarStatisticsUtils.updateUserStatistics()

        EventBus.getDefault().post(LoginSuccessEvent(t.id))
        EventBus.getDefault().post(AddIntegralEvent("", 0, 8))
        EventBus.getDefault().post(AddIntegralEvent("", 0, 12))
        EventBus.getDefault().post(ModifyUserInfoEvent())

        // Must come after setUserInfo, because updateUI reads verifyState and verifyType back from
        // UserCache.
        activity.updateUI()

    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {

    }
}
