/*
 * Permission callback that turns a denial into coordinates 0.0, 0.0 with no address, and after a
 * full grant starts the location request again.
 */
package com.dravator.basic.dao.location

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.dravator.basic.common.http.bean.AddressInfo

/**
 * 定位权限回调
 */
class LocationPermissionCallback(private val context: Context, private val source: String?, private val action: Function3<Double, Double, AddressInfo?, Unit>) : OnPermissionCallback {
    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        action.invoke(0.0, 0.0, null)
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // A partial grant is answered the same way as a denial.
        if (allGranted) {
            // 获取位置
            GetLocation.getLocationForSource(context, source, action)
        } else {
            action.invoke(0.0, 0.0, null)
        }
    }
}
