/*
 * Signs outgoing live-platform requests before they are sent. Parameter values are gathered in a
 * list, with the configured apiSign and siteId used in place of whatever the request carried.
 * buildSignature then sorts, joins and MD5-hashes that list, and the result is added as a
 * "signature" parameter. GET and DELETE queries, POST forms and parseable POST bodies are rebuilt
 * this way, with apiSign dropped and siteId overwritten. Other methods and other body types are
 * forwarded unchanged.
 */
package com.dravator.basic.dao.newlive;

import android.text.TextUtils;

import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.xinhuasdk.http.RequestInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewLivePlatformParamsInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        /**
         * 过滤
         */
        Request request = chain.request();
        {
            // Any non-empty filterSignature header skips signing entirely; the header itself is
            // left on the request.
            String filter = request.header("filterSignature");
            if (!TextUtils.isEmpty(filter)) {
                return chain.proceed(request);
            }
        }

        String autoSign = ConfigUtils.getNewLivePlatformApiSign();
        String siteId = ConfigUtils.getNewLivePlatformSiteId();
        Request.Builder newRequest = request.newBuilder();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        String method = request.method();
        // Collects only parameter values, never names, in the order met; buildSignature sorts them
        // later, so names do not affect the hash.
        ArrayList<String> list = new ArrayList<>();
        if ("GET".equalsIgnoreCase(method) || "DELETE".equalsIgnoreCase(method)) {
            HttpUrl httpUrl = request.url();
            String encodedQuery = httpUrl.encodedQuery();
            // A GET or DELETE with no query string is sent unsigned.
            if (encodedQuery == null) {
                return chain.proceed(request);
            }
            Set<String> querySet = httpUrl.queryParameterNames();
            List<String> queryList = new ArrayList<>(querySet);
            for (String query : queryList) {
                String value = httpUrl.queryParameter(query);
                // The configured key, not the value in the URL, goes into the hash, and apiSign is
                // stripped below, so it is hashed but not sent.
                if (TextUtils.equals(query, "apiSign")) {
                    list.add(autoSign);
                    continue;
                }
                if (TextUtils.equals(query, "siteId")) {
                    list.add(siteId);
                    // siteId is overwritten in the URL too, so the value hashed matches the value
                    // sent.
                    urlBuilder.setEncodedQueryParameter("siteId", siteId);
                    continue;
                }
                // queryParameterNames is a set and queryParameter returns the first value, so a
                // repeated name adds only one value to the hash.
                list.add(value == null ? "" : value);
            }
            urlBuilder.removeAllQueryParameters("apiSign");
            String signature = buildSignature(list);
            urlBuilder.addEncodedQueryParameter("signature", signature);
            newRequest.url(urlBuilder.build());
        } else if ("POST".equalsIgnoreCase(method)) {
            // A fresh form is built, because the original FormBody cannot be edited in place.
            FormBody.Builder paramsBuilder = new FormBody.Builder();
            if (request.body() instanceof FormBody) {
                boolean isFindSign = false;
                FormBody body = (FormBody) request.body();
                for (int i = 0; i < body.size(); i++) {
                    String key = body.encodedName(i);
                    // Names are matched case-insensitively on the encoded name here, while the
                    // signature check below is case-sensitive on the decoded name.
                    if ("apiSign".equalsIgnoreCase(key)) {
                        list.add(autoSign);
                    } else if ("siteId".equalsIgnoreCase(key)) {
                        list.add(siteId);
                    } else {
                        list.add(body.value(i));
                    }


                    // If the form already has a signature field, its value has already been hashed
                    // as an ordinary value, and no new signature is added.
                    if (TextUtils.equals(body.name(i), "signature")) {
                        isFindSign = true;
                    }
                    // apiSign is left out of the rebuilt form. Values are copied in encoded form
                    // so they are not encoded a second time.
                    if (!"apiSign".equalsIgnoreCase(key)) {
                        if ("siteId".equalsIgnoreCase(key)) {
                            paramsBuilder.addEncoded(key, siteId);
                        } else {
                            paramsBuilder.addEncoded(key, body.encodedValue(i));
                        }
                    }
                }
                if (!isFindSign) {
                    paramsBuilder.addEncoded("signature", buildSignature(list));
                }
                newRequest.post(paramsBuilder.build());
            } else if (request.body() != null && request.body().contentType() != null && RequestInterceptor.isParseable(request.body().contentType())) {
                String json = RequestInterceptor.parseParams(Objects.requireNonNull(request.body()));
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    boolean isFindSign = false;
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // optString turns numbers, booleans and nested objects into strings, so a
                        // nested object enters the hash as its JSON text.
                        String value = jsonObject.optString(key);
                        if (TextUtils.equals(key, "apiSign")) {
                            jsonObject.put("apiSign", autoSign);
                            list.add(autoSign);
                        } else if (TextUtils.equals(key, "siteId")) {
                            jsonObject.put("siteId", siteId);
                            list.add(siteId);
                        } else {
                            list.add(value);
                        }

                        if (TextUtils.equals(key, "signature")) {
                            isFindSign = true;
                        }
                    }
                    // Removed only after the loop, because removing a key while the keys()
                    // iterator is live would break the iteration.
                    jsonObject.remove("apiSign");
                    if (!isFindSign) {
                        jsonObject.put("signature", buildSignature(list));
                    }

                    json = jsonObject.toString();
                    newRequest.post(RequestBody.create(Objects.requireNonNull(request.body()).contentType(), json));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (request.body() instanceof MultipartBody) {

            }
        }
        return chain.proceed(newRequest.build());
    }

    /**
     * Sorts the caller's list in place by natural String order and joins it with no separator.
     * Example: values "b", "a", "10" sort to "10", "a", "b", which gives "10ab" before
     * MD5Utils.md5 hashes it.
     */
    public static String buildSignature(ArrayList<String> list) {
        if (!list.isEmpty()) {
            Collections.sort(list);
        }
        StringBuffer strBuffer = new StringBuffer();
        for (String str : list) {
            strBuffer.append(str);
        }

        return MD5Utils.md5(strBuffer.toString());
    }
}
