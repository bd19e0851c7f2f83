/*
 * Starts turn-by-turn driving directions in one of three map apps by building that app's deep-link
 * URI and firing an ACTION_VIEW intent. Each open method first asks isAppInstalled whether the
 * target package exists and is enabled. If it is missing or disabled, the method returns without
 * doing anything. An ActivityNotFoundException is printed and swallowed, so callers never see a
 * failure.
 */
package net.dravator.miniprogram

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils

object MapLauncher {

    /**
     * Does nothing if the Amap app is missing or disabled; there is no fallback. The address is
     * encoded before it goes into the URI.
     */
    fun openAmap(latitude: Double, longitude: Double, context: Context, address: String) {
        // Source fields stay empty, and the coordinates go in through Double.toString; for example
        // 39.9 and 116.4 give dlat=39.9&dlon=116.4.
        val amapUri = "amapuri://route/plan/?sid=&slat=&slon=&sname=&did=&dlat=${latitude}&dlon=${longitude}&dname=${Uri.encode(address)}&dev=0&t=0"

        if (isAppInstalled(context, "com.autonavi.minimap")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(amapUri))
                // Pinning the package means only the Amap app can resolve this intent.
                intent.setPackage("com.autonavi.minimap")
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    fun openBaidu(latitude: Double, longitude: Double, context: Context, addr: String) {
        // Picks the destination format: for 31.2, 121.5 with an empty addr it is "31.2,121.5";
        // with addr "Mall" it is "name:Mall|latlng:31.2,121.5"; with both coordinates 0.0 it falls
        // back to the encoded address alone.
        val toLocationName = if (latitude != 0.0 || longitude != 0.0) {
            if (TextUtils.isEmpty("$addr")) {
                "$latitude,$longitude"
            } else {
                "name:${Uri.encode(addr)}|latlng:${latitude},${longitude}"
            }
        } else {
            Uri.encode(addr)
        }
        // coord_type=gcj02 declares the coordinates as GCJ-02, and src carries the calling app's
        // package name.
        val url = "baidumap://map/direction?region=&origin=&destination=$toLocationName&coord_type=gcj02&mode=driving&src=${context.packageName}"

        if (isAppInstalled(context, "com.baidu.BaiduMap")) {
            try {
                // No package is set here, so any app that registers the baidumap scheme can
                // resolve the intent.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    fun openTencent(latitude: Double, longitude: Double, context: Context, address: String) {
        // Only the address is URI-encoded; the coordinates go into tocoord as plain text.
        val url = "qqmap://map/routeplan?type=drive&from=&fromcoord=CurrentLocation&to=${Uri.encode(address)}&tocoord=$latitude,$longitude&referer=android referer"

        if (isAppInstalled(context, "com.tencent.map")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 判断指定包名的应用是否已安装且可用
     */
    fun isAppInstalled(context: Context, pkgName: String): Boolean {
        // An empty package name returns false without querying PackageManager.
        if (TextUtils.isEmpty(pkgName)) {
            return false
        }
        val packageManager = context.packageManager
        return try {
            // A package that is installed but disabled counts as unavailable, and an unknown
            // package throws NameNotFoundException, which maps to false.
            packageManager.getApplicationInfo(pkgName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
