/*
 * OkHttp interceptor that adds a token header to requests aimed at the app's own API base URL
 * while a user is logged in. It forwards every other request unchanged.
 */
package com.dravator.basic.dao.constants;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.UserCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HZHeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();

        // Requests to other hosts never carry the token; only URLs that start with
        // RetrofitManager.baseUrl() continue below.
        if (TextUtils.isEmpty(url) || !url.startsWith(RetrofitManager.baseUrl())) {
            return chain.proceed(request);
        }

        // Logged-in users get the token header
        Request.Builder builder = request.newBuilder();
        if (UserCache.getInstance().isLogin()) {
            String encryptedToken = HZHttpConstants.buildEncryptedToken();
            // addHeader appends to the header list rather than replacing a token header the
            // request may already hold.
            builder.addHeader("token", encryptedToken);
        }
        return chain.proceed(builder.build());
    }
}
