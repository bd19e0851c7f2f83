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
 * A request that names its address in a BaseUrlName header (the services' "/" requests) goes to
 * that address first.
 */
public class FixedHostInterceptor implements Interceptor {

    /**
     * The setting's address, or null when it is not set.
     */
    public static HttpUrl target() {
        String url = System.getProperty(RetrofitManager.BASE_URL_PROPERTY);
        return url == null || url.trim().isEmpty() ? null : HttpUrl.parse(url.trim());
    }

    /**
     * Where a request for url goes: to the setting's host and port for a fixed host, else url itself.
     */
    public static HttpUrl moved(HttpUrl url) {
        HttpUrl target = target();
        if (target == null || url.host().equals(target.host())) {
            return url;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl named = HttpUrl.parse(String.valueOf(request.header("BaseUrlName")));
        if (named != null) {
            request = request.newBuilder().removeHeader("BaseUrlName")
                    .url(named.resolve(request.url().encodedPath().substring(1))).build();
        }
        HttpUrl moved = moved(request.url());
        return chain.proceed(moved == request.url() ? request : request.newBuilder().url(moved).build());
    }
}
