/*
 * Manages uni-app mini programs through DCUniMPSDK from a single shared instance. initSdk
 * configures the SDK and registers the event, close and low-memory callbacks. openMiniProgram
 * first gates on login and, for some app ids, a bound phone; it then fills extraData, including
 * the merged output of buildUserInfo, opens the mini program and records its handle. The static
 * helpers release downloaded wgt files and derive their file names. The context field is shared
 * state that each open or init overwrites, and the helper callbacks read it.
 */
package com.dravator.uni;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.dravator.basic.common.ghost.Ghost;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.js.XhJsCallback2;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.constants.HZHttpConstants;
import com.dravator.basic.dao.model.others.jsbridge.GetUserInfoBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.utils.AppIdUtils;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.FontManager;
import com.dravator.basic.dao.utils.SiteUtil;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.MenuActionSheetItem;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public class UniManager {
    public DCUniMPJSCallback jsCallback;
    /**
     * Opened mini programs keyed by app id. initSdk creates it, a later open of the same id
     * replaces the stored handle, and LowMemoryCallbacks clears it.
     */
    public HashMap<String, IUniMP> openedMiniPrograms;
    /**
     * Raw map keyed by wgt name, pruned by the download callbacks. It stays null until assigned,
     * which is why every callback checks it before removing.
     */
    public HashMap downloadingTasks;
    /**
     * Replaced by initSdk and by every openMiniProgram call. buildUserInfo, UserRealInfoObserver
     * and OpenNewsWithAudioObserver use whichever context was set last.
     */
    public Context context;
    public static volatile UniManager instance;
    /**
     * Double-checked locking: the unlocked read skips synchronization once the instance exists,
     * and the second check inside the lock stops two racing threads from both constructing one.
     * The field is volatile so the new object is seen fully built.
     */
    public static UniManager getInstance() {
        if (instance == null) {
            synchronized (UniManager.class) {
                if (instance == null) {
                    instance = new UniManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the userInfo object given to mini programs. It starts from the Gson form of the JS
     * bridge user info, overwrites the profile fields from UserCache, adds realUserInfo and writes
     * a comma-joined userToken into a nested userInfo object. Exceptions inside either try are
     * printed, and whatever was built so far is returned.
     */
    public final JSONObject buildUserInfo() {
        JSONObject result = new JSONObject();
        try {
            GetUserInfoBean userInfo = XhJsCallback2.generateUserInfo();
            if (userInfo != null) {
                String userInfoJsonStr = new Gson().toJson(userInfo);
                if (!TextUtils.isEmpty(userInfoJsonStr)) {
                    // The bridge JSON becomes the base, so its keys survive unless a put below
                    // overwrites them.
                    result = new JSONObject(userInfoJsonStr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the bean is null, the first getter throws; the catch then returns result with only
        // the bridge fields.
        UserInfoBean userInfoBean = UserCache.getInstance().getUserInfo();
        try {
            result.put("nickName", userInfoBean.getUsernameAudited());
            result.put("avatar", userInfoBean.getHeadimgAudited());
            result.put("phone", userInfoBean.getPhone());
            result.put("userId", userInfoBean.getId());
            result.put("autoId", userInfoBean.getAutoId());
            result.put("verifyState", userInfoBean.getVerifyState());

            // This text is stored by UserRealInfoObserver when the state is 2. Missing or
            // unparsable text becomes an empty realUserInfo object rather than an error.
            String realInfo = SPUtils.getString(context,
                    "KEY_REAL_INFO");
            JSONObject object;
            if (TextUtils.isEmpty(realInfo)) {
                object = new JSONObject();
            } else {
                try {
                    object = new JSONObject(realInfo);
                } catch (Exception e) {
                    object = new JSONObject();
                }
            }
            result.put("realUserInfo", object);

            // An existing userInfo object from the bridge JSON is reused so its fields are kept;
            // otherwise an empty one is created and attached first.
            JSONObject userInfoJson = result.optJSONObject("userInfo");
            if (userInfoJson == null) {
                userInfoJson = new JSONObject();
                result.put("userInfo", userInfoJson);
            }
            String utoken = HZHttpConstants.buildEncryptedToken();
            String userId = userInfoBean.getId() != null ? userInfoBean.getId() : "";
            String sid = AppIdUtils.getAppId();
            // Example: token T, user id 42 and no app id give "T,42,". A null id or app id becomes
            // an empty part, so there are always two commas.
            userInfoJson.put("userToken",  utoken+ "," + userId + "," + ((sid != null) ? sid : ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Must run before any open; openMiniProgram calls it whenever the SDK reports that it is not
     * initialized. Each call replaces openedMiniPrograms with a new empty map, forgetting earlier
     * handles, and registers one more LowMemoryCallbacks.
     */
    public final void initSdk(Context context) {
        this.context = context;
        openedMiniPrograms = new HashMap<String, IUniMP>(4);
        // Adds one extra item to the capsule's action sheet menu.
        MenuActionSheetItem menuActionSheetItem = new MenuActionSheetItem("关于", "gy");
        List<MenuActionSheetItem> menuItems = new ArrayList<MenuActionSheetItem>();
        menuItems.add(menuActionSheetItem);
        DCSDKInitConfig.Builder builder = new DCSDKInitConfig.Builder();
        List configList = ConfigUtils.configList;
        // the capsule follows the app config when it is set, otherwise the site setting
        DCSDKInitConfig config = builder.setCapsule(AppConfigChecks.has("enableUniMPCapsule")
                ? AppConfigBooleans.getBoolean("enableUniMPCapsule") : SiteUtil.showCapsule()).setMenuDefFontSize("16px")
                .setMenuDefFontColor("#ff00ff").setMenuDefFontWeight("normal").setMenuActionSheetItems(menuItems)
                .setEnableBackground(false).build();
        // The callbacks are set only after initialize. Close events go to NoOpCloseCallback, and
        // SDK events go to UniEventHandler with this manager and context.
        DCUniMPSDK.getInstance().initialize(this.context, config);
        DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new NoOpCloseCallback());
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new UniEventHandler(this, context));
        // Registers LowMemoryCallbacks, which clears the opened map on low memory.
        this.context.registerComponentCallbacks(new LowMemoryCallbacks(this));
    }

    /**
     * Opens a mini program by app id after two gates. A logged-out user is sent to login, or, when
     * guest mode is enabled, the call just returns without opening. The listed app ids also need a
     * bound phone. When a gate launches a screen from an Activity, a callback repeats this call
     * with the same arguments on return. Otherwise the method fills extraData, picks a splash
     * class, opens the mini program and records the handle; any exception is printed and a toast
     * is shown.
     */
    public final void openMiniProgram(Context context, String appId, String redirectPath, JSONObject arguments) {
        // Stored first so that initSdk and the later open both use the caller's context.
        this.context = context;
        if (!DCUniMPSDK.getInstance().isInitialize()) {
            initSdk(context);
        }
        if (!UserCache.getInstance().isLogin()) {
            if (!ConfigUtils.isGuestModeEnabled(context)) {
                Intent intent = new Intent(context, ARouterUtils.getPostcard(null, "/me/loginByPhone").getDestination());
                OpenAfterLoginCallback loginCallback = new OpenAfterLoginCallback(this, context, appId, redirectPath, arguments);
                // FragmentActivity is tested before Activity because every FragmentActivity is
                // also an Activity. Both branches hand the retry callback to Ghost.
                if (context instanceof FragmentActivity) {
                    Ghost.launchFromFragmentActivity((FragmentActivity) context, intent, loginCallback);
                    return;
                }
                if (context instanceof Activity) {
                    Ghost.launchFromActivity((Activity) context, intent, loginCallback);
                    return;
                }
                // A plain Context only gets routed to login, with no retry, so the open request is
                // lost.
                ARouterUtils.toLogin(context, null, null);
            }
            return;
        }

        // these mini programs need a bound phone number
        if ((TextUtils.equals(appId, "__UNI__A80BEAB") || TextUtils.equals(appId, "__UNI__7BC1D14")
                || TextUtils.equals(appId, "__UNI__1AB2D1F")) && !UserCache.getInstance().isBindPhone()) {
            Intent intent = new Intent(context, ARouterUtils.getPostcard(null, "/me/bindPhone").getDestination());
            intent.putExtra("BIND_PHONE", false);
            OpenAfterBindPhoneCallback bindCallback = new OpenAfterBindPhoneCallback(this, context, appId, redirectPath, arguments);
            if (context instanceof FragmentActivity) {
                Ghost.launchFromFragmentActivity((FragmentActivity) context, intent, bindCallback);
                return;
            }
            if (context instanceof Activity) {
                Ghost.launchFromActivity((Activity) context, intent, bindCallback);
                return;
            }
            // As with login, a non-Activity context gets the bind screen without a retry.
            ARouterUtils.toBindPhone();
            return;
        }

        // These are read outside the try, so an exception here reaches the caller instead of
        // showing the toast.
        String siteId = AppThemeInstance.getInstance().getAppTheme().getSiteId();
        String userId = UserCache.getInstance().getUserId();
        String apiSign = AppThemeInstance.getInstance().getAppTheme().getApiSign();
        try {
            UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
            configuration.extraData.put("sid", siteId);
            configuration.extraData.put("uid", userId);
            configuration.extraData.put("appSign", apiSign);
            // org.json's put with a null value removes the key, so these three keys end up absent
            // rather than null.
            configuration.extraData.put("utoken", null);
            configuration.extraData.put("lesseeCode", null);
            configuration.extraData.put("lesseeId", null);
            configuration.extraData.put("code", "https://media.example/");
            JSONObject extraData = configuration.extraData;
            FontManager.getInstance();
            extraData.put("fontPath", "file:///android_asset/");
            JSONObject userInfo = buildUserInfo();
            configuration.extraData.put("userInfo", userInfo);
            configuration.extraData.put("o2oBaseUrl",
                    "https://market.example/statics/cloud-application-o2o-user-h5");
            // An empty or null path leaves the configuration's default in place; null arguments do
            // the same.
            if (!TextUtils.isEmpty(redirectPath)) {
                configuration.redirectPath = redirectPath;
            }
            if (arguments != null) {
                configuration.arguments = arguments;
            }

            // Two app ids get their own splash views. Every other id gets null, which is still
            // assigned.
            Class splashClass;
            if (appId.equals("__UNI__0164575")) {
                splashClass = UniLiveHoodSplashView.class;
            } else if (appId.equals("__UNI__1AB2D1F")) {
                splashClass = UniWishSplashView.class;
            } else {
                splashClass = null;
            }
            configuration.splashClass = splashClass;

            // If openUniMP throws, nothing is stored. On success the handle replaces any earlier
            // one for the same id.
            IUniMP mp = DCUniMPSDK.getInstance().openUniMP(this.context, appId, configuration);
            openedMiniPrograms.put(appId, mp);
            // Opening this one app id also records a statistics visit and a delayed integral entry
            // keyed by the app id.
            if (TextUtils.equals(appId, "__UNI__0164575")) {
                AppStatisticUtils.getInstance().addVisitNewsId(appId);
                HashMap map = new HashMap<>();
                map.put("id", appId);
                map.put("code", "visitmsztc");
                AppStatisticUtils.getInstance().delayAddIntegral(this.context, null, map);
            }
        } catch (Exception e) {
            e.printStackTrace();
            HToast.showToast("打开小程序失败");
        }
    }

    /**
     * Releases a downloaded wgt into the SDK run path. WgtReleaseCallback passes the result to
     * callback, which may be null.
     */
    public static void releaseWgt(final String wgtName, final String wgtPath, final Function2 callback) {
        UniMPReleaseConfiguration config = new UniMPReleaseConfiguration();
        config.wgtPath = wgtPath;
        // WgtReleaseCallback deletes the file at wgtPath after reporting, whether the release
        // succeeded or not.
        DCUniMPSDK.getInstance().releaseWgtToRunPath(wgtName, config, new WgtReleaseCallback(wgtName, wgtPath, callback));
    }

    /**
     * Derives a wgt file name from the URL's last path segment after cutting off the fragment and
     * the query. It falls back to appId + ".wgt" when the URL is null or empty, or when the
     * segment fails the character check. Example: "a/b.wgt?v=2#x" becomes "a/b.wgt?v=2", then
     * "a/b.wgt", then "b.wgt", which passes.
     */
    public static String getWgtFileName(String downloadUrl, String appId) {
        // Attempt to get real file name from download url
        String result = downloadUrl;
        if (result != null && !result.isEmpty()) {
            //先找#
            int idx = result.lastIndexOf('#');
            // Cutting at the last '#' first also removes any '?' inside the fragment. A mark at
            // index 0 is not cut.
            if (idx > 0) {
                result = result.substring(0, idx);
            }
            //找？
            idx = result.lastIndexOf('?');
            if (idx > 0) {
                result = result.substring(0, idx);
            }

            //找路径
            idx = result.lastIndexOf('/');
            // With no '/', the whole remaining string is kept as the name.
            if (idx >= 0) {
                result = result.substring(idx + 1);
            }

            //检测文件名是否合法
            if (result != null && !result.isEmpty() && Pattern.matches("[a-zA-Z_0-9.\\-()%]+", result)) {
                return result;
            }
        }

        return appId + ".wgt";
    }
}
