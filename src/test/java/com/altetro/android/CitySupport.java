package com.altetro.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.altetro.android.base.ImplUtil;
import com.altetro.android.bean.ResultBean;
import com.altetro.android.bean.UserInfo;
import com.altetro.android.network.http.HttpCallBack;
import com.altetro.android.utils.Ext;
import com.altetro.android.utils.Token;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.subscribe.MediaTests;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the city-services tests share: waiting for the server stand-in's answers, the member sign-in
 * the app does (its user, with the city token, in UserCache) and the sign-in codes the stand-in
 * "texts".
 */
public final class CitySupport {
    /**
     * The password of the stand-in's users (data/users.json).
     */
    public static final String PASSWORD = "Xc123456";

    private CitySupport() {
    }

    /**
     * Runs the main looper until the condition holds (the stand-in's answer has arrived), at most
     * 30 s; true when it held.
     */
    public static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * A tap after a pause: the module's clicks are let through only 500 ms after the last one.
     */
    public static void tap(View view) {
        Ext.setLastClickTime(0L);
        view.performClick();
    }

    /**
     * A finger tap (down and up at the view's centre) through the activity, after the same pause.
     */
    public static void touch(Activity activity, View view) {
        Ext.setLastClickTime(0L);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True when a shown view under root has this text.
     */
    public static boolean findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (findText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Taps the view that shows this text (a popup's button) under root; false when none does.
     */
    public static boolean tapText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            tap(root);
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Signs in as the app's login does: the member sign-in with phone and password, then the
     * user's info (with its city token) kept in UserCache.
     */
    public static UserInfoBean signIn(String phone) throws Exception {
        UserService service = RetrofitManager.getInstance().retrofit.create(UserService.class);
        HashMap<String, String> login = new HashMap<>();
        login.put("phone", phone);
        login.put("password", md5(PASSWORD));
        LoginResult result = service.login(login).execute().body();
        HashMap<String, String> info = new HashMap<>();
        info.put("userId", result.getId());
        info.put("us", result.getUs());
        UserInfoBean user = service.getInfoByOb(info).blockingFirst();
        user.setUs(result.getUs());
        UserCache.getInstance().setUserInfo(user);
        return user;
    }

    /**
     * A new city-services user registered and signed in as the register screen does (text-message
     * code, register, token and user kept); returns the phone.
     */
    public static String registerCityUser() throws Exception {
        String phone = "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
        ImplUtil impl = new ImplUtil();
        ResultBean[] answer = {null};
        HttpCallBack callBack = new HttpCallBack(false) {
            @Override
            public void onSuccess(ResultBean data) {
                answer[0] = data;
            }
        };
        impl.httpPostJson("sms/send", Map.of("phone", phone, "smsmode", "1"), callBack);
        await(() -> answer[0] != null);
        answer[0] = null;
        impl.httpPostJson("app/register", Map.of("phone", phone, "password", PASSWORD, "code", smsCode(phone)), callBack);
        await(() -> answer[0] != null);
        UserInfo user = answer[0].getData(UserInfo.class);
        Token.set(user.getToken());
        UserInfo.save(user);
        return phone;
    }

    /**
     * Forgets the signed-in user (UserCache outlives a test in the same run).
     */
    public static void signOut() {
        Token.set("");
        UserInfo.save(null);
        UserCache.getInstance().setUserInfo(null);
    }

    /**
     * The last sign-in code the stand-in sent to the phone. The stand-in runs outside the test's
     * sandbox, so it is reached through the class the run started it with.
     */
    public static String smsCode(String phone) throws Exception {
        Class<?> server = ClassLoader.getSystemClassLoader().loadClass("com.dravator.stubserver.StubServer");
        Object shared = server.getMethod("shared").invoke(null);
        return (String) server.getMethod("lastSmsCode", String.class).invoke(shared, phone);
    }

    /**
     * The push device id the stand-in keeps for the user's app (device/submit), or null.
     */
    public static String pushDeviceId(String phone) {
        try {
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass("com.dravator.stubserver.StubServer");
            Object shared = server.getMethod("shared").invoke(null);
            return (String) server.getMethod("pushDeviceId", String.class).invoke(shared, phone);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The address a web screen loaded. Robolectric's WebView fetches nothing, so the page is fetched
     * here and its title handed to the screen's chrome client, as the web engine would.
     */
    public static String loadedPage(Activity web) throws Exception {
        WebView view = MediaTests.find(web.getWindow().getDecorView(), WebView.class);
        await(() -> shadowOf(view).getLastLoadedUrl() != null);
        String url = shadowOf(view).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            Matcher title = Pattern.compile("<title>(.*)</title>").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (title.find()) {
                shadowOf(view).getWebChromeClient().onReceivedTitle(view, title.group(1));
            }
        }
        return url;
    }

    public static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
