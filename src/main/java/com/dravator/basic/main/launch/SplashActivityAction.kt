/*
 * Dispatches one splash-screen step on the activity, chosen by mode. Modes 0 to 3 delegate to the
 * activity's static helpers. Mode 4 handles privacy agreement and every other mode handles
 * rejection.
 */
package com.dravator.basic.main.launch

class SplashActivityAction(
    private val activity: SplashMainActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> SplashMainActivity.refreshMagicIndicatorAfterBlackMode(activity)
            1 -> SplashMainActivity.showPrivacyPop(activity)
            2 -> SplashMainActivity.exitAppOnLaunchFailure(activity)
            3 -> SplashMainActivity.preloadBottomTabs(activity)
            // After the activity reacts, the privacy pop is detached and the field cleared, so a
            // later run sees null and skips removal.
            4 -> {
                activity.onPrivacyAgreed()
                val view = activity.privacyPop
                if (view != null) {
                    activity.removeLaunchContent(view)
                    activity.privacyPop = null
                }
            }
            else -> {
                activity.onPrivacyReject()
                val view = activity.privacyPop
                if (view != null) {
                    activity.removeLaunchContent(view)
                    activity.privacyPop = null
                }
            }
        }
    }
}
