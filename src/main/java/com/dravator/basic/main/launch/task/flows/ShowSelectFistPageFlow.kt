/*
 * Non-blocking launch step that starts StartupFlow(context, 3). It runs on a fresh install when
 * the select-page config allows it, market review is off, and the SHOW_FIRST_SELECT_PAGE flag is
 * unset.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Context
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.main.launch.task.LaunchFlowTask
import com.dravator.basic.main.launch.task.suspendUI

class ShowSelectFistPageFlow : LaunchFlowTask {
    override val priority: Int = 109
    override fun isBlocking() = false
    override fun shouldRun(context: Context): Boolean {
        if (ConfigUtils.shouldOpenSelectDefaultPage() &&
            !AppThemeInstance.getInstance().isAndroidMarketChecking(context) &&
            !SPUtils.getBoolean(context, "SHOW_FIRST_SELECT_PAGE")
        ) {
            // An update means lastUpdateTime is later than firstInstallTime. Both at 1000 counts
            // as a fresh install, while 5000 against 1000 counts as an update. A failed lookup
            // counts as fresh.
            val isUpdate = runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0)
                    .let { it.lastUpdateTime > it.firstInstallTime }
            }.getOrDefault(false)
            if (isUpdate) {
                // On an update the flag is stored, so upgraded installs are never offered the
                // page. This method does not set the flag for fresh installs.
                SPUtils.putBoolean2(context, "SHOW_FIRST_SELECT_PAGE", true)
            } else {
                return true
            }
        }
        return false
    }
    override suspend fun execute(context: Context) = suspendUI(StartupFlow(context, 3))
}
