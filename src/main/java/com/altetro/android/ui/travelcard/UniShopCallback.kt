/*
 * On a successful response, opens the shop applet through UniSDKUtil with a page path carrying the
 * current user's id. The response body is not read.
 */
package com.altetro.android.ui.travelcard

import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.UserInfo
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.unisdk.UniSDKUtil
import kotlin.jvm.internal.Ref

class UniShopCallback(
    private val activity: TravelCardActivity,
    private val interestRef: Ref.ObjectRef<TravelInterestBean?>
) :
    HttpCallBack() {
    override fun onSuccess(bean: ResultBean) {
        UniSDKUtil.openApplet(
            activity.activityContext,
            "__UNI__APPID",
            "pages-shop/shop/travelCard?userId=" + UserInfo.get().userId + "&interestNum=" + null
        )
    }
}
