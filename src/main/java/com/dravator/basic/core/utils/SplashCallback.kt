/*
 * Adapts SplashMainActivity callbacks to one (Any?) -> Any? type. The mode decides how the
 * argument is cast and which static SplashMainActivity function receives it. Only the splash ad
 * mode builds its own value: it parses the Retrofit response with ParseNewsUtils, caches the
 * result and returns it. The other modes return whatever the called function returns.
 */
package com.dravator.basic.core.utils

import android.view.View
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.utils.ParseNewsUtils
import com.dravator.basic.main.launch.SplashMainActivity
import retrofit2.Response

/**
 * SplashMainActivity 中各处回调/操作转换 lambda 的合并
 *
 * - [ACTION_MAP_SPLASH_AD_RESULT]（0）：解析开屏广告结果并缓存
 * - [ACTION_RESTORE_MAIN_AFTER_QINLAI_NAV]（1）：restoreMainAfterQinLaiNav 回调
 * - [ACTION_SHOW_STACK_CARDS]（2）：showStackCards 回调
 * - [ACTION_ON_SITE_INFO_READY]（3）：onSiteInfoReady 回调
 * - 其他：onKeyboardVisibilityChanged 回调
 *
 */

class SplashCallback(
    private val activity: SplashMainActivity,
    private val mode: Int
) : (Any?) -> Any? {

    companion object {
        const val ACTION_MAP_SPLASH_AD_RESULT = 0
        const val ACTION_RESTORE_MAIN_AFTER_QINLAI_NAV = 1
        const val ACTION_SHOW_STACK_CARDS = 2
        const val ACTION_ON_SITE_INFO_READY = 3
    }

    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            ACTION_MAP_SPLASH_AD_RESULT -> {
                // Only the Response class is checked at runtime, since the body type parameter is
                // erased.
                val it = arg as Response<okhttp3.ResponseBody>
                ParseNewsUtils.parseSplashAd(it).also {
                    // The cache key appends the current site id to SplashADResult, so each site
                    // keeps its own cached ad; a site id of 12, for example, gives
                    // SplashADResult12. A new LocalDataManager is created on each call.
                    LocalDataManager(activity)
                        .cache
                        .putObject(
                            it,
                            "SplashADResult" + AppThemeInstance.getInstance().getSiteId()
                        )
                }
            }

            ACTION_ON_SITE_INFO_READY -> {
                SplashMainActivity.onSiteInfoReady(activity, arg as RequestSiteInfoResult)
            }

            ACTION_SHOW_STACK_CARDS -> {
                SplashMainActivity.showStackCards(activity, arg as List<*>)
            }

            ACTION_RESTORE_MAIN_AFTER_QINLAI_NAV -> {
                SplashMainActivity.restoreMainAfterQinLaiNav(activity, arg as View)
            }

            else -> {
                // The argument is cast to a nullable Int, so null passes through to
                // onKeyboardVisibilityChanged.
                SplashMainActivity.onKeyboardVisibilityChanged(activity, arg as Int?)
            }
        }
    }
}
