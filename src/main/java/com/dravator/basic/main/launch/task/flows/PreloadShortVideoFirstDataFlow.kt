/*
 * Non-blocking launch step that starts StartupFlow(context, 1) only when a short-video channel
 * code can be resolved.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Context
import android.text.TextUtils
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.AppConfigStrings
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.launch.task.LaunchFlowTask
import com.dravator.basic.main.launch.task.suspendUI

class PreloadShortVideoFirstDataFlow : LaunchFlowTask {
    override val priority: Int = 0
    override fun isBlocking() = false

    /**
     * TextUtils.isEmpty treats null and "" alike, so either result skips the step.
     */
    override fun shouldRun(context: Context) = !TextUtils.isEmpty(getVideoChannelCode())

    override suspend fun execute(context: Context) = suspendUI(StartupFlow(context, 1))


    /**
     * A missing isVideoPreloadEnabled key counts as enabled, while an explicit false returns "".
     * After that, a configured channel code wins before the site check, even when it is empty. An
     * empty code then makes shouldRun false.
     */
    private fun getVideoChannelCode() = when {
        !(if (AppConfigChecks.has("isVideoPreloadEnabled"))
            AppConfigBooleans.getBoolean("isVideoPreloadEnabled") else true) -> ""
        AppConfigChecks.has("ShortVideoPreloadVideoFromChannelCode") ->
            AppConfigStrings.getString("ShortVideoPreloadVideoFromChannelCode")
        SiteUtil.isSiteLowerE() -> "smallvideo_fullscreen"
        else -> ""
    }
}
