/*
 * Listens across the app for a login-expired broadcast and, on one, logs the user out locally and
 * opens the login screen. getInstance gives one lazily built shared instance. register takes the
 * splash activity but registers the receiver on its application context, so the receiver is not
 * tied to that activity. The receiver acts only when the intent's "LOGIN_EXPIRED_MESSAGE" extra
 * equals "LOGIN_EXPIRED". It then shows a toast, clears web cookies, sets cached user info to
 * null, posts a LoginSuccessEvent carrying null, and routes to login.
 */
package com.dravator.basic.main.launch.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.WebViewUtil;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.main.launch.SplashMainActivity;

import org.greenrobot.eventbus.EventBus;

public class LoginExpiredReceiverManager {
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile LoginExpiredReceiverManager instance;

    public boolean registered;

    public BroadcastReceiver receiver;

    public LoginExpiredReceiverManager() {
        this.registered = false;
    }

    public static LoginExpiredReceiverManager getInstance() {
        if (instance == null) {
            synchronized (LoginExpiredReceiverManager.class) {
                if (instance == null) {
                    instance = new LoginExpiredReceiverManager();
                }
            }
        }
        return instance;
    }

    public final void register(SplashMainActivity activity) {
        // Repeat calls return here, so only one receiver is ever registered; the shown code never
        // sets the flag back to false.
        if (registered) {
            return;
        }
        Context applicationContext = activity.getApplicationContext();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!"LOGIN_EXPIRED".equals(intent.getStringExtra("LOGIN_EXPIRED_MESSAGE"))) {
                    return;
                }
                HToast.showToast("登录已过期，请重新登录！");
                WebViewUtil.Companion.clearCookies();
                UserCache.getInstance().setUserInfo(null);
                EventBus.getDefault().post(new LoginSuccessEvent(null));
                ARouterUtils.toLogin(context, null, null);
            }
        };
        IntentFilter intentFilter = new IntentFilter("com.dravator.basic.LOGIN_EXPIRED");
        // From API 33 the exported flag is passed, and RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps out; older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= 33) {
            applicationContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            applicationContext.registerReceiver(receiver, intentFilter);
        }
        registered = true;
    }
}
