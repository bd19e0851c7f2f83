/*
 * Opens the system app-details settings screen for the running app's own package and takes no
 * parameters; if no activity handles that screen, the exception is printed and nothing else
 * happens.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.google.gson.JsonElement

import net.dravator.miniprogram.bridge.BridgeCallback

object OpenAppSystemSetting : MiniProgramAction {

    override fun execute(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        try {

            // The package: scheme URI tells the settings screen which app to show, here the app
            // itself.
            val data = Uri.parse("package:" + context.packageName)
            context.startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    data
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
