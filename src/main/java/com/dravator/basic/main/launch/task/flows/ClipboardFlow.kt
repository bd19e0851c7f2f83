/*
 * Launch task that inspects the clipboard for text with a specific prefix. The first such text is
 * stored in the local cache, and the chain then waits on a UI step until it reports back. Contexts
 * that are not a FragmentActivity end as Success without touching the clipboard, as do finishing
 * or destroyed activities.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.basic.main.launch.task.LaunchFlowTask
import com.dravator.basic.main.launch.task.suspendUI

class ClipboardFlow : LaunchFlowTask {
    override val priority = 88

    override fun isBlocking() = false

    override fun shouldRun(context: Context): Boolean =
        (TextUtils.equals("APP_ID_PLACEHOLDER", "APP_ID_PLACEHOLDER") || SiteUtil.isClipboardSite())

    override suspend fun execute(context: Context): FlowResult {
        val activity = context as? FragmentActivity ?: return FlowResult.Success

        if (!shouldRun(context) || activity.isFinishing
            || activity.isDestroyed
        ) return FlowResult.Success

        val text: String = ClipboardUtils.getText().toString()
        // Empty text or text without the "xymm-" prefix is ignored.
        if (!TextUtils.isEmpty(text) && text.startsWith("xymm-")) {
            val cache = LocalDataManager(context).cache
            // Runs only while no clipboard text is cached yet, so a cached value suppresses the UI
            // step on later launches.
            if (TextUtils.isEmpty(cache.getString("ClipboardText"))) {
                cache.put("ClipboardText", text)
                // Suspends until LaunchStepAction calls the supplied callback with a result.
                return suspendUI { LaunchStepAction(context as Context, activity)(it) }
            }
        }
        return FlowResult.Success
    }
}
