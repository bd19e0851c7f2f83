/*
 * Handles the outcome of the location permission request made by BusCenterOutletsListActivity: a
 * full grant starts locating, a denial shows a toast.
 */
package com.altetro.android.ui.buscenter

import com.blankj.utilcode.util.SPUtils
import com.hjq.permissions.OnPermissionCallback
import com.dravator.basic.common.utils.HToast

class LocationPermissionCallback(val activity: BusCenterOutletsListActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
        // A partial grant does nothing; only a full grant starts locating.
        if (allGranted.not()) {
            return
        }
        activity.startLocation()
    }

    override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {

        // A permanent denial stores the same never-ask flag as the dialog's second option, so the
        // activity stops prompting; a plain denial only shows a toast.
        if (doNotAskAgain) {
            HToast.showFormatted("禁止获取定位权限,无法显示距离")
            SPUtils.getInstance("").put("never_loc_for_bus", true)
        } else {
            HToast.showFormatted("无法获取定位权限")
        }
    }
}
