package net.dravator.miniprogram

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/**
 * Tells the user at the top of the screen why a permission is asked for, while the system's
 * permission dialog is open.
 */
class PermissionRationaleDialog(context: Context, message: String) : Dialog(context) {
    init {
        val padding = (context.resources.displayMetrics.density * 16 + 0.5f).toInt()
        setContentView(TextView(context).apply {
            text = message
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
        })
        window?.apply {
            setGravity(Gravity.TOP)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setDimAmount(0f)
        }
    }
}
