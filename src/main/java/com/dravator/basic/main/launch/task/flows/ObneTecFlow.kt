package com.dravator.basic.main.launch.task.flows

import android.content.Context
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.basic.main.launch.task.LaunchFlowTask
import com.dravator.basic.main.launch.task.suspendUI
import app.callback.ActionLambda

/**
 * Fetches floating advertisement data from the server and emits it via EventBus.
 *
 * Runs at priority 1.
 * Only fetches when the app is not under market review and the app theme provides
 * a non-empty float JSON path.
 * Non-blocking — failure does not interrupt the flow.
 */
class ObneTecFlow : LaunchFlowTask {
    override val priority = 1
    override fun isBlocking() = false

    override fun shouldRun(context: Context): Boolean {
        // Under market review nothing is fetched and no FloatEvent is posted.
        if (AppThemeInstance.getInstance().isAndroidMarketChecking(context)) return false
        // A null path and an empty path both skip the flow.
        val jsonUrl = AppThemeInstance.getInstance().floatJsonPath ?: return false
        return jsonUrl.isNotEmpty()
    }

    override suspend fun execute(context: Context): FlowResult = suspendUI { ActionLambda(15, this)(it) }
}
