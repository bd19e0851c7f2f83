package com.dravator.xinhuasdk.base;

import android.app.Application;

import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.module.AppModule;

/**
 * Application base of the SDK: owns the AppModule (its application field is this instance) and
 * the AppComponent the SDK screens receive.
 */
public class HBaseApplication extends Application implements App {
    public final AppModule appModule = new AppModule();
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appModule.application = this;
        appComponent = () -> HBaseApplication.this;
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
