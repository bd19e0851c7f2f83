/*
 * Reports a user action to a remote sign log service, skipping it when today's cached answer
 * already marks that action as counted. addIntegralCloud reads a SharedPreferences record keyed by
 * user, event and optional activityId. Otherwise it builds a signed, encrypted query on the io
 * scheduler and sends it through a lazily built Retrofit client. On the main thread it stores the
 * response JSON under the same key, so the next call's early check sees it. encryptParamsValues
 * makes the signature, and the static activityId must be set before a call to take part.
 */
package com.dravator.client.auto;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.dao.utils.DispatchingRxCallback;
import com.dravator.client.CryptoUtils;
import com.dravator.client.DateUtils;
import com.dravator.client.PrefsCache;
import com.dravator.client.bridge.data.SignLogData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public class SignInAddIntegral {
    /**
     * Built on the first request and reused afterwards, so the isTest value of that first call
     * fixes the base URL for all later calls.
     */
    private static Retrofit retrofit;
    /**
     * Shared by every call: it goes into each SignLogParam, and when non-empty it is appended to
     * the cache key so each activity keeps its own daily record.
     */
    public static String activityId;
    
    /**
     * 自动加分
     *
     * @param event    事件唯一标识 分享:share 点赞:praise 评论:comment 浏览:read
     * @param isTest 是否是测试环境
     */
    public static void addIntegralCloud(String userId, String objId, String event, String aesKey, String appKey, String appSecret, boolean isTest) {
        if (null == event) {
            return;
        }
        SignLogParam signParam = null;
        // Any event other than the four cases leaves signParam null, so nothing is sent or cached
        // below. praise is renamed to like, which also changes the cache key built next.
        switch (event) {
            case "share":
                signParam = new SignLogParam(appKey, userId, objId, activityId, "share");
                break;
            case "praise":
                event = "like";
                signParam = new SignLogParam(appKey, userId, objId, activityId, event);
                break;
            case "read":
                signParam = new SignLogParam(appKey, userId, objId, activityId, "read");
                break;
            case "comment":
                signParam = new SignLogParam(appKey, userId, objId, activityId, "comment");
                break;
        }
        // Example: user u1, event praise and activityId a9 give key u1:EVENT_like:ACTIVITY_a9;
        // with an empty activityId it stays u1:EVENT_like.
        String spKey = userId + ":EVENT_" + event;
        if (!TextUtils.isEmpty(activityId)) {
            spKey = new StringBuilder(spKey).append(":ACTIVITY_").append(activityId).toString();
        }
        if (null != signParam) {
            //获取
            String json = PrefsCache.getInstance().prefs.getString(spKey, "");
            // An empty stored string makes Gson return null, which the check below treats as not
            // yet sent today.
            SignLogData signLogData = new Gson().fromJson(json, SignLogData.class);
            // Returns early only when the cached record's date, per DateUtils.formatDate, matches
            // today and its status is 590 or 591; any other status, a zero timestamp or an older
            // day sends again.
            if (null != signLogData && 0 != signLogData.getTimeStamp() &&
                    TextUtils.equals(DateUtils.formatDate(signLogData.getTimeStamp()), DateUtils.formatDate(System.currentTimeMillis()))) {
                //今日已加过该类积分
                if (590 == signLogData.status || 591 == signLogData.status) {
                    signLogData.toString();
                    return;
                }
            }
            // An effectively final copy is needed because spKey is reassigned above and the
            // anonymous observer captures it.
            String finalSpKey = spKey;
            Observable.just(signParam).flatMap(new Function<SignLogParam, ObservableSource<SignLogData>>() {
                @Override
                public ObservableSource<SignLogData> apply(SignLogParam param) throws Throwable {
                    // The signature covers every map value plus appSecret, sorted in
                    // encryptParamsValues, so map iteration order does not matter. The signature
                    // is then put into the map, and the whole map is sent as JSON encrypted with
                    // aesKey under data, next to the plain appKey.
                    HashMap<String, String> paramMap = param.getMap();

                    ArrayList<String> signatureList = new ArrayList<>();
                    for (String key : paramMap.keySet()) {
                        signatureList.add(paramMap.get(key));
                    }
                    //拼接signature
                    signatureList.add(appSecret);
                    String signature = encryptParamsValues(signatureList);
                    paramMap.put("signature", signature);
                    HashMap<String, String> params = new HashMap<>();
                    String data = new Gson().toJson(paramMap);
                    params.put("data", CryptoUtils.encrypt(data, aesKey));
                    params.put("appKey", appKey);
                    params.toString();

                    // The client has 10-second call and connect timeouts and logs full request and
                    // response bodies through the interceptor.
                    if (retrofit == null) {
                        retrofit = new Retrofit.Builder()
                                .addConverterFactory(GsonConverterFactory.create())
                                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                                .client(new OkHttpClient.Builder().
                                        callTimeout(10, TimeUnit.SECONDS)
                                        .connectTimeout(10, TimeUnit.SECONDS)
                                        .addInterceptor(new HttpLoggingInterceptor(new DispatchingRxCallback(29)).setLevel(HttpLoggingInterceptor.Level.BODY)).build())//拦截器，打印访问的url
                                .baseUrl(getBaseUrl(isTest))
                                .build();
                    }
                    // The returned Observable does the GET when subscribed, which happens on the
                    // io scheduler chosen below.
                    return retrofit.create(SignService.class).acceptLog(params);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SignLogData>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull SignLogData signLogData) {
                            Objects.toString(signLogData);
                            // Stores the whole response under the key the early check reads, so a
                            // 590 or 591 status stops further sends for that key until the date
                            // changes.
                            PrefsCache.getInstance().putValue(finalSpKey, new Gson().toJson(signLogData));
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Errors are dropped without caching, so the next call for the same
                            // key sends again.
                            e.getMessage();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Sorts the caller's list in place in natural String order, joins the items with no separator,
     * and returns the MD5 from MD5Utils. Example: values b and a with secret s sort to a, b, s and
     * hash the string abs. A null item makes the sort throw.
     */
    public static String encryptParamsValues(List<String> paramsList) {
        // 将参数按照ASCII码表顺序排序拼接
        if (!paramsList.isEmpty()) {
            Collections.sort(paramsList);
        }
        StringBuilder sb = new StringBuilder();
        for (String s : paramsList) {
            sb.append(s);
        }
        return MD5Utils.getMD5(sb.toString());
    }

    /**
     * isTest picks between two hosts that share the same https signapi prefix.
     */
    private static String getBaseUrl(boolean isTest) {
        String url = "test.example";
        if (!isTest) {
            url = "prod.example";
        }
        return "https://signapi." + url;
    }

    /**
     * Retrofit sends the map as query parameters on a GET, and the Gson converter parses the body
     * into SignLogData.
     */
    public interface SignService {
        /**
         * 接收客户端上传的任务
         */
        @GET("/signapi/third/log/acceptLog")
        Observable<SignLogData> acceptLog(@QueryMap Map<String, String> params);
    }
}
