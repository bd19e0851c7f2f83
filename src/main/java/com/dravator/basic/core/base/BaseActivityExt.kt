package com.dravator.basic.core.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Starts [intent] and hands its result to [callback]. The activity has one start-for-result slot,
 * so a later launch replaces the callback of an earlier one still open.
 */
fun BaseActivityKt.launchWithResult(intent: Intent, callback: (ActivityResult) -> Unit = {}) {
    startActivityBack = callback
    startActivityLauncher.launch(intent, null)
}

/** The fragment form of [launchWithResult], through the fragment's own launcher. */
fun BaseFragmentKt.launchFragmentWithResult(intent: Intent, callback: (ActivityResult) -> Unit = {}) {
    startActivityBack = callback
    startActivityLauncher.launch(intent, null)
}

fun BaseFragmentKt.launchForResult(intent: Intent, callback: (ActivityResult) -> Unit) {
    launchFragmentWithResult(intent, callback)
}

/**
 * Asks for the permission to read audio files (READ_MEDIA_AUDIO from API 33, READ_EXTERNAL_STORAGE
 * before) and tells [result] whether it is held; a permission already held answers at once.
 */
fun checkReadAudioPms(context: Context, result: (Boolean) -> Unit) {
    val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO
    else Manifest.permission.READ_EXTERNAL_STORAGE
    XXPermissions.with(context).permission(permission).request(object : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            result(allGranted)
        }

        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            result(false)
        }
    })
}
