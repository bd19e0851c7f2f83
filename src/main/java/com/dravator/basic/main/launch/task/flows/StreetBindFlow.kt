/*
 * Non-blocking launch task at priority 70 that shows the street-binding guide only when the site
 * supports it and the stored show flag is still true. execute suspends until StartupFlow mode 6
 * reports through its callback.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Context

import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.launch.task.LaunchFlowTask
import com.dravator.basic.main.launch.task.suspendUI
import com.dravator.xinhuasdk.utils.DataHelper

class StreetBindFlow : LaunchFlowTask {

    override val priority: Int = 70

    override fun isBlocking(): Boolean = false

    override fun shouldRun(context: Context): Boolean {
        if (SiteUtil.supportsStreetBinding()) {
            // DataHelper must be initialised before its preferences are read.
            DataHelper.init(context)
            val shouldShow = DataHelper.preferences.get(
                "KEY_SHOW_BINDING_STREET_GUILD_DIALOG", true, true
            ) as Boolean
            return shouldShow
        }
        return false
    }

    override suspend fun execute(context: Context) = suspendUI { resultCb ->
        val step = StartupFlow(context, 6)
        step(resultCb)
    }
}
