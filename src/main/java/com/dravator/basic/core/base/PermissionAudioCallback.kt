package com.dravator.basic.core.base

import app.callback.ActionLambda
import com.hjq.permissions.OnPermissionCallback

/**
 * The callback gets the all-granted flag from f and always gets false from b.
 */
class PermissionAudioCallback(private val callback: ActionLambda) : OnPermissionCallback {
    override fun f(permissions: ArrayList<String>, all: Boolean) {
        callback.invoke(all)
    }

    override fun b(permissions: ArrayList<String>, never: Boolean) {
        callback.invoke(false)
    }
}
