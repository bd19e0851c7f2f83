/*
 * Every wrapper names a path and hands its params to post. post serializes them, sends them
 * synchronously on the shared OkHttp client, and folds the outcome into a UarBaseResponse that is
 * then turned back into JSON. Callers such as StatisticInitTask therefore parse twice: first the
 * envelope, then its data text. The call blocks the calling thread until a reply arrives or a
 * timeout fires, so the statistics tasks run it inside their own run methods.
 */
package com.dravator.module_uar.http;

import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.module_uar.bean.param.GetArticleListByHotSearchParams;
import com.dravator.module_uar.bean.param.KeepAliveParams;
import com.dravator.module_uar.bean.param.PushNewsParams;
import com.dravator.module_uar.bean.param.StatisticInitParams;
import com.dravator.module_uar.bean.response.UarBaseResponse;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The user-action statistics server's requests. Each posts its params as JSON to a path under
 * {@link HttpClient#getBaseUrl()} and returns the reply as a {@link UarBaseResponse} in JSON: the
 * transport result (_success, _responseCode, _response) and the reply body under data.
 */
public class HttpRequest {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static String initStatistic(StatisticInitParams params) {
        return post("statistic/init", params);
    }

    public static String pushNews(PushNewsParams params) {
        return post("statistic/pushNews", params);
    }

    public static String sendHeartbeat(KeepAliveParams params) {
        return post("statistic/heartbeat", params);
    }

    /**
     * Passes no params, so post sends the empty object "{}".
     */
    public static String updateCustomEvent() {
        return post("statistic/customEvent", null);
    }

    public static String getArticleListByHotSearch(GetArticleListByHotSearchParams params) {
        return post("statistic/getArticleListByHotSearch", params);
    }

    /**
     * Builds the URL as getBaseUrl(), which always ends in "/", followed by the path, for example
     * the base plus "statistic/heartbeat". Network trouble inside the call never escapes, and the
     * result is never null.
     */
    public static String post(String path, Object params) {
        UarBaseResponse result = new UarBaseResponse();
        // A null params object becomes "{}" rather than the JSON literal null.
        String body = params == null ? "{}" : GsonUtils.gson.toJson(params);
        Request request = new Request.Builder()
                .url(HttpClient.getBaseUrl() + path)
                .post(RequestBody.create(JSON, body))
                .build();
        // try-with-resources closes the response only after its body has been read into a string.
        try (Response response = HttpClient.getClient().newCall(request).execute()) {
            result._responseCode = response.code();
            result._success = response.isSuccessful();
            result.data = response.body() == null ? null : response.body().string();
            // A non-2xx status keeps its code and body, and a fixed error message is added in
            // _response.
            if (!result._success) {
                result._response = "数据加载异常";
            }
        } catch (IOException | RuntimeException e) {
            // Connection failures, timeouts and runtime errors raised during the call are all
            // reported as code 500 with a second fixed message.
            result._responseCode = 500;
            result._response = "网络异常";
        }
        return GsonUtils.gson.toJson(result);
    }
}
