/*
 * Non-blocking launch step that starts StartupFlow(context, 4) where isSiteLowerQ holds, unless
 * SHOW_USER_TAG is stored as false. An unset flag counts as true.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Context
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.launch.task.LaunchFlowTask
import com.dravator.basic.main.launch.task.suspendUI

class ShowUserTagPageFlow : LaunchFlowTask {
    override val priority: Int = 110
    override fun isBlocking() = false
    override fun shouldRun(context: Context) = SiteUtil.isSiteLowerQ() &&
            SPUtils.getBooleanWithDefault(context, "SHOW_USER_TAG", true)

    override suspend fun execute(context: Context) = suspendUI(StartupFlow(context, 4))
}
