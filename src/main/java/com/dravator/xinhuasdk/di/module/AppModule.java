/*
 * Dagger module that holds the application the generated factories read, plus a Gson setup hook.
 */
package com.dravator.xinhuasdk.di.module;

import com.dravator.xinhuasdk.base.HBaseApplication;

import dagger.Module;

@Module
public class AppModule {
    public HBaseApplication application;

    /**
     * 配置 Gson, 创建 Gson 时会调用该接口
     */
    public interface GsonConfiguration {
        void configure();
    }



}
