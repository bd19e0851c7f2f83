/*
 * Receives JSON messages from a web page through the JSCallNative JavaScript interface and
 * dispatches them by actionName to native features. It sends replies back by evaluating
 * window.webJSBridge.nativeCallJS with a serialised JsEntity. Interface calls arrive off the main
 * thread, so fragment work and every reply are posted to a main-looper Handler, wrapped in this
 * package's small Runnable classes. The callbackActionName field links the two directions:
 * incoming messages may set it, and replies are addressed to its value. Helper classes reach the
 * private methods through the static dispatch entry points.
 */
package com.dravator.basic.core.js;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dravator.basic.common.ghost.Ghost;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.location.GetLocation;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.user.CloudUrlData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.response.user.XwmUserResponse;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.ParseNewsUtils;
import com.dravator.client.bridge.JsEntity;
import com.dravator.client.bridge.data.ShareData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    private static final String TAG = "JsBridge";
    public static final int SCAN_REQUEST_CODE = 0x99;
    /**
     * Name of the page-side object whose nativeCallJS function receives every reply built in
     * runNativeCallJs.
     */
    public static final String JS_INTERFACE_WEB = "webJSBridge";
    public static final String JS_INTERFACE_APP = "appJSBridge";

    /**
     * Keys read from each incoming JSON message: the action to run, the optional name replies
     * should use, and the action's arguments.
     */
    private static final String JS_ACTION_NAME = "actionName";
    private static final String JS_CALLBACK_ACTION_NAME = "callbackActionName";
    private static final String JS_PARAMETERS = "parameters";

    private final FragmentActivity mActivity;
    /**
     * Work that touches the fragment or the WebView is posted here, because JSCallNative is not
     * called on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reply address taken from the latest incoming message that carried callbackActionName. It is
     * volatile because the JavaScript-interface thread writes it and the main thread reads it. A
     * message without the key leaves the previous value in place.
     */
    private volatile String callbackActionName;
    private final Gson mGson;

    private final BaseWebViewFragment fragment;

    /**
     * The fragment must be attached, since requireActivity throws otherwise; the activity is
     * captured once here for all later navigation.
     */
    public JsBridge(BaseWebViewFragment fragment) {
        this.mActivity = fragment.requireActivity();
        this.fragment = fragment;
        this.mGson = new Gson();
    }

    // Entry points used by the callback helper classes of this package
    public static void dispatchNativeCallJs(JsBridge bridge, JsEntity entity) {
        bridge.runNativeCallJs(entity);
    }

    /**
     * These wrappers let RxJava and Runnable callbacks call private helpers that declare checked
     * exceptions; anything thrown is rethrown unchanged rather than wrapped.
     */
    public static void dispatchLogError(Throwable e) {
        try {
            logError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchXwmUserResponse(JsBridge bridge, XwmUserResponse response) {
        try {
            bridge.handleXwmUserResponse(response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchXwmUserInfoFinally() {
        try {
            onXwmUserInfoFinally();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchJsShare(JsBridge bridge, JsEntity entity) {
        bridge.runJsShare(entity);
    }

    /**
     * Sole entry point for the page, expecting a JSON object string. Empty input, a missing or
     * empty actionName, or an unknown action returns without doing anything. The callback name is
     * stored before the switch, so it also applies to replies for this same action.
     */
    @JavascriptInterface
    public void JSCallNative(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        JsonObject receiveEntity = JsonParser.parseString(jsonStr).getAsJsonObject();
        //接收端 - 获取方法名
        if (receiveEntity.has(JS_ACTION_NAME)) {
            String receiveActionName = receiveEntity.get(JS_ACTION_NAME).getAsString();
            if (TextUtils.isEmpty(receiveActionName)) {
                return;
            }
            JsonElement callbackActionNameJson = receiveEntity.get(JS_CALLBACK_ACTION_NAME);
            if (callbackActionNameJson != null) {
                callbackActionName = callbackActionNameJson.getAsString();

            }
            switch (receiveActionName) {
                case "scan":
                    // The fragment's scan starts on the main thread through ActionRunnable type 1.
                    mainHandler.post(new ActionRunnable(1, fragment));
                    break;
                case "share":
                    // The whole message is parsed again with a type token so that parameters
                    // deserialise as ShareData; the share itself then runs on the main thread.
                    Type jsShareType = new TypeToken<JsEntity<ShareData>>() {
                    }.getType();
                    JsEntity<ShareData> jsShareEntity = mGson.fromJson(jsonStr, jsShareType);
                    mainHandler.post(new JsBridgeTask(this, jsShareEntity, 0));
                    break;
                case "location":
                    getLocationResult();
                    break;
                case "getUserInfo":
                    // A logged-in user with cached info gets an immediate reply. A logged-out user
                    // is sent to login, and this call gets no reply.
                    if (UserCache.getInstance().isLogin()) {
                        UserInfoBean userInfo = UserCache.getInstance().getUserInfo();
                        if (userInfo != null) {
                            callGetUserInfoResultJs(userInfo.getId(), userInfo.getUsernameAudited(), userInfo.getHeadimgAudited(), userInfo.getPhone());
                        }
                    } else {
                        ARouterUtils.goLogin(mActivity, null, null);
                    }
                    break;
                case "getXWMUserInfo":
                    if (UserCache.getInstance().isLogin()) {
                        // Users without a bound phone go through the bind-phone screen first; the
                        // request is made when that screen reports back, whatever its resultCode.
                        if (!UserCache.getInstance().isBindPhone()) {
                            RouteMeta routerUrl = ARouterUtils.buildPostcard(null, "/me/bindPhone");
                            Intent intent = new Intent(mActivity, routerUrl.getDestination());
                            Ghost.launchFromFragmentActivity(mActivity, intent, (resultCode, data) -> {
                                getXWMUserInfo();
                                return null;
                            });
                        } else {
                            getXWMUserInfo();
                        }
                    } else {
                        ARouterUtils.goLogin(mActivity, null, null);
                    }
                    break;
                case "openMedia":
                    JsonElement mediaElement = receiveEntity.get(JS_PARAMETERS);
                    // Here parameters is read as a plain string holding the media id.
                    if (mediaElement != null) {
                        String mediaId = mediaElement.getAsString();
                        ARouterUtils.openMediaDetail(mActivity, mediaId, null, null);
                    }
                    break;
                case "openNewsDetail":
                    JsonElement openNewsDetailElement = receiveEntity.get(JS_PARAMETERS);
                    // Rebuilds the object the news parser expects: siteId, id, contentId and
                    // contentType are copied to the top level when present, and the full
                    // parameters object goes under data. For example, {"id":7,"title":"t"} becomes
                    // {"id":7,"data":{"id":7,"title":"t"}}.
                    if (openNewsDetailElement != null) {
                        try {
                            JSONObject openNewsJsonObject = new JSONObject();
                            JSONObject jsonObject = new JSONObject(openNewsDetailElement.toString());
                            if (jsonObject.has("siteId")) {
                                openNewsJsonObject.put("siteId", jsonObject.get("siteId"));
                            }
                            if (jsonObject.has("id")) {
                                openNewsJsonObject.put("id", jsonObject.get("id"));
                            }
                            if (jsonObject.has("contentId")) {
                                openNewsJsonObject.put("contentId", jsonObject.get("contentId"));
                            }
                            if (jsonObject.has("contentType")) {
                                openNewsJsonObject.put("contentType", jsonObject.get("contentType"));
                            }
                            openNewsJsonObject.put("data", jsonObject);
                            NewsItemBean newsItemBean = ParseNewsUtils.parseNewsItem(openNewsJsonObject);
                            // A page opens only if the item parses, with an AudioBean of fromType
                            // 2 carrying the item's channel id.
                            if (newsItemBean != null) {
                                AudioBean audioBean = new AudioBean();
                                audioBean.setFromType(2);
                                audioBean.setChannelId(newsItemBean.getChannelId());
                                ARouterUtils.openNewsWithAudio(mActivity, newsItemBean, audioBean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "skipCloudPage":
                    // The parameters are deserialised as CloudUrlData, so the bind-phone check in
                    // skipCloudPage can read the URL.
                    Type skipCloudPageType = new TypeToken<JsEntity<CloudUrlData>>() {
                    }.getType();
                    JsEntity<CloudUrlData> skipCloudPageTypeEntity = mGson.fromJson(jsonStr, skipCloudPageType);
                    skipCloudPage(skipCloudPageTypeEntity.getParameters());
                    break;
            }
        }
    }

    private static void logError(Throwable throwable) throws Exception {
        Logger.e(throwable.getMessage());
    }

    // Nothing to do once the request has finished
    private static void onXwmUserInfoFinally() throws Exception {
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void getLocationResult() {
        // Snapshots the callback name before the asynchronous lookup, so a later message that
        // changes the field cannot redirect this reply.
        final String actionName = callbackActionName;
        GetLocation.getLocationDefault(mActivity, new Function3<Double, Double, AddressInfo, Unit>() {
            @Override
            public Unit invoke(Double latitude, Double longitude, AddressInfo addressInfo) {
                // A zero latitude counts as no fix, and both coordinates are sent as 0. For
                // example, (0.0, 120.1) replies 0, 0, while (30.2, 120.1) is sent unchanged.
                if (0 == latitude) {
                    callGetLocationResultJs(actionName, 0, 0);
                } else {
                    callGetLocationResultJs(actionName, latitude, longitude);
                }
                return null;
            }
        });
    }

    private void getXWMUserInfo() {
        // Runs the request on the io scheduler and handles the result on the main thread. Success
        // goes through ConsumerTask type 0 to handleXwmUserResponse, and ActionDispatcher type 0
        // runs the empty finally hook.
        RetrofitManager.getInstance().retrofit.create(UserService.class)
                .getXwmUserInfo(new BaseParam().getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new ActionDispatcher(0))
                .subscribe(new ConsumerTask(0, this),
                        new androidx.media3.extractor.ts.DispatchingCallback(28));
    }

    private void skipCloudPage(CloudUrlData cloudUrlData) {
        String url = cloudUrlData.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A URL containing h5-integral-mall needs a bound phone. Without one, the bind-phone
        // screen is launched first, and the page opens when it reports back, whatever its
        // resultCode; any other URL opens at once.
        if (url.contains("h5-integral-mall") && !UserCache.getInstance().isBindPhone()) {
            RouteMeta routerUrl = ARouterUtils.buildPostcard(null, "/me/bindPhone");
            Intent intent = new Intent(mActivity, routerUrl.getDestination());
            Ghost.launchFromFragmentActivity(mActivity, intent, (resultCode, data) -> {
                skipCloudPage(url);
                return null;
            });
        } else {
            skipCloudPage(url);
        }
    }

    private void skipCloudPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The config flag chooses between routing the URL to the O2O client activity under
        // KEY_O2O_URL and the general openUrl route.
        if (ConfigUtils.shouldRemoveXinYiCloudSdk()) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_O2O_URL", url);
            ARouterUtils.navigate(null, bundle, "/core/activity/O2OClientActivity");
        } else {
            ARouterUtils.openUrl(mActivity, url);
        }
    }

    /**
     * 调用js
     *
     * @param data 发送数据
     */
    public void nativeCallJS(JsEntity<?> data) {
        // Replies may be built on any thread; posting moves the WebView call onto the main thread.
        mainHandler.post(new JsBridgeTask(this, data, 1));
    }

    private void runNativeCallJs(JsEntity<?> data) {
        String postJsonMessageStr = new Gson().toJson(data);
        // The JSON is inserted as an object-literal argument, so the page receives an object
        // rather than a string. The null callback means the script's return value is ignored.
        fragment.webView.evaluateJavascript("javascript:window." + JS_INTERFACE_WEB + ".nativeCallJS(" + postJsonMessageStr + ")", null);
    }

    /**
     * js回传监听
     *
     */
    public void callGetLocationResultJs(double latitude, double longitude) {
        // Addresses the reply to the callback name current at call time, unlike getLocationResult,
        // which snapshots it.
        callGetLocationResultJs(callbackActionName, latitude, longitude);
    }

    private void callGetLocationResultJs(String actionName, double latitude, double longitude) {
        // With no callback name there is no page function to address, so nothing is sent.
        if (TextUtils.isEmpty(actionName)) {
            return;
        }
        //发送端 - 返回监听类型
        JsEntity<LocationResultParameter> send = new JsEntity<>();
        send.setActionName(actionName);
        LocationResultParameter parameters = new LocationResultParameter();
        parameters.setLatitude(latitude);
        parameters.setLongitude(longitude);
        send.setParameters(parameters);
        nativeCallJS(send);
    }

    public void callGetUserInfoResultJs(String UserId, String userName, String userAvatar, String phone) {
        if (TextUtils.isEmpty(callbackActionName)) {
            return;
        }
        //发送端 - 返回监听类型
        JsEntity<UserInfoParameter> send = new JsEntity<>();
        send.setActionName(callbackActionName);
        UserInfoParameter parameters = new UserInfoParameter();
        parameters.setUserAvatar(userAvatar);
        parameters.setUserName(userName);
        parameters.setUserId(UserId);
        parameters.setPhone(phone);
        send.setParameters(parameters);
        nativeCallJS(send);
    }

    public void callGetScanResultJs(String data) {
        if (TextUtils.isEmpty(callbackActionName)) {
            return;
        }
        // The scan text goes out as the bare string value of parameters.
        JsEntity<String> send = new JsEntity<>();
        send.setActionName(callbackActionName);
        send.setParameters(data);
        nativeCallJS(send);
    }

    private void runJsShare(JsEntity<ShareData> data) {
        // Runs on the main thread, reached through JsBridgeTask type 0.
        fragment.jsBridgeShare(data.getParameters());
    }

    private void handleXwmUserResponse(XwmUserResponse receiveEntity) throws Exception {
        // Reads callbackActionName when the response arrives, not when the request was sent. A
        // failed response shows its msg as a toast and sends no reply.
        if (receiveEntity.isSuccess()) {
            JsEntity<XwmUserResponse> send = new JsEntity<>();
            send.setParameters(receiveEntity);
            send.setActionName(callbackActionName);
            nativeCallJS(send);
        } else {
            HToast.showToast(receiveEntity.msg);
        }
    }

    /**
     * Reply payload for getUserInfo. Gson writes these private field names as JSON keys, so
     * renaming a field changes what the page reads, and the private constructor keeps construction
     * inside JsBridge.
     */
    public static class UserInfoParameter {
        private String userName;
        private String userAvatar;
        private String userId;
        private String phone;

        private UserInfoParameter() {
        }

        public String getPhone() {
            return phone;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Reply payload for location; its field names become the JSON keys latitude and longitude.
     */
    public static class LocationResultParameter {
        private double longitude;
        private double latitude;

        private LocationResultParameter() {
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
