/*
 * Blocking launch task at priority 90 that runs only when versionJsonPath is non-empty. It hands
 * the check to LaunchStepAction's update mode, which is selected by passing the activity first.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.main.launch.task.LaunchFlowTask
import com.dravator.basic.main.launch.task.suspendUI

class VersionUpdateFlow : LaunchFlowTask {

    override val priority: Int = 90

    override fun isBlocking(): Boolean = true

    override fun shouldRun(context: Context): Boolean {
        val url = AppThemeInstance.getInstance().versionJsonPath
        return url != null && url.isNotEmpty()
    }

    override suspend fun execute(context: Context) = suspendUI { resultCb ->
        val activity = context as? FragmentActivity
        // A context that is not a FragmentActivity arrives here as null, and LaunchStepAction's
        // cast to Activity then throws.
        val step = LaunchStepAction(activity, context)
        step(resultCb)
    }
}
