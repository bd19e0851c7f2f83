package com.dravator.basic.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.services.UserService;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * What the user-centre tests share: the app's logic service bound and running as on a device, a user of the
 * server stand-in signed in through the app's own requests (password sign-in, then the user's
 * detail into the user cache, as the login page does), and waiting for the stand-in's answers.
 */
public final class UserCentreTesting {
    /**
     * The password of the stand-in's users in data/users.json.
     */
    public static final String PASSWORD = "Xc123456";

    private UserCentreTesting() {
    }

    public static void bindLogicService() {
        Application app = ApplicationProvider.getApplicationContext();
        ComponentName service = new ComponentName(app, ALogicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(service,
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        // and, bound, it runs, as the presenters check before they send a request straight to it
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = service;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
    }

    /**
     * ARouter keeps the application it was first started with (its init runs once per test JVM,
     * while each test has an application of its own), and a navigation without a context starts
     * from that one. This points it at the test's application, the only one a device has.
     */
    public static void routeFromThisApplication() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, ApplicationProvider.getApplicationContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static UserInfoBean signIn(String phone) throws IOException {
        return signIn(phone, PASSWORD);
    }

    public static UserInfoBean signIn(String phone, String password) throws IOException {
        UserService service = RetrofitManager.getInstance().retrofit.create(UserService.class);
        LoginParams login = new LoginParams();
        login.setPhone(phone);
        login.setPassword(MD5Utils.encode(password));
        LoginResult result = service.login(login.getMapNotNull()).execute().body();
        if (result == null || result.status != 200) {
            return null;
        }
        UserInfoParams info = new UserInfoParams();
        info.userId = result.getId();
        info.us = result.getUs();
        UserInfoBean user = service.getInfo(info.getMapNotNull()).execute().body();
        user.setUs(result.getUs());
        UserCache.getInstance().setUserInfo(user);
        return user;
    }

    /**
     * The sign-in code the server stand-in last "sent" to the phone. The stand-in the test run
     * started lives outside the test's sandbox (whose classes are loaded anew), so it is reached
     * through the class loader that started it.
     */
    public static String smsCode(String phone) {
        try {
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass("com.dravator.stubserver.StubServer");
            Object shared = server.getMethod("shared").invoke(null);
            return (String) server.getMethod("lastSmsCode", String.class).invoke(shared, phone);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether a text view under root shows this text (what the user sees on the screen).
     */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Taps the row of the list that shows this text.
     */
    public static void tapRow(ViewGroup list, String text) {
        // the rows of the list's latest answer are laid out first
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * A finger's tap at the middle of the view, through the screen's window; the view is shown and has a size.
     */
    public static void tap(Activity activity, View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 1200 && !met; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }
}
