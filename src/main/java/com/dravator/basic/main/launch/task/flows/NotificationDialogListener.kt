package com.dravator.basic.main.launch.task.flows

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.xinhuasdk.widget.dialog.CommonDialog

/**
 * Dialog click handler for the notification prompt.
 *
 * On confirm tries to launch the system app-notification settings page;
 * falls back to a generic settings intent if the target screen is not available.
 * On cancel simply resumes the flow.
 */
class NotificationDialogListener(
    private val context: Context,
    private val resume: (FlowResult) -> Unit,
) : CommonDialog.OnDialogClickListener {
    override fun onConfirmClick() {
        val intent = Intent()
        when {
            // From API 26 the per-app notification screen takes the package as an extra. Earlier
            // versions open the app details page through a package: URI.
            Build.VERSION.SDK_INT >= 26 -> {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            else -> {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.setData(Uri.parse("package:" + context.packageName))
            }
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The action changes and the data is cleared. The extra set above stays on the intent.
            intent.setAction(Settings.ACTION_SETTINGS)
            intent.setData(null)
            context.startActivity(intent)
        }
        // The flow resumes right after settings is launched, without waiting for the user to
        // return, so it never learns whether notifications were turned on.
        resume(FlowResult.Success)
    }

    override fun onContentInput(content: String) {
    }

    override fun onCancelClick() {
        // Cancel and confirm both resume with Success.
        resume(FlowResult.Success)
    }
}
