/*
 * Builds a JSON string of device and app details: OS version, brand, display build, OS name, app
 * label and version, model, debug flag, app id, empty location fields, the status bar height for
 * Activities, and fixed theme and error codes. Most string values pass through urlEncode. Each
 * lookup has its own try, so one failing lookup only leaves its key out.
 */
package net.dravator.miniprogram

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.google.gson.Gson
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

object RequestHeaderBuilder {
    fun buildHeadersJson(context: Context): String {
        val map = HashMap<String, Any?>()
        try {
            var systemVersion = Build.VERSION.RELEASE
            // For example "13" becomes "Android 13", which urlEncode turns into "Android+13".
            if (!systemVersion.lowercase(Locale.getDefault()).contains("android")) {
                systemVersion = "Android $systemVersion"
            }
            map["system"] = urlEncode(systemVersion)
        }catch (e :Exception){
            e.printStackTrace()
        }

        val brand = Build.BRAND
        map["brand"] = brand
        val display = Build.DISPLAY
        map["display"] = display
        map["osname"] = System.getProperty("os.name")
        // Stored as a boolean, true only when the brand is HUAWEI or HONOR in any letter case and
        // the display build starts with "System".
        map["isHarmonyNext"] =
            ("HUAWEI".equals(brand, ignoreCase = true) || "HONOR".equals(brand, ignoreCase = true)) &&
                display != null && display.startsWith("System")

        try {
            var programName: String? = null
            try {
                val packageManager = context.applicationContext.packageManager
                val applicationInfo = packageManager.getApplicationInfo(
                    context.packageName,
                    0
                )
                // A label that is not a String makes this cast throw, and the outer catch then
                // leaves program_name out; a missing package gives an empty value instead.
                programName = packageManager.getApplicationLabel(applicationInfo) as String
            } catch (e: PackageManager.NameNotFoundException) {
            }
            map["program_name"] = urlEncode(programName)
        }catch (e :Exception){
            e.printStackTrace()
        }

        try {
            map["types"] = urlEncode(Build.MODEL)
        }catch (e :Exception){
            e.printStackTrace()
        }

        try {
            map["debug"] = urlEncode(if (CCMPSDK.isDebug) "1" else "0")
        }catch (e :Exception){
            e.printStackTrace()
        }

        try {
            val packageManager = context.packageManager
            // This default is kept only when the package lookup fails.
            var versionName: String? = "1.0.0"
            try {
                versionName = packageManager.getPackageInfo(context.packageName, 0).versionName

            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            map["program_version"] = urlEncode(versionName)
        }catch (e :Exception){
            e.printStackTrace()
        }

        try {
            map["device_token"] = urlEncode(AppIdProvider.getAppId())
        }catch (e :Exception){
            e.printStackTrace()
        }

        try {
            // Both coordinates are always sent as empty strings.
            map["long"] = urlEncode("")
        }catch (e :UnsupportedEncodingException){
            e.printStackTrace()
        }

        try {
            map["lat"] = urlEncode("")
        }catch (e :Exception){
            e.printStackTrace()
        }
        if (context is Activity) {
            // in dp, the page's CSS pixels
            map["appStatusBarHeight"] = "${Math.round(WindowUtils.pxToDp(context, WindowUtils.getStatusBarHeight().toFloat()))}"
        }
        map["systemThemeStyle"] = "0"
        if (!TextUtils.isEmpty("0"))
            map["errorCode"] = "0"
        return Gson().toJson(map)
    }

    /**
     * Null or empty input gives ""; other input is form-encoded in UTF-8, so "a b&c" becomes
     * "a+b%26c".
     */
    fun urlEncode(str: String?): String {
        if (TextUtils.isEmpty(str)) {
            return ""
        }
        return URLEncoder.encode(str, "UTF-8")
    }
}
