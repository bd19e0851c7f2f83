/*
 * Non-blocking launch step at priority 111 that starts StartupFlow(context, 2) when shouldRun
 * allows it. In shouldRun, takeIf turns an absent key into null, and only then does the elvis fall
 * back to isSiteO. A present key set to true gives false, which is non-null and ends the chain.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Context
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.launch.task.LaunchFlowTask
import com.dravator.basic.main.launch.task.suspendUI

class ShowQinLaiNavPageFlow : LaunchFlowTask {
    override val priority: Int = 111
    override fun isBlocking() = false
    /**
     * A present skipNavPage value decides, so true skips the flow. Without that key, isSiteO
     * decides.
     */
    override fun shouldRun(context: Context) = AppConfigChecks
        .has("skipNavPage")
        .takeIf { hasKey -> hasKey }
        ?.let { !AppConfigBooleans.getBoolean("skipNavPage") }
        ?: SiteUtil.isSiteO()

    override suspend fun execute(context: Context) = suspendUI(StartupFlow(context, 2))
}
