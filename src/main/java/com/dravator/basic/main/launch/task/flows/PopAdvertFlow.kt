/*
 * Decides whether the pop-up advert step runs at launch and, when it does, suspends until
 * HomeActionDispatcher reports back through the callback passed to it.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Context
import com.altetro.android.ui.home.HomeActionDispatcher
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.main.launch.task.LaunchFlowTask
import com.dravator.basic.main.launch.task.suspendUI

class PopAdvertFlow : LaunchFlowTask {
    override val priority: Int = 2

    override fun isBlocking(): Boolean = false

    /**
     * Runs only outside market review and when getEjectJsonPath() is non-empty. A null path fails
     * the == true check, so it skips the step too.
     */
    override fun shouldRun(context: Context): Boolean {
        // 检查条件：非应用市场审核且存在弹窗配置
        return !AppThemeInstance.getInstance().isAndroidMarketChecking(context) &&
                AppThemeInstance.getInstance().getEjectJsonPath()?.isNotEmpty() == true
    }

    override suspend fun execute(context: Context) = suspendUI { callback ->
        HomeActionDispatcher(8, this@PopAdvertFlow, context)(callback)
    }
}
