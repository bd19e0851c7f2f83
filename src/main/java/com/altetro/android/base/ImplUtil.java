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

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

public class ImplUtil {

    public final XHttp xHttp;

    /**
     * XHttp.engine must be initialised first; all ImplUtil instances share one lazily created
     * XHttp.
     */
    public ImplUtil() {
        if (XHttp.engine == null) {
            throw new NullPointerException("Call XHttp.initXHttp(IHttpEngine httpEngine) within your Application onCreate() method.");
        }
        if (XHttp.instance == null) {
            XHttp.instance = new XHttp();
        }
        xHttp = XHttp.instance;
    }

    public void getUserInfo(UserInfoCallBack callBack) {
        HashMap<String, String> params = new HashMap<>();
        xHttp.get("/user/info", params, new HttpCallBack(false) {
            @Override
            public void onSuccess(ResultBean t) {
                // The fetched user is saved and pushed to HomeFragment; failures are ignored.
                UserInfo data = t.getData(UserInfo.class);
                UserInfo.save(data);
                HomeFragment.updateUserInfo(data);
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
        // Does nothing when logged out, so no refresh request is sent.
        if (!Token.isLoggedIn()) return;
        HashMap<String, String> params = new HashMap<>();
        xHttp.postJson("login/refresh", params, new HttpCallBack(false) {
            @Override
            public void onSuccess(ResultBean t) {
                // The token comes from UserCache, not from the response body.
                String token = UserCache.getInstance().getUserInfo().getXcToken();
                long userId = 0;
                try {
                    // A non-numeric cached value leaves userId at 0, so the raw token is saved
                    // instead.
                    userId = Long.parseLong(ACache.get().readValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (userId <= 0) {
                    ACache.get().saveValue(token);
                } else {
                    // left-pad with zeros to 13 characters
                    String padded = "";
                    while (padded.length() < 13) {
                        padded = "0".concat(padded);
                    }
                    // Saved as "<13-char zero-padded string>-<userId> <token>".
                    ACache.get().saveValue(padded + "-" + (int) userId + " " + token);
                }
            }

            @Override
            public void onFailed(ResultBean t) {

            }
        });
    }

    public void get(String url, Map<String, String> o, HttpCallBack callBack) {
        xHttp.get(url, o, callBack);
    }

    public void post2(String url, Map<String, String> o, HttpCallBack callBack) {
        xHttp.postJson(url, o, callBack);
    }

    public void postAuthorized(String url, HttpCallBack callBack) {
        OKHttpEngine engine = XHttp.engine;
        // Relative paths get the API base prefix; "http" also matches "https" URLs, which pass
        // unchanged.
        String fullUrl = !url.startsWith("http") ? NetUrl.INSTANCE.getAPI().concat(url) : url;
        // Sends an empty POST body; only the bearer header carries credentials.
        RequestBody body = Util.EMPTY_REQUEST;
        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + UserCache.getInstance().getUserInfo().getXcToken())
                .url(fullUrl)
                .post(body)
                .build();
        Call call = engine.client.newCall(request);
        // The call is tracked in OKHttpEngine.pendingCalls before enqueueing.
        OKHttpEngine.pendingCalls.add(call);
        call.enqueue(OKHttpEngine.wrapCallback(callBack));
    }

    public interface UserInfoCallBack{
    }


    /**
     * Each value is the two-digit code sent as the "type" field; changing one changes what the
     * server records.
     */
    public enum PV_TYPE {
        /*充值*/
        RECHARGE("01"),
        /*停车*/
        PARTING("02"),
        /*乘车缴费*/
        TAKEBUS("03"),
        /*旅游*/
        TRAVEL("04");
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
        // Page views are recorded only for logged-in users; results are ignored.
        if (!Token.isLoggedIn()) {
            return;
        }
        // The channel is always "01".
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
