/*
 * Wraps the RongIM chat SDK in static helpers: init registers the application with an app key,
 * login connects with a user token, and logout ends the session through the SDK instance. The step
 * comments order init before login.
 */
package com.altetro.android.utils;

import android.app.Application;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 融云工具类
 */

public class RongYunUtil {
    /**
     * step 1
     *
     * @param application
     */
    public static void init(Application application) {
        RongIM.init(application, "融云开发者后台所创建应用的 AppKey");
    }

    /**
     * step 2
     *
     * @param token
     */
    public static void login(String token) {
        // connect reports its outcome through this callback rather than a return value, so login
        // returns before the connection succeeds or fails.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {

            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {

            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    /**
     * 退出登陆
     */
    private static void logout() {
        RongIM.getInstance().logout();
    }
}
