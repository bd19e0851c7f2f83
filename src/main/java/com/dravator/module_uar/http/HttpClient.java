package com.dravator.module_uar.http;

import com.dravator.basic.common.http.RetrofitManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The HTTP client of the user-action statistics and its base URL. The base URL is
 * StatConfig.baseUrl once the server has answered the registration; before that, the one set
 * through a {@link Builder}, else the app's base URL.
 */
public class HttpClient {
    public static OkHttpClient okHttpClient;

    public static String baseUrl;

    public static synchronized void init() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .build();
        }
    }

    public static OkHttpClient getClient() {
        init();
        return okHttpClient;
    }

    public static String getBaseUrl() {
        String url = com.dravator.module_uar.statistic.StatConfig.baseUrl;
        if (url == null || url.isEmpty()) {
            url = baseUrl;
        }
        if (url == null || url.isEmpty()) {
            url = RetrofitManager.baseUrl();
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static class Builder {
        public String baseUrl;

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Makes the builder's base URL (when set) the client's.
         */
        public void applyConfig() {
            init();
            if (baseUrl != null && !baseUrl.isEmpty()) {
                HttpClient.baseUrl = baseUrl;
            }
        }
    }
}
