package com.dravator.basic.common.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends requests for the code's fixed hosts to the host of the base-URL setting
 * ({@value RetrofitManager#BASE_URL_PROPERTY}), keeping their path and query. Requests for the
 * setting's own host (any port) and all requests without the setting go where the code sends them.
 */
public class FixedHostInterceptor implements Interceptor {

    /**
     * The setting's address, or null when it is not set.
     */
    public static HttpUrl target() {
        String url = System.getProperty(RetrofitManager.BASE_URL_PROPERTY);
        return url == null || url.trim().isEmpty() ? null : HttpUrl.parse(url.trim());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = target();
        HttpUrl url = request.url();
        if (target == null || url.host().equals(target.host())) {
            return chain.proceed(request);
        }
        HttpUrl moved = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(moved).build());
    }
}
