/*
 * Gathers the app's network calls and small UI helpers behind one object, which the base activity
 * and fragment each create. Most methods hand a path, a parameter map and an HttpCallBack to the
 * shared XHttp instance. postAuthorized and uploadFile instead build OkHttp requests themselves:
 * they add the UserCache token as a Bearer header, register the Call in OKHttpEngine.pendingCalls,
 * then enqueue it with a wrapped callback. refreshLogin and recordPv do nothing unless Token
 * reports a login, and construction needs XHttp.engine set beforehand.
 */
package com.altetro.android.base;

import androidx.annotation.NonNull;


import com.altetro.android.bean.ResultBean;
import com.altetro.android.bean.UserInfo;
import com.altetro.android.network.NetUrl;
import com.altetro.android.network.http.HttpCallBack;
import com.altetro.android.network.http.OKHttpEngine;
import com.altetro.android.network.http.XHttp;
import com.altetro.android.ui.home.HomeFragment;
import com.altetro.android.utils.ACache;
import com.altetro.android.utils.Token;
import com.dravator.basic.dao.appConfig.UserCache;

import android.app.Activity;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ImplUtil {

    /**
     * The same XHttp object for every ImplUtil built after the first.
     */
    public final XHttp xHttp;

    /**
     * XHttp.engine must be initialised first; all ImplUtil instances share one lazily created
     * XHttp.
     */
    public ImplUtil() {
        if (XHttp.engine == null) {
            throw new NullPointerException("Call XHttp.initXHttp(IHttpEngine httpEngine) within your Application onCreate() method.");
        }
        // The first construction creates XHttp.instance; later ones reuse it.
        if (XHttp.instance == null) {
            XHttp.instance = new XHttp();
        }
        xHttp = XHttp.instance;
    }

    public void getUserInfo(Function1<UserInfo, Unit> callBack) {
        HashMap<String, String> params = new HashMap<>();
        xHttp.get("/user/info", params, new HttpCallBack(false) {
            @Override
            public void onSuccess(ResultBean t) {
                // The answer's data is parsed as UserInfo, stored through UserInfo.save and pushed
                // to HomeFragment before the caller hears of it.
                UserInfo data = t.getData(UserInfo.class);
                UserInfo.save(data);
                HomeFragment.updateUserInfo(data);
                // callBack runs only when it and the parsed data are both non-null; the save and
                // the home update above happen either way.
                if (callBack != null && data != null) callBack.invoke(data);
            }

            @Override
            public void onFailed(ResultBean t) {

            }
        });
    }

    /**
     * 刷新token
     */
    public void refreshLogin() {
        // Without a login, no request is sent.
        if (!Token.isLoggedIn()) return;
        HashMap<String, String> params = new HashMap<>();
        xHttp.postJson("login/refresh", params, new HttpCallBack(false) {
            @Override
            public void onSuccess(ResultBean t) {
                // The token comes from the platform UserCache, not from the answer t.
                String token = UserCache.getInstance().getUserInfo().getXcToken();
                long userId = 0;
                try {
                    // A null or non-numeric cached value throws NumberFormatException here and
                    // leaves userId at 0.
                    userId = Long.parseLong(ACache.get().readValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // A userId of 0 or less stores the bare token.
                if (userId <= 0) {
                    ACache.get().saveValue(token);
                } else {
                    // left-pad with zeros to 13 characters
                    String padded = "";
                    // padded starts empty, so the loop always ends with thirteen zeros.
                    while (padded.length() < 13) {
                        padded = "0".concat(padded);
                    }
                    // For userId 42 and token abc this saves "0000000000000-42 abc"; the id passes
                    // through an int cast first.
                    ACache.get().saveValue(padded + "-" + (int) userId + " " + token);
                }
            }

            @Override
            public void onFailed(ResultBean t) {

            }
        });
    }

    public void get(String url, Map<String, ? extends Object> o, HttpCallBack callBack) {
        xHttp.get(url, o, callBack);
    }

    public void post2(String url, Map<String, ? extends Object> o, HttpCallBack callBack) {
        xHttp.postJson(url, o, callBack);
    }

    public void postAuthorized(String url, HttpCallBack callBack) {
        OKHttpEngine engine = XHttp.engine;
        // A relative path such as "user/x" gets the API base prepended, while an address starting
        // with "http" is used as given.
        String fullUrl = !url.startsWith("http") ? NetUrl.INSTANCE.getAPI().concat(url) : url;
        // The POST carries OkHttp's shared empty body; only the Bearer header identifies the user.
        RequestBody body = Util.EMPTY_REQUEST;
        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + UserCache.getInstance().getUserInfo().getXcToken())
                .url(fullUrl)
                .post(body)
                .build();
        Call call = engine.client.newCall(request);
        // The call is tracked in OKHttpEngine.pendingCalls before enqueueing.
        OKHttpEngine.pendingCalls.add(call);
        // Answers reach callBack through OKHttpEngine.wrapCallback rather than through XHttp.
        call.enqueue(OKHttpEngine.wrapCallback(callBack));
    }

    public void httpGet(String url, Map<String, ? extends Object> params, HttpCallBack callBack) {
        xHttp.get(url, params, callBack);
    }

    public void httpPostJson(String url, Map<String, ? extends Object> params, HttpCallBack callBack) {
        xHttp.postJson(url, params, callBack);
    }

    /**
     * A business call: params posted as JSON.
     */
    public void request(String url, Map<String, ? extends Object> params, HttpCallBack callBack) {
        xHttp.postJson(url, params, callBack);
    }

    public void request(String url, HttpCallBack callBack) {
        xHttp.postJson(url, null, callBack);
    }

    /**
     * GET on a full address outside the API base.
     */
    public void requestByUrl(String url, Map<String, ? extends Object> params, HttpCallBack callBack) {
        xHttp.get(url, params, callBack);
    }

    /**
     * Uploads one file (multipart field "file") to common/upload; the answer's data holds its url.
     */
    public void uploadFile(File file, HttpCallBack callBack) {
        OKHttpEngine engine = XHttp.engine;
        // The part uses the file's own name and the octet-stream type; as in postAuthorized, the
        // UserCache token goes in a Bearer header and the call is tracked in pendingCalls before
        // being enqueued.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + UserCache.getInstance().getUserInfo().getXcToken())
                .url(NetUrl.INSTANCE.getAPI().concat("common/upload"))
                .post(body)
                .build();
        Call call = engine.client.newCall(request);
        OKHttpEngine.pendingCalls.add(call);
        call.enqueue(OKHttpEngine.wrapCallback(callBack));
    }

    /**
     * Refreshes the login token (see refreshLogin), then calls callBack.
     */
    public void refreshToken(Function0<Unit> callBack) {
        refreshLogin();
        // callBack is invoked as soon as refreshLogin returns, whether or not refreshLogin sent a
        // request.
        if (callBack != null) callBack.invoke();
    }

    /**
     * Reloads the platform user (verification and ride-code state) when signed in.
     */
    public void refreshState() {
        if (UserCache.getInstance().isLogin()) {
            // The update's result is ignored; the lambda only returns Unit.
            UserCache.getInstance().updateUserInfo(info -> Unit.INSTANCE);
        }
    }

    public void goActivity(Class<? extends Activity> cls) {
        ActivityUtils.startActivity(cls);
    }

    public void showToast(CharSequence msg) {
        // A null message is passed on as an empty string.
        HToast.showToast(msg == null ? "" : msg.toString());
    }

    /**
     * Records a click on an entry of the given kind (id, name and url of what was clicked).
     */
    public void track(String id, String name, String url, T_TYPE type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("url", url);
        // The enum's name is sent, so T_TYPE.BANNER goes as "BANNER".
        map.put("type", type.name());
        // Success and failure are both ignored, so a lost record is not retried.
        xHttp.postJson("track/record", map, new HttpCallBack(false) {
            @Override
            public void onSuccess(ResultBean t) {
            }

            @Override
            public void onFailed(ResultBean t) {
            }
        });
    }

    /**
     * Looks the place up among AMap's points of interest; what is found is logged.
     */
    public void getAmapPoi(String keyword) {
        if (keyword == null || keyword.isEmpty()) return;
        try {
            PoiSearch search = new PoiSearch(Utils.getApp(), new PoiSearch.Query(keyword, "", ""));
            search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int code) {
                    // Each result is only logged with its status code; a null result prints as
                    // null.
                    Logger.logDefault("poi " + keyword + ": " + code + " " + (result == null ? null : result.getPois()));
                }

                @Override
                public void onPoiItemSearched(PoiItem item, int code) {
                }
            });
            // The search runs asynchronously and reports through the listener above.
            search.searchPOIAsyn();
        } catch (AMapException e) {
            // Constructing PoiSearch can throw AMapException; its error code is logged and no
            // search runs.
            Logger.logDefault("poi " + keyword + ": " + e.getErrorCode());
        }
    }

    public interface UserInfoCallBack{
    }


    public enum PV_TYPE {
        /*充值*/
        RECHARGE("01"),
        /*停车*/
        PARTING("02"),
        /*乘车缴费*/
        TAKEBUS("03"),
        /*旅游*/
        TRAVEL("04");
        /**
         * Two-digit code sent as the type of a pv record.
         */
        public final String value;

        PV_TYPE(String value) {
            this.value = value;
        }
    }

    /**
     * 记录访问统计
     *
     * @param type PV_TYPE
     */
    public void recordPv(@NonNull PV_TYPE type) {
        // Visits are recorded only for a logged-in user.
        if (!Token.isLoggedIn()) {
            return;
        }
        // The channel is fixed at "01"; with PV_TYPE.PARTING the body is channel "01" and type
        // "02".
        HashMap<String, String> map = new HashMap<>(); map.put("channel", "01");
        map.put("type", type.value);
        xHttp.postJson("/pv/record", map, new HttpCallBack(false) {
            @Override
            public void onSuccess(ResultBean t) {

            }

            @Override
            public void onFailed(ResultBean t) {

            }
        });
    }

    /**
     * Kinds of clickable entry passed to track; only each constant's name() is sent.
     */
    public enum T_TYPE{
        SUB_DETAIL,
        SUB_BUY,
        NAV_BOTTOM,
        ICON,
        BANNER,
        NEWS,
        ZHUANQU,
        HUIMIN,
        FEEDBACK,
        INVET_FRIEND,
        ABOUT,
        CLEAR_CACHE,
        LVYOUNIANKA,
        JINRONGCHAOSHI,
        SAOYISAO,
        MYTASK,
        OPENAPP,
        SHARE_NEWS;

    }
}
