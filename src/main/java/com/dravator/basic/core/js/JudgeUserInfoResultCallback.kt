/*
 * When a result comes back to a GhostFragment, re-runs the host's range-based user info check with
 * the stored range, authorization flag, key and app data, and then removes the fragment.
 */
package com.dravator.basic.core.js

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.dravator.basic.common.ghost.GhostFragment
import com.dravator.basic.core.widget.web.miniprogram.AppBean
import net.dravator.jssdk.JsCallback2

class JudgeUserInfoResultCallback(
    private val fm: FragmentManager,
    private val fragment: GhostFragment,
    private val host: XhJsCallback2,
    private val range: ArrayList<String>,
    private val callback: JsCallback2,
    private val isAuthorized: Boolean,
    private val key: String,
    private val appBean: AppBean
) : Function2<Int, Intent?, Unit> {
    override fun invoke(resultCode: Int, data: Intent?) {
        // The check is posted on the web view 500 ms later, and the result code and data are not
        // used. webView must be non-null here or !! throws.
        host.webViewFragment.webView!!.postDelayed({
            host.judgeUserInfoByRange(
                range,
                callback,
                isAuthorized,
                key,
                appBean
            )
        }, 500)
        fm.beginTransaction().run {
            remove(fragment)
            commitAllowingStateLoss()
        }
    }
}
