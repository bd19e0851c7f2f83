/*
 * Sets up the shared image fade-in settings the first time a watched view leaves its window. The
 * listener removes itself on that first detach. It then reads the fade flag and duration from app
 * config, falling back to site rules and 400 ms. Under ImageFadeInController.lock it writes the
 * settings only while fadeInCount is 1, then moves the count to 2. Because of that check, only one
 * such detach across the app applies the settings.
 */
package com.dravator.basic.main.launch

import android.os.SystemClock
import android.view.View
import com.dravator.basic.common.utils.FitCenterDrawableFadeInFactory
import com.dravator.basic.common.utils.ImageFadeInController
import com.dravator.basic.common.utils.SafeDrawableCrossFadeFactory
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.AppConfigInts
import com.dravator.basic.dao.utils.SiteUtil

class LaunchInitAttachStateListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // 仅在移出窗口时初始化渐显
    }

    override fun onViewDetachedFromWindow(view: View) {
        // Removing itself first means a later re-attach and detach of the same view does not run
        // this setup again.
        view.removeOnAttachStateChangeListener(this)
        // An explicit config flag wins; otherwise fade-in is on only when the site turns off
        // neither cover fade-in nor list fade-in.
        val fadeIn =
            if (AppConfigChecks.has("isNewsListCoverImageFadeIn"))
                AppConfigBooleans.getBoolean("isNewsListCoverImageFadeIn")
            else !SiteUtil.isCoverFadeInOffSite() && !SiteUtil.isListFadeInOffSite()
        val fadeInDuration =
            if (AppConfigChecks.has("newsListCoverImageFadeInDuration"))
                AppConfigInts.getInt("newsListCoverImageFadeInDuration")
            else
                400

        synchronized(ImageFadeInController.lock) {
            // The count acts as a once-only gate: 1 means not yet configured, and setting it to 2
            // below stops every later detach from reconfiguring.
            if (ImageFadeInController.fadeInCount == 1) {
                var duration = fadeInDuration
                // A negative configured duration, such as -100, is clamped to 0 so the fade
                // factories get a non-negative duration.
                if (duration < 0) {
                    duration = 0
                }
                ImageFadeInController.enabled = fadeIn
                ImageFadeInController.crossFadeFactory =
                    SafeDrawableCrossFadeFactory(
                        duration
                    )
                ImageFadeInController.fitCenterFadeFactory =
                    FitCenterDrawableFadeInFactory(
                        duration
                    )
                // Stores a time 2000 ms past the current elapsed-realtime clock.
                ImageFadeInController.lastFadeTime = SystemClock.elapsedRealtime() + 2000
                ImageFadeInController.fadeInCount = 2
            }
        }
    }
}
