/*
 * Collects common request parameters once, at construction: the creation time, site, app id, the
 * current user id, platform and the installed app version name. getMap turns them into a string
 * map and adds the sign value.
 */
package net.dravator.miniprogram.beans

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import net.dravator.miniprogram.AppContextHolder
import net.dravator.miniprogram.AppIdProvider
import net.dravator.miniprogram.AppUrls
import net.dravator.miniprogram.UserSessionManager

class MPBaseParam {

    private val timestamp: Long
    private var siteId:String
    var appId: String
    private var userId: String
    private var versionName: String
    private var platform: String

    /**
     * Builds a new map on each call, but the timestamp stays the construction time, so reusing one
     * instance sends the same timestamp every time.
     */
    fun getMap(): HashMap<String, String> {
        val map = hashMapOf(
            "timestamp" to timestamp.toString(),
            "siteId" to siteId,
            "appId" to appId,
            "userId" to userId,
            "apiSign" to AppUrls.APP_SIGN,
            "platform" to platform
        )
        return map
    }

    init {
        timestamp = System.currentTimeMillis()
        siteId = AppUrls.APP_SITE
        appId = AppIdProvider.getAppId()
        userId = ""
        versionName = ""
        platform = "android"
        // The user id is an empty string when there is no user info.
        userId = UserSessionManager.userInfo?.id ?: ""
        val context = AppContextHolder.getContext().applicationContext
        val packageManager = context.packageManager
        val packageInfo: PackageInfo
        // This local shadows the property. It keeps "1.0.0" if the package lookup throws
        // NameNotFoundException.
        var versionName: String? = "1.0.0"
        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // PackageInfo.versionName can be null, which is stored as an empty string.
        this.versionName = versionName ?: ""
    }
}
