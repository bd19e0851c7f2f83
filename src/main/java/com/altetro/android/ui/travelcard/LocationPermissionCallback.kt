/*
 * Receives the outcome of a location permission request for a TravelCardDetailActivity: a full
 * grant starts an AmapLBS location fix reported through TravelCardDetailLocationListener, and a
 * partial grant does nothing.
 */
package com.altetro.android.ui.travelcard

import com.blankj.utilcode.util.SPUtils
import com.hjq.permissions.OnPermissionCallback
import com.altetro.android.utils.AmapLBS
import com.dravator.basic.common.utils.HToast
import travelcard.TravelCardDetailLocationListener
import java.util.ArrayList

class LocationPermissionCallback constructor(private val activity: TravelCardDetailActivity) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
        if (!allGranted) {
            return
        }

        AmapLBS().startLocation(TravelCardDetailLocationListener(activity))

    }

    override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
        // When the user chose never to be asked again, the flag stored here makes
        // TravelCardDetailActivity.initView skip its permission popup on later visits.
        if (doNotAskAgain) {
            HToast.showFormatted("禁止获取定位权限,无法显示距离")
            //永远禁止
            SPUtils.getInstance().put("never_loc_for_bus", true)
        } else {
            HToast.showFormatted("无法获取定位权限")
        }
    }
}
