/*
 * Blocking launch step that runs SecurityCheckCallback on a live Activity and suspends until it
 * reports a result.
 */
package com.dravator.basic.main.launch.task.flows

import android.app.Activity
import android.content.Context
import com.dravator.basic.core.utils.SecurityCheckCallback
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.basic.main.launch.task.LaunchFlowTask
import com.dravator.basic.main.launch.task.suspendUI

class SecurityCheckFlow: LaunchFlowTask {
    override val priority: Int = 100
    override fun isBlocking(): Boolean = true
    override fun shouldRun(context: Context): Boolean {
        // A missing isSecurityCheckEnabled key counts as true. Site O always skips the check.
        return (if (AppConfigChecks.has("isSecurityCheckEnabled"))
            AppConfigBooleans.getBoolean("isSecurityCheckEnabled") else true) &&
                !SiteUtil.isSiteO()
    }
    /**
     * A non-Activity context, or a finishing or destroyed Activity, returns FlowResult.Success at
     * once without running the check.
     */
    override suspend fun execute(context: Context) =
        (context as? Activity)?.takeIf {
                !it.isFinishing && !it.isDestroyed
            }?.let { activity ->
                suspendUI(SecurityCheckCallback(activity, 1))
            } ?: FlowResult.Success
}
