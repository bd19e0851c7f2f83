/*
 * Routes the app's entry points into uni-app mini programs through openApplet. It turns away
 * repeated taps, and sends users who are not logged in, have no bound phone or (for
 * "__UNI__B130001") are not verified to the matching screen. For the two checked ids it may run an
 * update check first, once per id per process unless the enableWdxcUniAppletCheckUpdateEveryTime
 * config is on, tracked in the shared updatingApps set. Checks go through Volley requests on one
 * lazily built queue, whose UpdateCallback2 listeners call handleUpdateResult, or through ImplUtil
 * on the old-domain path. Other ids open straight through UniUtils.
 */
package com.altetro.android.unisdk;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.altetro.android.base.ImplUtil;
import com.altetro.android.bean.UserInfo;
import com.altetro.android.ui.account.VerifyActivity;
import com.altetro.android.utils.Token;
import com.dravator.basic.common.http.FixedHostInterceptor;
import com.dravator.basic.common.service.UniService;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.UniUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public class UniSDKUtil {
    public static Context appContext;
    public static ImplUtil implUtil;
    /**
     * Ids of the two checked mini programs whose update check has already started in this process.
     * Entries are only ever added, so without the every-time config the second and later opens
     * skip the check.
     */
    public static final HashSet updatingApps = new HashSet();
    /**
     * Time in ms of the last open attempt that got past the debounce; the starting value of 0 lets
     * the first call through.
     */
    public static long lastCallTime = 0;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static void setImplUtil(ImplUtil impl) {
        implUtil = impl;
    }

    /**
     * Starts the uni-app runtime for the module's mini programs.
     */
    public static void init(Context context) {
        // Stored here too, so openApplet has a fallback when it is handed a null context.
        appContext = context;
        com.altetro.lib.unisdk.UniDemoSDKUtil.init(context);
    }

    public static void openIndexPage(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            // An empty or null path falls back to the mini program's index page.
            path = "pages/index/index";
        }

        // The user id is appended with "&" when the path already has a query, else with "?":
        // "pages/index/index?id=7" becomes "pages/index/index?id=7&userId=" followed by the id.
        openApplet(context, "__UNI__B130001", path + (path.contains("?") ? "&" : "?") + "userId=" + UserInfo.get().getUserId());
    }

    public static void openWithUserId(Context context, String path) {
        openApplet(context, "__UNI__EB23B8A", path + (path.contains("?") ? "&" : "?") + "userId=" + UserInfo.get().getUserId());
    }

    public static void openActivityDetail(Context context, String activityNum) {
        openApplet(context, "__UNI__EB23B8A", "pages-activity/activity-detail/activity-detail?userId=" + UserInfo.get().getUserId() + "&activityNum=" + activityNum);
    }

    /**
     * A wallet pay code scanned from the wallet's pay page: the wallet mini program opens with the
     * code's id.
     */
    public static void goWalletScanResult(Context context, String code) {
        // A null code still opens the page, with an empty id parameter.
        openIndexPage(context, "pages/index/index?id=" + (code == null ? "" : code));
    }

    /** The shop tab: the 惠民 mini program's home page. */
    public static void goToHome(Context context) {
        openWithUserId(context, "pages/home/home");
    }

    // My family, the 惠民季 seasons joined and my interests live in the 惠民 mini program; their
    // own page paths are not known here, so each opens the mini program at its home page.

    public static void goMyFamily(Context context) {
        goToHome(context);
    }

    public static void goHuiMinJi(Context context) {
        goToHome(context);
    }

    public static void goInterests(Context context) {
        goToHome(context);
    }

    public static void openApplet(Context context, String appId, String path) {
        Logger.logDefault(path);
        // lastCallTime is set only after this check passes, so a burst of taps is measured from
        // the first accepted tap, not from the latest one.
        long elapsed = System.currentTimeMillis() - lastCallTime;
        // ignore taps repeated within 500 ms
        if (elapsed < 500L) {
            Logger.logDefault("防连点:%s" + elapsed);
            return;
        }

        // Set before the login and phone checks, so a tap that is sent to login or phone binding
        // still starts a new 500 ms window.
        lastCallTime = System.currentTimeMillis();
        if (!Token.isLoggedIn()) {
            ARouterUtils.openLogin(context, null, null);
            return;
        }

        if (!UserCache.getInstance().isBindPhone()) {
            ARouterUtils.openBindPhone();
            return;
        }

        // Only "__UNI__B130001" needs a verify state of 1; any other state shows a toast and opens
        // the verification screen instead of the applet.
        if (TextUtils.equals(appId, "__UNI__B130001") && UserCache.getInstance().getUserInfo().getVerifyState() != 1) {
            HToast.showToast("您还未实名认证，请先实名认证。");
            VerifyActivity.openActivity(context);
            return;
        }

        // Only these two ids go through the update check; any other id opens directly.
        if (TextUtils.equals(appId, "__UNI__EB23B8A") || TextUtils.equals(appId, "__UNI__B130001")) {
            // A null context falls back to appContext; if that is null too, the call does nothing.
            if (context == null) {
                context = appContext;
            }
            if (context == null) {
                return;
            }
            List trustedDomains = ConfigUtils.trustedDomains;

            // Defaults to false when the config has no such key, so by default each id is checked
            // once per process.
            boolean checkEveryTime = AppConfigChecks.has("enableWdxcUniAppletCheckUpdateEveryTime") ? AppConfigBooleans.getBoolean("enableWdxcUniAppletCheckUpdateEveryTime") : false;
            HashSet openedApps = updatingApps;
            if (checkEveryTime || !openedApps.contains(appId)) {
                //开启新版更新
                boolean isEnableWdxcNewUniAppletUpdate = AppConfigChecks.has("isEnableWdxcNewUniAppletUpdate") ? AppConfigBooleans.getBoolean("isEnableWdxcNewUniAppletUpdate") : true;
                // When the new update flow and the old domain are both turned off, the applet
                // opens without a check. The id is not added to updatingApps, so the next open
                // evaluates the flags again.
                if (!isEnableWdxcNewUniAppletUpdate) {
                    boolean isEnableWdxcOldDomain = AppConfigChecks.has("isEnableWdxcOldDomain") ? AppConfigBooleans.getBoolean("isEnableWdxcOldDomain") : true;
                    if (!isEnableWdxcOldDomain) {
                        UniUtils.openApplet(context, appId, path);
                        return;
                    }
                }
                // Marked before the request is sent, so a failed or slow check is not retried on
                // later opens unless checking every time is on.
                openedApps.add(appId);
                UniService uni = UniUtils.getUniService();
                boolean has = uni != null ? uni.isExistsApp(appId) : false;
                // "0" is sent as the installed version when the applet is not installed or its
                // version info cannot be read; otherwise the "name" field of that info is used.
                String name = "0";
                if (has) {
                    UniService versionService = UniUtils.getUniService();
                    JSONObject versionInfo = versionService != null ? versionService.getAppVersionInfo(appId) : null;
                    if (versionInfo != null) {
                        LogUtils.d(appId, versionInfo);
                        name = JsonUtils.getString(versionInfo.toString(), "name", "0");
                    }
                }


                if (isEnableWdxcNewUniAppletUpdate) {
                    if (appId.equals("__UNI__EB23B8A")) {
                        String configUrl = AppConfigChecks.has("wdxcYiYeLianMengUpdateUrl") ? AppConfigStrings.getString("wdxcYiYeLianMengUpdateUrl") : "https://vip.card-service.example/gateway/applet/update.action";
                        // An empty configured URL falls back to the built-in one, just as a
                        // missing key does.
                        if (TextUtils.isEmpty(configUrl)) {
                            configUrl = "https://vip.card-service.example/gateway/applet/update.action";
                        }

                        // The reply goes to a type 0 callback and errors to a type 1 callback.
                        // Both end by opening the applet, updating it first when the reply asks
                        // for it.
                        StringRequest stringRequest = new AppletUpdateRequest(configUrl, new UpdateCallback2(appId, context, path, 0), new UpdateCallback2(appId, context, path, 1), name);
                        queue(context).add(stringRequest);
                        return;
                    }

                    if (appId.equals("__UNI__B130001")) {
                        String configUrl = AppConfigChecks.has("wdxcWalletAppletUpdateUrl") ? AppConfigStrings.getString("wdxcWalletAppletUpdateUrl") : "https://wallet-api.card-service.example/common/updateApplet";
                        if (TextUtils.isEmpty(configUrl)) {
                            configUrl = "https://wallet-api.card-service.example/common/updateApplet";
                        }

                        StringRequest stringRequest = new AppletUpdateRequest(configUrl, new UpdateCallback2(appId, context, path, 0), new UpdateCallback2(appId, context, path, 1), name);
                        queue(context).add(stringRequest);
                        return;
                    }
                    UniUtils.openApplet(context, appId, path);
                    return;
                }

                if (appId.equals("__UNI__EB23B8A")) {
                    // ImplUtil is created on first use if setImplUtil was never called.
                    if (implUtil == null) {
                        implUtil = new ImplUtil();
                    }

                    String oldHost = AppConfigChecks.has("wdxcOldDomainHost") ? AppConfigStrings.getString("wdxcOldDomainHost") : "https://api.travel-app.example";
                    // The installed version becomes a path segment, e.g. the host followed by
                    // "/api/v1/uni/applet/0" when nothing is installed.
                    String apiUrl = oldHost + "/api/v1/uni/applet/" + name;
                    HashMap params = new HashMap<>();
                    implUtil.get(apiUrl, params, new AppletUpdateCallBack(context, appId, path));
                } else if (appId.equals("__UNI__B130001")) {
                    String url = "https://wallet-api.card-service.example/common/updateApplet?version=" + name;
                    // Callbacks typed 2 and 3 match no case in UpdateCallback2, so they take its
                    // default branches.
                    StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url, new UpdateCallback2(context, appId, path, 2), new UpdateCallback2(context, appId, path, 3));
                    queue(context).add(stringRequest);
                } else {
                    UniUtils.openApplet(context, appId, path);
                }

            } else {
                // This id was already checked in this process, so the applet opens without a new
                // request.
                UniUtils.openApplet(context, appId, path);
            }
        } else {
            UniUtils.openApplet(context, appId, path);
        }
    }

    /**
     * The update checks' Volley queue: requests for the code's fixed hosts follow the base-URL
     * setting, as the OkHttp clients' requests do.
     */
    private static RequestQueue requestQueue;

    /**
     * Synchronized so that concurrent first calls build a single queue. The application context
     * keeps the queue from holding on to the caller's activity.
     */
    private static synchronized RequestQueue queue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(url -> FixedHostInterceptor.moved(HttpUrl.get(url)).toString()));
        }
        return requestQueue;
    }

    public static void handleUpdateResult(Context context, String appId, String path, boolean hasUpdate, String wgtUrl, Integer versionLimit) {
        // An update needs both the flag and a non-empty package URL; a true flag with an empty URL
        // just opens the installed applet.
        if (hasUpdate && !TextUtils.isEmpty(wgtUrl)) {
            LogUtils.d("检查到新版本，开始更新小程序: " + appId);
            // A null limit means no version cap.
            int maxVersion = versionLimit != null ? versionLimit : Integer.MAX_VALUE;
            UniUtils.updateApplet(context, appId, path, maxVersion, wgtUrl);
        } else {
            LogUtils.d("无需更新小程序: " + appId);
            UniUtils.openApplet(context, appId, path);
        }
    }
}
