/*
 * Issues authenticated HTTP requests through the shared OKHttpEngine. get, postBody and postJson
 * each resolve a relative path against NetUrl's API base and add a Bearer Authorization header
 * from the cached user's token. Each then records the Call in OKHttpEngine.pendingCalls and
 * enqueues it with a callback from OKHttpEngine.wrapCallback. engine must be set through init or
 * setEngin before any request, because every method reads engine.client. get and postJson add a
 * theme from ThemeHelper when non-empty params lack one; postBody sends the caller's JSON
 * unchanged.
 */
package com.altetro.android.network.http;

import android.net.Uri;
import android.os.Looper;


import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.altetro.android.network.NetUrl;
import com.altetro.android.ui.home.ThemeHelper;
import com.dravator.basic.dao.appConfig.UserCache;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public   class XHttp implements IHttpEngine {

    /**
     * Bound to the main looper, so the callbacks that wrapCallback posts through it run on the
     * main thread.
     */
    public static final  XHandler   handler = new XHandler(Looper.getMainLooper());
    public static  XHttp     instance = null;
    public static  OKHttpEngine      engine;

    public static void init(OKHttpEngine httpEngine) { engine = httpEngine; }

    /**
     * Only delegates to init.
     */
    public static void setEngin(OKHttpEngine httpEngine) { init(httpEngine); }


    public final void get(String url, Map params, HttpCallBack cb) {
        // Any url not starting with "http", which also covers "https", is treated as a path and
        // appended to the API base: "user/info" becomes the base followed by "user/info".
        String fullUrl = !url.startsWith("http") ? NetUrl.INSTANCE.getAPI().concat(url) : url;
        // The token is read on every call; a null token would produce the header "Bearer null"
        // through string concatenation.
        String xcToken = UserCache.getInstance().getUserInfo().getXcToken();
        Request.Builder builder = new Request.Builder().addHeader("Authorization", "Bearer " + xcToken);
        StringBuilder urlBuilder = new StringBuilder(fullUrl);
        String query;
        // params become the query string; theme is added when not given
        if (params != null && !params.isEmpty()) {
            StringBuffer buffer = new StringBuffer("?");
            // Values are appended URL-encoded from their string form; {page=1} builds
            // "?page=1&theme=<current theme>&".
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                // Keys are appended as given; only values are passed through Uri.encode.
                buffer.append((String) entry.getKey());
                buffer.append("=");
                buffer.append(Uri.encode(String.valueOf(entry.getValue())));
                buffer.append("&");
            }
            // theme is added only inside this branch, so null or empty params send no query string
            // and no theme.
            if (!params.containsKey("theme")) {
                buffer.append("theme=");
                buffer.append(ThemeHelper.Companion.getTheme());
                buffer.append("&");
            }
            // This drops the trailing '&': "?page=1&theme=x&" becomes "?page=1&theme=x".
            query = buffer.substring(0, buffer.length() - 1);
        } else {
            query = "";
        }
        Request request = builder.url(urlBuilder.append(query).toString()).build();
        Call call = engine.client.newCall(request);
        // The call is recorded before it is enqueued.
        OKHttpEngine.pendingCalls.add(call);
        call.enqueue(OKHttpEngine.wrapCallback(cb));
    }


    public final void postBody(String url, String json, HttpCallBack cb) {
        String fullUrl = !url.startsWith("http") ? NetUrl.INSTANCE.getAPI().concat(url) : url;
        // The json string is sent verbatim as a UTF-8 application/json body, with no theme added.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + UserCache.getInstance().getUserInfo().getXcToken()).url(fullUrl)
                .post(body).build();
        Call call = engine.client.newCall(request);
        OKHttpEngine.pendingCalls.add(call);
        call.enqueue(OKHttpEngine.wrapCallback(cb));
    }


    public final void postJson(String url, Map params, HttpCallBack cb) {
        if (!url.startsWith("http")) {
            url = NetUrl.INSTANCE.getAPI().concat(url);
        }
        JSONObject object = new JSONObject();
        // Null or empty params send "{}" with no theme.
        if (params != null && !params.isEmpty()) {
            for (String key : (Set<String>) params.keySet()) {
                Object value = params.get(key);
                // Only ArrayList values are copied item by item into a JSONArray; other values,
                // including other List types, are put as they are.
                if (value instanceof ArrayList) {
                    JSONArray array = new JSONArray();
                    for (Object item : (ArrayList) value) {
                        array.add(item);
                    }
                    object.put(key, array);
                } else {
                    object.put(key, value);
                }
                // This check runs on every key, but the caller's theme still wins. If theme comes
                // first, the check skips adding one. If another key comes first, the helper's
                // theme is added and is then overwritten when the caller's theme key is put.
                if (!object.containsKey("theme")) {
                    object.put("theme", ThemeHelper.Companion.getTheme());
                }
            }
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + UserCache.getInstance().getUserInfo().getXcToken()).url(url)
                .post(body).build();
        Call call = engine.client.newCall(request);
        OKHttpEngine.pendingCalls.add(call);
        call.enqueue(OKHttpEngine.wrapCallback(cb));
    }

}
