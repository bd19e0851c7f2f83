/*
 * Keeps the current user's profile in memory and in preferences, tied to the host app's user id.
 * fetchUserInfo first wipes the cache if the host id is empty or differs from the stored binding.
 * It then returns the cached bean unless a refresh is forced, and otherwise requests it with the
 * host token. handleUserInfoResult stores a successful result and the binding id. Every failure
 * path goes through clearUserInfo. context and userProvider must be set before fetching, or the
 * callback gets null.
 */
package net.dravator.miniprogram

import android.content.Context
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.dravator.miniprogram.beans.MPBaseParam
import net.dravator.miniprogram.beans.MPUserInfoBean
import net.dravator.miniprogram.user.IUserProvider

object UserSessionManager {
    var context: Context? = null
    var userProvider: IUserProvider? = null
    var userInfo: MPUserInfoBean? = null
    val gson = Gson()

    fun fetchUserInfo(callback: (MPUserInfoBean?) -> Unit, forceRefresh: Boolean) {
        // With no context set, the callback gets null at once and nothing else runs.
        val ctx = context ?: return callback(null)
        
        val currentHostAppUserId = userProvider?.userId
        
        // 确保 PrefsHelper 已经初始化
        if (PrefsHelper.prefs == null) {
            PrefsHelper.initPrefs(ctx)
        }
        
        // A missing key reads as "", so on first use any non-empty host id mismatches, which
        // clears the cache.
        val savedBindUserId = PrefsHelper.prefs!!.getString("sdk_binding_host_user_id", "") ?: ""
        
        // 宿主用户为空或与已绑定的用户不一致时，清除缓存的用户信息
        if (currentHostAppUserId.isNullOrEmpty() || currentHostAppUserId != savedBindUserId) {
            clearUserInfo(ctx)
        }

        val currentUserId = userProvider?.userId
        if (currentUserId.isNullOrEmpty()) {
            clearUserInfo(ctx)
            return callback(null)
        }
        
        val existing = userInfo
        // The network is skipped only when a bean is already cached and forceRefresh is false.
        if (existing != null && !forceRefresh) return callback(existing)

        val token = userProvider?.userToken
        if (token.isNullOrEmpty()) {
            clearUserInfo(ctx)
            return callback(null)
        }

        val adaptedCallback: (Boolean, MPUserInfoBean?) -> Unit = { success, data ->
            handleUserInfoResult(ctx, callback, success, data)
        }

        // The token goes to the server under the "userInfo" parameter key.
        val params = MPBaseParam().getMap()
        params["userInfo"] = token
        // The request runs on Schedulers.io(), but results come back on the main thread, where
        // userInfo is written.
        NetworkClients.getRetrofit().create(MiniProgramApi::class.java)
            .getUserInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserInfoObserver(adaptedCallback))
    }

    fun handleUserInfoResult(context: Context, callback: (MPUserInfoBean?) -> Unit, success: Boolean, data: MPUserInfoBean?) {
        if (!success || data == null) {
            clearUserInfo(context)
            return callback(null)
        }
        userInfo = data
        val jsonStr = gson.toJson(data)
        PrefsHelper.putString(context, "sdk_user_info_bean", jsonStr)
        
        // The binding is written only after a successful fetch, so the next call with the same
        // host id keeps the cache.
        val currentUserId = userProvider?.userId
        if (!currentUserId.isNullOrEmpty()) {
            PrefsHelper.putString(context, "sdk_binding_host_user_id", currentUserId)
        }
        
        callback(data)
    }

    /**
     * Clears memory and both stored keys, so the next fetch finds no binding and no cached bean.
     */
    fun clearUserInfo(context: Context) {
        userInfo = null
        PrefsHelper.putString(context, "sdk_user_info_bean", "")
        PrefsHelper.putString(context, "sdk_binding_host_user_id", "")
    }
}
