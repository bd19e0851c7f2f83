package com.dravator.basic.main.launch.task.flows

import android.content.Context
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.basic.main.launch.task.LaunchFlowTask
import com.dravator.basic.main.launch.task.suspendUI

/**
 * Shows the guide dialog for elder-friendly mode.
 *
 * Runs at priority 80.
 * Only runs when shouldUseElderMode() is true, "isShowElderModeGuideDialog"
 * is true (or, when that config is absent, SiteUtil.isSiteLowerE() is false),
 * and the guide dialog preference is true.
 * Blocking.
 */
class OldFriendlyFlow : LaunchFlowTask {
    override val priority = 80
    /**
     * When the config key is present it wins, and the site check applies only when the key is
     * absent. The preference defaults to true, so the guide shows until false is stored.
     */
    override fun shouldRun(context: Context): Boolean = ConfigUtils.shouldUseElderMode()&& (if (AppConfigChecks.has("isShowElderModeGuideDialog")) {
                AppConfigBooleans.getBoolean("isShowElderModeGuideDialog")
    } else {
                (!SiteUtil.isSiteLowerE())
    }) &&
            SPUtils.getBooleanWithDefault(context, "KEY_SHOW_ELDER_GUILD_DIALOG", true)
    override fun isBlocking() = true

    override suspend fun execute(context: Context): FlowResult = suspendUI(StartupFlow(context, 0))
}
