package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonObject
import net.dravator.miniprogram.beans.MPGetUserInfoBean
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * Holds the context and bridge callback passed with the GoLogin dispatch from GetUserInfo.
 */
internal class LoginCallback(
    private val context: Context,
    private val bridgeCallback: BridgeCallback
) : BridgeCallback {
    /** After a login the user info is fetched afresh (no second login); otherwise the page gets an empty user. */
    override fun success(data: Any?) {
        if (data is Boolean && data) {
            GetUserInfo.execute(context, JsonObject().apply {
                addProperty("goLogin", false)
                addProperty("refresh", true)
            }, bridgeCallback)
        } else {
            bridgeCallback.success(MPGetUserInfoBean())
        }
    }
}
