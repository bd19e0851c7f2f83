/*
 * Turns the result code of a sliding verification screen, delivered to a GhostFragment, into a
 * status string for the JavaScript callback, then removes that fragment. The FragmentManager,
 * fragment, host and JS callback are all fixed at construction.
 */
package com.dravator.basic.core.js

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.dravator.basic.common.ghost.GhostFragment
import net.dravator.jssdk.JsCallback2

class CheckAuthCodeResultCallback(
    private val fm: FragmentManager,
    private val fragment: GhostFragment,
    private val host: XhJsCallback2,
    private val callback: JsCallback2
) : Function2<Int, Intent?, Unit> {
    override fun invoke(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> { // 滑动验证成功
                val captchaId = data?.getStringExtra("slidingVerifyId")
                // An OK result with no slidingVerifyId extra, or with an empty one, is reported as
                // failed rather than verified.
                if (captchaId.isNullOrEmpty()) {
                    // 处理captchaId为空的情况
                    host.xhCheckAuthCodeCallbackResult(
                        callback,
                        "failed",
                        message = "captchaId is empty"
                    )
                } else {
                    host.xhCheckAuthCodeCallbackResult(callback, "verified", captchaId)
                }
            }

            Activity.RESULT_CANCELED -> {
                host.xhCheckAuthCodeCallbackResult(callback, "cancelled")
            }

            else -> { // 滑动验证失败
                host.xhCheckAuthCodeCallbackResult(
                    callback,
                    "failed",
                    message = "sliding verification failed"
                )
            }
        }

        // The fragment is removed after the status is reported, whatever the result code was.
        // commitAllowingStateLoss lets this go through even after the activity state is saved.
        fm.beginTransaction().run {
            remove(fragment)
            commitAllowingStateLoss()
        }
    }
}
