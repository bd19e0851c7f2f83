package com.dravator.basic.common.shortcut.core

import android.content.Context

/**
 * What happens around a pin-shortcut request: the launcher cannot pin (show a dialog that leads to
 * the settings), the request was made (code: accepted by the launcher), or an existing shortcut
 * was updated.
 */
interface ShortcutAction {
    fun showPermissionDialog(context: Context, code: Int, executor: Executor)

    fun onCreateAction(code: Boolean, type: Int, executor: Executor)

    fun onUpdateAction(code: Boolean)
}
