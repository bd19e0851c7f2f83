/*
 * Declares the location request. Its result arrives through callback as an AddressInfo that may be
 * null, and a separate callback covers missing permission.
 */
package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravator.basic.common.http.bean.AddressInfo

/**
 * ARouter provider of the system (platform) location.
 */
interface SystemLocationService : IProvider {
    fun startLocation(
        context: Context,
        showDialogFlag: String?,
        noPermissionCallback: () -> Unit,
        callback: (AddressInfo?) -> Unit
    )
}
