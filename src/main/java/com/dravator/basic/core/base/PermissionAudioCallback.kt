package com.dravator.basic.core.base

import app.callback.ActionLambda
import com.hjq.permissions.OnPermissionCallback

/**
 * The callback gets the all-granted flag from onGranted and always gets false from onDenied.
 */
class PermissionAudioCallback(private val callback: ActionLambda) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        callback.invoke(all)
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        callback.invoke(false)
    }
}
