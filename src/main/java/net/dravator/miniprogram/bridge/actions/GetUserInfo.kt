/*
 * Fetches the session's user through UserSessionManager and maps it into the bean the page
 * expects. If no user comes back, login is allowed and no user id is stored, it dispatches GoLogin
 * with a LoginCallback. After a login, that callback runs execute again with goLogin false and
 * refresh true, so the second pass cannot start another login. The other paths end in success,
 * with an empty bean when there is no user.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.text.TextUtils
import com.google.gson.JsonElement
import net.dravator.miniprogram.UserSessionManager
import net.dravator.miniprogram.beans.MPGetUserInfoBean
import net.dravator.miniprogram.beans.MPJsUserInfoBean
import net.dravator.miniprogram.beans.MPUserInfoBean
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.BridgeCallback

object GetUserInfo : MiniProgramAction {

    override fun execute(context: Context, data: JsonElement?, callback: BridgeCallback) {
        // The defaults are goLogin true and refresh false; for example, {"refresh":true} forces a
        // refetch and may still prompt a login.
        val shouldLoginIfNeeded = data?.asJsonObject?.get("goLogin")?.asBoolean ?: true
        val forceRefresh = data?.asJsonObject?.get("refresh")?.asBoolean ?: false

        UserSessionManager.fetchUserInfo(callback = { userInfo ->
            if (userInfo != null) {
                callback.success(generateUserInfo(userInfo))
                return@fetchUserInfo
            }

            if (shouldLoginIfNeeded) {
                // A null provider and an empty id both count as logged out, while a stored id with
                // no fetched info gives an empty bean.
                if (UserSessionManager.userProvider?.getUserId().isNullOrEmpty()) {
                    BridgeActions.dispatch(context, "GoLogin", null, LoginCallback(context, callback))
                } else {
                    callback.success(generateUserInfo(null))
                }
            } else {
                callback.success(generateUserInfo(null))
            }
        }, forceRefresh = forceRefresh)
    }

    /**
     * Fields are filled only when the user's id is non-empty, and otherwise they keep their
     * defaults.
     */
    private fun generateUserInfo(userInfo: MPUserInfoBean?): MPGetUserInfoBean {
        val getUserInfoBean = MPGetUserInfoBean()
        userInfo?.let {
            if (!TextUtils.isEmpty(it.id)) {
                getUserInfoBean.apply {
                    avatar = it.headimgAudited
                    id = it.id
                    name = it.usernameAudited
                    phone = it.phone
                    // This line writes to the source MPUserInfoBean, and info then holds that same
                    // object.
                    it.phoneNum = it.phone
                    info = it

                    getUserInfoBean.userInfo = MPJsUserInfoBean().also { jsUserInfo ->
                        jsUserInfo.userid = if (TextUtils.isEmpty(it.m2oId)) it.id else it.m2oId
                        jsUserInfo.picurl = it.headimgAudited
                        jsUserInfo.username = it.usernameAudited
                        jsUserInfo.telephone = it.phone
                        jsUserInfo.real_name = it.realname
                        jsUserInfo.m2ouid = if (TextUtils.isEmpty(it.m2oId)) it.id else it.m2oId
                        jsUserInfo.real_name_certificate = it.verifyState.toString()
                        jsUserInfo.userTokenKey = ""
                        jsUserInfo.user_identification = ""
                        jsUserInfo.sourceId = it.sourceId
                    }
                }
            }
        }
        return getUserInfoBean
    }
}
