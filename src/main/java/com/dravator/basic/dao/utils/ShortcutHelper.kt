package com.dravator.basic.dao.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.dravator.basic.common.http.dac.GsonUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.dao.model.response.ChannelBean

/**
 * Home-screen shortcuts that open the app on one channel. The launch intent carries the channel
 * (and its parent district) as JSON under [EXTRA_CHANNEL] and [EXTRA_PARENT_CHANNEL];
 * [EXTRA_IS_DISTRICT] tells a district shortcut from a channel one.
 */
object ShortcutHelper {
    const val EXTRA_CHANNEL = "shortcutChannel"
    const val EXTRA_PARENT_CHANNEL = "shortcutParentChannel"
    const val EXTRA_IS_DISTRICT = "shortcutIsDistrict"
    private const val PERMISSION_CHECK_DELAY = 3000L
    private const val RECEIVER_LIFETIME = 10000L

    /**
     * Asks the launcher to pin a shortcut for the channel. When the launcher has not confirmed
     * after a few seconds the user is told how to allow shortcuts.
     */
    @JvmStatic
    @JvmOverloads
    fun createShortCut(activity: Activity, channel: ChannelBean, parentChannel: ChannelBean?, isDistrict: Boolean = false) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            HToast.showToast("当前桌面不支持添加快捷方式")
            return
        }
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        launch.action = Intent.ACTION_VIEW
        launch.putExtra(EXTRA_CHANNEL, GsonUtils.gson.toJson(channel))
        if (parentChannel != null) {
            launch.putExtra(EXTRA_PARENT_CHANNEL, GsonUtils.gson.toJson(parentChannel))
        }
        launch.putExtra(EXTRA_IS_DISTRICT, isDistrict)
        val info = ShortcutInfoCompat.Builder(activity, "channel_" + channel.id)
            .setShortLabel(channel.name ?: activity.applicationInfo.loadLabel(activity.packageManager))
            .setIcon(IconCompat.createWithResource(activity, activity.applicationInfo.icon))
            .setIntent(launch)
            .build()
        val called = booleanArrayOf(false)
        val action = activity.packageName + ".SHORTCUT_CREATED"
        val receiver = createSuccessCallback(activity, action, called)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        val callback = PendingIntent.getBroadcast(activity, 0, Intent(action).setPackage(activity.packageName), flags)
        ShortcutManagerCompat.requestPinShortcut(activity, info, callback.intentSender)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(ShortcutCreateRunnable(activity, 1, called), PERMISSION_CHECK_DELAY)
        handler.postDelayed(ShortcutCreateRunnable(activity, 0, receiver), RECEIVER_LIFETIME)
    }

    private fun createSuccessCallback(activity: Activity, action: String, called: BooleanArray): BroadcastReceiver {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                called[0] = true
                HToast.showToast("已添加到桌面")
            }
        }
        ContextCompat.registerReceiver(activity, receiver, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
        return receiver
    }

    @JvmStatic
    fun unregisterSuccessReceiver(activity: Activity, receiver: BroadcastReceiver) {
        try {
            activity.unregisterReceiver(receiver)
        } catch (ignored: IllegalArgumentException) {
            // already unregistered
        }
    }

    /**
     * Many launchers need the "create shortcut" permission; without it nothing is pinned and
     * nothing confirms, so the user is offered the app's settings.
     */
    @JvmStatic
    fun showPermissionDialogIfNotCalled(activity: Activity, called: BooleanArray) {
        if (called[0] || activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage("未能添加到桌面，请在系统设置中允许本应用创建桌面快捷方式。")
            .setNegativeButton("取消", null)
            .setPositiveButton("去设置") { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .show()
    }
}
