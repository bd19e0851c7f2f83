/*
 * Builds one shared OkHttp client and Retrofit instance for the live-platform API, reached through
 * getInstance. The holder class creates the instance the first time getInstance is called, and JVM
 * class initialisation makes that creation happen once. The client signs each request through
 * NewLivePlatformParamsInterceptor before FixedHostInterceptor runs. Retrofit calls go through a
 * CallFactoryProxy that can rewrite the URL prefix.
 */
package com.dravator.basic.dao.newlive;

import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.dravator.basic.common.http.CallFactoryProxy;
import com.dravator.basic.common.http.FixedHostInterceptor;
import com.dravator.basic.common.http.jx.NetworkInterceptor;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NewLivePlatformRetrofitManager {

    public OkHttpClient okHttpClient;
    public Retrofit retrofit;

    public NewLivePlatformRetrofitManager() {
        // Restricts the client to HTTP/1.1 only.
        List<Protocol> protocols = new ArrayList<Protocol>() {{
            add(Protocol.HTTP_1_1);
        }};
        // Application interceptors run in the order added, so signing happens before
        // FixedHostInterceptor. NetworkInterceptor receives this manager before okHttpClient and
        // retrofit have been assigned.
        okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(new NetworkInterceptor(1, this))
                .addInterceptor(new NewLivePlatformParamsInterceptor())
                .addInterceptor(new FixedHostInterceptor())
                .protocols(protocols)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        // The base URL is read from ConfigUtils once, at construction, so later configuration
        // changes do not reach this instance.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ConfigUtils.getNewLivePlatformBaseUrl())
                .callFactory(new CallFactoryProxy(okHttpClient) {
                    @Override
                    public HttpUrl resolveUrl(String ttaUrl, Request originalRequest) {
                        // A non-empty ttaUrl replaces every occurrence of the fixed prefix in the
                        // full URL string. HttpUrl.get throws if the result is not a valid URL.
                        if (!TextUtils.isEmpty(ttaUrl)) {
                            return HttpUrl.get(originalRequest.url().toString().replace("https://media.example/", ttaUrl));
                        }
                        return originalRequest.url();
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                // RxJava adapter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public interface ProcessCallback {
    }

    public interface UploadProcessCallback {
    }

    public static NewLivePlatformRetrofitManager getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static final NewLivePlatformRetrofitManager instance = new NewLivePlatformRetrofitManager();
    }


}
