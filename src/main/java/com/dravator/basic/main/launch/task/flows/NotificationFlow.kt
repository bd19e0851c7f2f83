/*
 * Checks whether app notifications are off and, only then, hands control to a UI action through
 * suspendUI, which suspends the launch coroutine until a result comes back. shouldRun picks its
 * check by API level: the runtime permission from 33, NotificationManagerCompat below 26, and the
 * system NotificationManager in between. execute requires the context to be an Activity.
 */
package com.dravator.basic.main.launch.task.flows

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.altetro.android.ui.home.HomeActionDispatcher
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.basic.main.launch.task.LaunchFlowTask
import com.dravator.basic.main.launch.task.suspendUI

/**
 * Prompts the user to enable system notifications when they are disabled.
 */
class NotificationFlow : LaunchFlowTask {
    override val priority = 131
    override fun shouldRun(context: Context): Boolean {
        val notificationsEnabled = if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the runtime permission alone decides.
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else if (Build.VERSION.SDK_INT < 26) {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            // The cast is to a nullable type, so a missing service counts as disabled and the
            // prompt runs.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager != null && notificationManager.areNotificationsEnabled()
        }
        // The result is inverted: the flow runs only when notifications are off.
        return !notificationsEnabled
    }

    override fun isBlocking() = false

    override suspend fun execute(context: Context): FlowResult {
        // This is a hard cast, so a non-Activity context throws ClassCastException here.
        val activity = context as Activity
        // The continuation argument `it` is passed into the dispatcher call. execute returns
        // whatever result suspendUI yields.
        return suspendUI { HomeActionDispatcher(7, activity, context)(it) }
    }
}
