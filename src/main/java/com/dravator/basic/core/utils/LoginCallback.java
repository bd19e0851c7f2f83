/*
 * Kotlin one-argument callback that continues a verification-gated open-URL flow. Kind 0 takes the
 * Boolean result: true opens the stored URL, and false starts real-name authentication with a kind
 * 1 callback. Kind 1 receives the Intent returned from that screen. After 500 ms on the main
 * thread it runs a CheckVerifyTask, which checks again through UserCache and answers with kind 2.
 * Kind 2 opens the URL only on true, so the chain stops after one retry.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;

/**
 * ARouterUtils 认证回调 Lambda 实现
 * <ul>
 *   <li>kind=0: 已认证则打开链接，否则进入实名认证</li>
 *   <li>kind=1: 实名认证返回后延迟 500ms 重新检查认证</li>
 *   <li>其他: 已认证则打开链接</li>
 * </ul>
 */
public final class LoginCallback implements Function1 {
    public final int kind;
    public final Context context;
    /**
     * The URL to open once verification succeeds; it is carried unchanged into every callback and
     * task the chain creates.
     */
    public final String text;

    public LoginCallback(Context context, String text, int kind) {
        this.kind = kind;
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg) {
        String url = this.text;
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                // 已认证则打开链接，否则进入实名认证
                Boolean isLogin = (Boolean) arg;
                Gson gson = ARouterUtils.gson;
                // Unboxing throws NullPointerException if the caller passes null instead of a
                // Boolean.
                if (isLogin) {
                    ARouterUtils.openUrl(context, url);
                } else {
                    ARouterUtils.openRealNameAuth(context, new LoginCallback(context, url, 1));
                }
                return null;
            }
            case 1: {
                // 延后 500ms 重新检查认证
                Intent intent = (Intent) arg;
                Gson gson = ARouterUtils.gson;
                // A Handler on the main Looper makes the re-check run on the UI thread, whatever
                // thread delivered the Intent.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new CheckVerifyTask(context, url), 500L);
                return null;
            }
            default: {
                // 已认证则打开链接
                Boolean isLogin = (Boolean) arg;
                Gson gson = ARouterUtils.gson;
                if (isLogin) {
                    ARouterUtils.openUrl(context, url);
                }
                return null;
            }
        }
    }
}
