/*
 * Answers a bridge request for the signed-in user's profile, limited to the scopes listed in
 * "range". Access is gated behind login, phone binding, real-name verification and a consent
 * dialog. execute finds the mini program's app bean, either loaded from the request's "code" or
 * read from a cached JSON entry chosen from the current program URL, then executeAuthDialog
 * fetches the user and passes on to handleUserInfo. From there judgeUserInfoByRange,
 * checkVerifyAndCallback and goAuthorization dispatch other bridge actions and re-fetch the user
 * before going on. Consent is stored as a boolean preference per user, app and range, and openInfo
 * requests the authorized data on an IO thread and delivers it on the main thread.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.JsonElement

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.dravator.miniprogram.AuthorizationListener
import net.dravator.miniprogram.BridgeHost
import net.dravator.miniprogram.LoadAppTask
import net.dravator.miniprogram.MiniAppPaths
import net.dravator.miniprogram.MiniAppPaths.hasRedesignJsonCode
import net.dravator.miniprogram.MiniProgramApi
import net.dravator.miniprogram.NetworkClients
import net.dravator.miniprogram.AuthorizationDialog
import net.dravator.miniprogram.PrefsHelper
import net.dravator.miniprogram.UserSessionManager
import net.dravator.miniprogram.beans.MPAppBean
import net.dravator.miniprogram.beans.MPBaseParam
import net.dravator.miniprogram.beans.MPUserInfoBean
import net.dravator.miniprogram.beans.UserAuthorizedResponse
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.core.MiniProgramWebView

import org.json.JSONObject

/**
 * Bridge 动作 - 获取用户信息。
 */
class GetUserProfile(private val intercept: () -> String?) : MiniProgramAction {
    override fun execute(context: Context, config: JsonElement?, callback: BridgeCallback) {
        // A config that is not a JSON object, or that fails to parse, becomes null and is reported
        // as the missing-range error.
        val jsonObject = try { if (config?.isJsonObject == true) JSONObject(config.toString()) else null } catch (e: Exception) { e.printStackTrace(); null }
        if (jsonObject == null || !jsonObject.has("range")) { callback.error("Missing 'range' parameter."); return }
        if (jsonObject.has("code")) {
            // This branch returns right away, and the callback is answered later from inside the
            // LoadAppTask callback.
            val appCode = MiniAppPaths.stripMicroPrefix(jsonObject.optString("code"))
            // 异步加载小程序信息后再弹出授权
            CoroutineScope(Job()).launch { LoadAppTask(context, appCode) { appJson ->
                val appBean = try { Gson().fromJson(appJson, MPAppBean::class.java) } catch (e: Exception) { e.printStackTrace(); callback.error("Failed to parse app data."); return@LoadAppTask }
                // Gson yields null for empty JSON, which is reported as "not found" rather than as
                // a parse failure.
                if (appBean != null) executeAuthDialog(context, appBean, jsonObject, callback) else callback.error("MiniProgram information not found.")
            }.load() }
            return
        }
        // 从当前小程序缓存获取 appInfo
        val app = intercept()
        // With the intercept from create, this is the current web view's miniProgramUrl, read anew
        // on each call.
        if (app.isNullOrEmpty()) { callback.error("Cannot get current MiniProgram information."); return }
        val previewJsonCode = when {
            app.isEmpty() -> ""
            // A redesign-format string is parsed as JSON and its "code" picks the preview entry,
            // while other strings keep only the code before the first slash, so "abc/page" gives
            // the JSON path for "abc".
            app.hasRedesignJsonCode() -> MiniAppPaths.getPreviewJsonPath(JSONObject(app).optString("code"))
            else -> { val appCode = MiniAppPaths.extractAppCode(app); MiniAppPaths.getJsonPath(if (appCode.contains("/")) appCode.split("/")[0] else appCode) }
        }
        // Preferences are initialized lazily before the first read, and the same guard is repeated
        // before every later read.
        if (PrefsHelper.prefs == null) PrefsHelper.initPrefs(context)
        // A missing entry returns "", which Gson turns into null, so the local-storage error is
        // reported.
        val appData = PrefsHelper.prefs.getString(previewJsonCode, "")
        val bean = try { Gson().fromJson(appData, MPAppBean::class.java) } catch (e: Exception) { e.printStackTrace(); null }
        if (bean == null) { callback.error("Failed to retrieve user profile from local storage."); return }
        executeAuthDialog(context, bean, jsonObject, callback)
    }

    private fun executeAuthDialog(context: Context, bean: MPAppBean?, jsonObject: JSONObject, callback: BridgeCallback) {
        if (bean != null) {
            // "range" must be a JSON array, and its items are copied in order because that order
            // becomes part of the consent key.
            val arr = jsonObject.getJSONArray("range")
            val range = ArrayList<String>()
            for (i in 0 until arr.length()) range.add(arr.getString(i))
            UserSessionManager.fetchUserInfo({ userInfo ->
                handleUserInfo(bean, range, context, this, callback, jsonObject, userInfo)
            }, false)
        } else callback.error("MiniProgram information not found.")
    }

    private fun judgeUserInfoByRange(context: Context, callback: BridgeCallback, bean: MPAppBean, range: ArrayList<String>) {
        // ArrayList's toString is part of the key, so user "u1", app "a9" and [ACCOUNT, MOBILE]
        // give "u1a9[ACCOUNT, MOBILE]", while the same scopes in another order give a different
        // key.
        val verifyKey = "${UserSessionManager.userInfo?.id ?: ""}${bean.miniAppId}$range"
        if (PrefsHelper.prefs == null) PrefsHelper.initPrefs(context)
        val authorized = PrefsHelper.prefs.getBoolean(verifyKey, false)
        // A request for ACCOUNT alone skips both the phone and the citizen checks.
        if (range.size == 1 && range.contains("ACCOUNT")) { goAuthorization(context, callback, authorized, verifyKey, bean, range); return }
        // MOBILE needs a bound phone. Without one, only a true result from the binding action
        // followed by a non-null re-fetch continues, and anything else reports null data.
        if (range.contains("MOBILE")) {
            val phone = UserSessionManager.userInfo?.phone
            if (phone.isNullOrEmpty()) {
                BridgeActions.dispatch(context, "GoBindPhoneNum", null, object : BridgeCallback {
                    override fun success(value: Any?) { if (value is Boolean && value) UserSessionManager.fetchUserInfo({ if (it != null) { if (range.contains("CITIZEN")) checkVerifyAndCallback(context, callback, authorized, verifyKey, bean, range) else goAuthorization(context, callback, authorized, verifyKey, bean, range) } else { callback.success(JSONObject().apply { put("data", null) }) } }, true) else callback.success(JSONObject().apply { put("data", null) }) }
                })
                // Returning here means the rest of the flow runs only from the binding callback.
                return
            }
        }
        if (range.contains("CITIZEN")) checkVerifyAndCallback(context, callback, authorized, verifyKey, bean, range)
        else goAuthorization(context, callback, authorized, verifyKey, bean, range)
    }

    fun checkVerifyAndCallback(context: Context, callback: BridgeCallback, authorized: Boolean, verifyKey: String, bean: MPAppBean, range: ArrayList<String>) {
        // A verifyState of 1 counts as verified. Other users must pass the real-name action and
        // still show 1 after the re-fetch.
        if (UserSessionManager.userInfo?.verifyState == 1) { goAuthorization(context, callback, authorized, verifyKey, bean, range); return }
        BridgeActions.dispatch(context, "GoRealNameAuth", null, object : BridgeCallback {
            override fun success(value: Any?) { if (value is Boolean && value) UserSessionManager.fetchUserInfo({ if (it != null && UserSessionManager.userInfo?.verifyState == 1) goAuthorization(context, callback, authorized, verifyKey, bean, range) else callback.success(JSONObject().apply { put("data", null) }) }, true) else callback.success(JSONObject().apply { put("data", null) }) }
        })
    }

    fun goAuthorization(context: Context, callback: BridgeCallback, authorized: Boolean, verifyKey: String, bean: MPAppBean, range: ArrayList<String>) {
        // The authorized flag was read before any binding or verification, so a user who already
        // consented gets the data with no dialog.
        if (authorized) { openInfo(callback, bean.miniAppId, range); return }
        // Accepting stores true under verifyKey before fetching, so the next request with the same
        // range skips the dialog, while cancelling reports null data.
        AuthorizationDialog().apply {
            arguments = Bundle().apply { putString("name", bean.appName); putStringArrayList("range", range); putString("userId", UserSessionManager.userInfo?.id) }
            authorizationListener = object : AuthorizationListener {
                override fun cancelAuthorization() { callback.success(JSONObject().apply { put("data", null) }) }
                override fun onAuthorization() { PrefsHelper.putTrue(context, verifyKey); openInfo(callback, bean.miniAppId, range) }
            }
            // The context must be an AppCompatActivity, otherwise this cast throws.
            show((context as AppCompatActivity).supportFragmentManager, "x1")
        }
    }

    fun openInfo(callback: BridgeCallback, miniAppId: String, range: List<String>) {
        val param = MPBaseParam()
        // Keys put after getMap override any same-named keys from the base parameters.
        val paramMap = HashMap<String, Any>().also { it.putAll(param.getMap()); it["appId"] = miniAppId; it["deviceId"] = param.appId; it["range"] = range }
        NetworkClients.getRetrofit().create(MiniProgramApi::class.java).fetchAuthorizedUserInfo(paramMap)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserAuthorizedResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(result: UserAuthorizedResponse) { callback.success(result) }
                // A network failure is reported as success with null data, the same shape the page
                // gets when the user declines.
                override fun onError(e: Throwable) { callback.success(JSONObject().apply { put("data", null) }) }
                override fun onComplete() {}
            })
    }

    companion object {
        /**
         * The fetched user of executeAuthDialog (also the entry point of DeferredActionInvoker): a
         * user who already granted this range gets the info, any other user is checked range by
         * range, and no user is sent to log in first.
         */
        @JvmStatic
        fun handleUserInfo(bean: MPAppBean, range: ArrayList<String>, context: Context, profile: GetUserProfile,
                           callback: BridgeCallback, jsonObject: JSONObject, userInfo: MPUserInfoBean?) {
            if (userInfo != null) {
                // This builds the same key shape as verifyKey, but from the passed user rather
                // than the session's cached user.
                val key = "${userInfo.id ?: ""}${bean.miniAppId}$range"
                if (PrefsHelper.prefs == null) PrefsHelper.initPrefs(context)
                val authorized = PrefsHelper.prefs.getBoolean(key, false)
                if (authorized) profile.openInfo(callback, bean.miniAppId, range)
                else profile.judgeUserInfoByRange(context, callback, bean, range)
            } else {
                // With no user, a successful login re-enters at executeAuthDialog, which fetches
                // the user again before any range checks.
                BridgeActions.dispatch(context, "GoLogin", null, object : BridgeCallback {
                    override fun success(value: Any?) { if (value is Boolean && value) UserSessionManager.fetchUserInfo({ if (it != null) profile.executeAuthDialog(context, bean, jsonObject, callback) else { callback.success(JSONObject().apply { put("data", null) }) } }, true) else callback.success(JSONObject().apply { put("data", null) }) }
                })
            }
        }

        @JvmStatic
        fun create(fragment: BridgeHost): GetUserProfile {
            // If the web view is not a MiniProgramWebView, the intercept returns null, and execute
            // reports that as missing program information.
            return GetUserProfile({ (fragment.webView as? MiniProgramWebView)?.miniProgramUrl })
        }
    }
}
