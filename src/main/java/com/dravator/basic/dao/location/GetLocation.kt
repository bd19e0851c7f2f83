package com.dravator.basic.dao.location

import android.content.Context
import app.callback.ActionLambda
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.service.SystemLocationService
import com.dravator.basic.common.utils.ThrottlePermissionUtils
import com.dravator.basic.core.js.XhJsDeferredTask
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.functions.Function3

/**
 * @Description :获取地址（获取经纬度），弹窗申请
 */
object GetLocation {
    @JvmField var addressInfo: AddressInfo? = null

    @JvmStatic fun getLocation(activity: Context, source: String?, tag: String?, action: Function3<Double, Double, AddressInfo?, Unit>) {
        // XhJsDeferredTask is passed as the () -> Unit block handed to the location service.
        val block: () -> Unit = { XhJsDeferredTask(tag, activity, action, source, 2).invoke() }
        requestLocation(activity, source, action, block)
    }
    /**
     * Passes an empty tag, not null.
     */
    fun getLocationForSource(activity: Context, source: String?, action: Function3<Double, Double, AddressInfo?, Unit>) = getLocation(activity, source, "",
        action
    )
    @JvmStatic fun requestLocation(
        activity: Context,
        source: String?,
        action: Function3<Double, Double, AddressInfo?, Unit>,
        block: () -> Unit
    ) {

        // While throttled, this returns without calling action, so the caller gets no callback at
        // all.
        if (ThrottlePermissionUtils.isThrottled()) {
            return
        }
        // An explicit closeLocationWhenMarketChecking key overrides the market-check state; when
        // location is closed, action receives 0.0, 0.0 and null.
        if ((if (AppConfigChecks.has("closeLocationWhenMarketChecking")) {
                AppConfigBooleans.getBoolean("closeLocationWhenMarketChecking") } else {
                AppThemeInstance.getInstance().isAndroidMarketChecking(activity)
            })) {
            action.invoke(0.0, 0.0, null)
            return
        }

        // If no SystemLocationService is registered, nothing happens and action is never called.
        ARouter.getInstance().navigation(SystemLocationService::class.java)?.startLocation(activity,source,block,
            { ActionLambda(27, action).invoke(it) }
        )
    }

    @JvmStatic fun getLocationDefault(activity: Context, action: Function3<Double, Double, AddressInfo?, Unit>) = getLocationForSource(activity, "", action)
}
