package com.dravator.basic.common.shortcut.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Leads the user to the app's settings page, where launcher permissions (such as creating home
 * screen shortcuts) are granted.
 */
class AllRequest(private val context: Context) {
    fun openPermissionSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
