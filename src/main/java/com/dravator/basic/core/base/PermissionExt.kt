/*
 * Helpers that ask for location permission through a fragment's launcher and for camera permission
 * through XXPermissions.
 */
package com.dravator.basic.core.base

import android.Manifest
import android.content.Context
import com.hjq.permissions.XXPermissions
import com.dravator.basic.common.utils.PermissionInterceptor

fun BaseFragmentKt.requestLocationPermission(function: (Map<String,Boolean>) -> Unit) {
    // Replaces any callback still waiting, so only the latest request's caller gets the result
    // map.
    pmsCallBack = { function.invoke(it) }
    pmsLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), null)
}

@Suppress("UNCHECKED_CAST")
fun requestCameraPermission(context: Context, function: (Boolean?) -> Any?) {

    val permissionCum = XXPermissions.with(context)
    permissionCum.permission(Manifest.permission.CAMERA)
    permissionCum.interceptor(PermissionInterceptor())
    // Kind 1 makes ResultCallback pass the all-granted flag to function.
    permissionCum.request(ResultCallback(function as (Any?) -> Unit, 1))
}
