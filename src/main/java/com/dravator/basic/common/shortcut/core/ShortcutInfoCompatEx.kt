/*
 * Builder extension that sets a single shortcut intent; an intent with no action is changed in
 * place to ACTION_VIEW, because shortcut intents must have an action.
 */
package com.dravator.basic.common.shortcut.core

import android.content.Intent
import android.text.TextUtils
import androidx.core.content.pm.ShortcutInfoCompat

fun ShortcutInfoCompat.Builder.setViewIntent(intent: Intent): ShortcutInfoCompat.Builder {
    if (TextUtils.isEmpty(intent.action)) {
        intent.action = Intent.ACTION_VIEW
    }
    return setIntents(arrayOf(intent))
}
