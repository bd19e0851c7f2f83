/*
 * Builds the shared parameter map for statistics requests: a user identity, the device IP address
 * and a fixed site id.
 */
package com.dravator.basic.core.utils

import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dravator.basic.dao.appConfig.UserCache

object GnhStatisticUtils {

    @JvmStatic
    fun buildStatisticParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        var userIdentify = UserCache.getInstance().userPhone
        // The phone number comes first and the user id second; an empty string is used when both
        // are empty.
        if (TextUtils.isEmpty(userIdentify)) {
            userIdentify = UserCache.getInstance().userId
        }
        if (TextUtils.isEmpty(userIdentify)) {
            userIdentify = ""
        }
        map["userId"] = userIdentify
        map["ip"] = NetworkUtils.getIPAddress(true)
        map["siteId"] = "41448"
        return map
    }
}
