package com.dravator.xinhuasdk.di.module;

import dagger.Module;

@Module
public class ClientModule {
    /**
     * 配置 Retrofit, 创建 Retrofit 时会调用该接口
     */
    public interface RetrofitConfiguration {
        /**
         * Takes no arguments. The client and Retrofit factories call it only when a non-null
         * implementation is injected.
         */
        void configure();
    }

    /**
     * 配置 OkHttpClient, 创建 OkHttpClient 时会调用该接口
     */
    public interface OkhttpConfiguration {
        void configure();
    }

    /**
     * Unlike the other hooks, this interface declares no method.
     */
    public interface GlideConfiguration {
    }

    /**
     * 配置 RxCache
     */
    public interface RxCacheConfiguration {
        void configure();
    }

}
