/*
 * Function object the splash activity invokes for one of four checks, chosen by mode. Modes 0 to 2
 * return whatever the activity's static helper returns. Any other mode requests fresh app config
 * only when the theme reports an update.
 */
package com.dravator.basic.main.launch

import com.dravator.basic.dao.logic.main.RequestAppConfigLogic

class SplashThemeCheck(
    private val activity: SplashMainActivity,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> return SplashMainActivity.closeNavDrawer(activity)
            1 -> return SplashMainActivity.markSplashConfigReady(activity)
            2 -> return SplashMainActivity.finishGuide(activity)
            else -> {
                val appTheme = activity.mAppTheme
                if (appTheme.hasUpdate) {
                    activity.presenter.request(RequestAppConfigLogic::class.java)
                    // Clearing the flag means later invocations will not request again until
                    // something sets it anew.
                    activity.mAppTheme.hasUpdate = false
                }
                return Unit
            }
        }
    }
}
