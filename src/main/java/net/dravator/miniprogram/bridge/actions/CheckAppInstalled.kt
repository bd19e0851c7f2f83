/*
 * Reports whether an app with a given Android package name is present and enabled. execute
 * validates the JSON arguments, sending an error for a non-object or for a missing or empty
 * "android" field. Otherwise it returns a JSONObject holding a single boolean "installed".
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback
import org.json.JSONObject

/**
 * 检查App是否已安装
 */
object CheckAppInstalled : MiniProgramAction {

    private fun isAppInstalled(context: Context, androidPackageName: String?): Boolean {
        if (TextUtils.isEmpty(androidPackageName)) {
            return false
        }
        val packageManager = context.packageManager
        return try {
            // A package that exists but is disabled counts as not installed; an unknown name
            // throws NameNotFoundException and gives false.
            packageManager.getApplicationInfo(androidPackageName!!, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun execute(
        context: Context,
        args: JsonElement?,
        callback: BridgeCallback
    ) {
        if (args == null || !args.isJsonObject) {
            callback.error("Invalid or missing parameters.")
            return
        }
        val jsonObject = args.asJsonObject
        // A non-primitive "android" value is treated as absent and ends in the missing-parameter
        // error.
        val androidPackageName = if (jsonObject.has("android") && jsonObject.get("android").isJsonPrimitive)
            jsonObject.get("android").asString else null

        if (androidPackageName == null || androidPackageName.isEmpty()) {
            callback.error("Missing 'android' package name parameter.")
            return
        }

        val response = JSONObject()
        response.put("installed", isAppInstalled(context, androidPackageName))
        callback.success(response)
    }
}
