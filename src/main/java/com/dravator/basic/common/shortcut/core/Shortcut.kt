package com.dravator.basic.common.shortcut.core

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

/**
 * Pins a shortcut to the home screen, or updates it when one with the same id is already there.
 */
object Shortcut {
    /** The launcher does not support pinned shortcuts (or the app may not create them). */
    const val CODE_NOT_SUPPORTED = 1

    /** A new shortcut was requested. */
    const val TYPE_CREATE = 0

    @JvmStatic
    fun requestPinShortcut(context: Context, info: ShortcutInfoCompat, action: ShortcutAction) {
        val executor = Executor { requestPinShortcut(context, info, action) }
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            action.showPermissionDialog(context, CODE_NOT_SUPPORTED, executor)
            return
        }
        val pinned = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        if (pinned.any { it.id == info.id }) {
            action.onUpdateAction(ShortcutManagerCompat.updateShortcuts(context, listOf(info)))
            return
        }
        val accepted = ShortcutManagerCompat.requestPinShortcut(context, info, null)
        action.onCreateAction(accepted, TYPE_CREATE, executor)
    }
}
