/*
 * Wraps an explicit broadcast Intent for a given receiver class in a one-shot, immutable
 * PendingIntent and returns that PendingIntent's IntentSender.
 */
package com.dravator.basic.common.shortcut.broadcast

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

object IntentSenderHelper {

    @JvmStatic
    fun getBroadcastIntentSender(
        context: Context,
        action: String?,
        destinationCls: Class<*>?,
        bundle: Bundle?
    ): IntentSender {
        val intent = Intent(action)
        // destinationCls is nullable in the signature but is force-unwrapped, so passing null
        // throws a NullPointerException.
        intent.component = ComponentName(context, destinationCls!!)
        intent.putExtras(bundle)
        // Request code is fixed at 0. FLAG_ONE_SHOT lets the sender fire only once, and
        // FLAG_IMMUTABLE keeps whoever fires it from changing the wrapped intent.
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        ).intentSender
    }
}
