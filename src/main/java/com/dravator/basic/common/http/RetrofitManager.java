package com.dravator.basic.common.http;

import com.dravator.basic.common.http.dac.GsonUtils;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's shared Retrofit client. Every service interface is created from {@link #retrofit}
 * (RetrofitManager.getInstance().retrofit.create(XxxService.class)); paths are relative to the
 * base URL.
 * <p>
 * The base URL is a setting: the system property {@value #BASE_URL_PROPERTY}, read when the client
 * is built, else {@value #DEFAULT_BASE_URL}.
 */
public class RetrofitManager {
    public static final String BASE_URL_PROPERTY = "dravator.baseUrl";

    public static final String DEFAULT_BASE_URL = "https://media.example/";

    public final OkHttpClient okHttpClient;

    public final Retrofit retrofit;

    /**
     * the same client as {@link #retrofit}
     */
    public final Retrofit mRetrofit;

    public RetrofitManager() {
        this(baseUrl());
    }

    public RetrofitManager(String baseUrl) {
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new FixedHostInterceptor())
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        mRetrofit = retrofit;
    }

    /**
     * The base URL setting, with a trailing slash as Retrofit requires.
     */
    public static String baseUrl() {
        return baseUrl(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public static String baseUrl(String property, String defaultUrl) {
        String url = System.getProperty(property);
        if (url == null || url.trim().isEmpty()) {
            url = defaultUrl;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    public static RetrofitManager getInstance() {
        return Holder.INSTANCE;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Progress of a multipart upload: bytes written so far, total bytes, and whether the body has
     * been written completely.
     */
    public interface UploadProcessCallback {
        void onUploadProcess(long currentSize, long totalSize, boolean finished);
    }

    public static class Holder {
        public static final RetrofitManager INSTANCE = new RetrofitManager();
    }
}
