/*
 * Builds the OkHttp client and Retrofit instance for the JX site's content server once per
 * process. The constructor builds the client first and hands it to Retrofit, which uses the shared
 * Gson for bodies and RxJava 2 for call types.
 */
package com.dravator.basic.common.http.jx;

import com.dravator.basic.common.http.FixedHostInterceptor;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.dac.GsonUtils;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the JX site's own content server (channels whose source is "other"). Its
 * base URL is the system property {@value #BASE_URL_PROPERTY}; without it, the app's base URL.
 */
public class JXSiteRetrofitManager {
    public static final String BASE_URL_PROPERTY = "dravator.jxBaseUrl";

    public final OkHttpClient okHttpClient;

    public final Retrofit retrofit;

    public JXSiteRetrofitManager() {
        // FixedHostInterceptor runs as an application interceptor. NetworkInterceptor of kind 0
        // then logs each call with its status under this class's simple name. Only HTTP/1.1 is
        // offered, with 10 seconds to connect and 60 to read or write.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new FixedHostInterceptor())
                .addNetworkInterceptor(new NetworkInterceptor(0, this))
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(RetrofitManager.baseUrl(BASE_URL_PROPERTY, RetrofitManager.baseUrl()))
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static JXSiteRetrofitManager getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        /**
         * The JVM creates this when Holder is first used, on the first getInstance call, and runs
         * the constructor only once.
         */
        public static final JXSiteRetrofitManager INSTANCE = new JXSiteRetrofitManager();
    }
}
