/*
 * Answers a WebView geolocation prompt for origin from a map of permission results. Only kind 0 is
 * handled: it closes the inform dialog held in the shared Ref, then grants or denies. The last
 * argument, false, asks the callback not to retain the decision.
 */
package com.dravator.basic.core.utils

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog
import kotlin.jvm.internal.Ref

class PermissionDialogCallback(
    /**
     * 权限申请时弹出的提示框，结果返回后关闭
     */
    private val permissionDialog: Ref.ObjectRef<PermissionApplyInformDialog?>,/**
     * 接入WebView地理位置权限申请返回
     */
    private val callback: GeolocationPermissionsCallback, private val origin: String, /**
     * 用户拒绝的回调事件
     */
    private val onRefuse: () -> Unit,
    private val kind: Int) : (Map<String, Boolean>) -> Unit {
  override fun invoke(permissions: Map<String, Boolean>) {
    when(kind) {
    0 -> {
        permissionDialog.element?.dismiss()
        // A single refused permission, such as {fine=true, coarse=false}, is enough to deny and
        // call onRefuse.
        if (permissions.containsValue(false)) {
            callback.invoke(origin, false, false)
            onRefuse()
        } else {
            callback.invoke(origin, true, false)
        }
    }
}
  }
}
