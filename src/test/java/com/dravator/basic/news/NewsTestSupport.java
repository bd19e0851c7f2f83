package com.dravator.basic.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the news screens' tests share: the logic service bound as on a device, a user signed in at
 * the server stand-in, list rows read from a channel's list as the app parses them, the screen a
 * route starts, and waiting for the stand-in's answers.
 */
public final class NewsTestSupport {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private NewsTestSupport() {
    }

    /**
     * The logic service answers the presenters' binding and is listed among the running services,
     * as a bound service is on a device (a presenter sends straight to a running service).
     */
    public static Application bindLogicService() {
        Application app = ApplicationProvider.getApplicationContext();
        ComponentName service = new ComponentName(app, ALogicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(service,
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = service;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        return app;
    }

    /**
     * Signs the user with this phone in at the stand-in (with the password hash the sign-in screen
     * sends for the stand-in's users) and keeps the answer as the app's signed-in user.
     */
    public static UserInfoBean signIn(String phone) throws IOException {
        String base = System.getProperty(RetrofitManager.BASE_URL_PROPERTY);
        String login = post(base + "memberapi/api/member/doMLogin", new FormBody.Builder()
                .add("phone", phone).add("password", "bb84c31c215d51dcaa0531df142530ae").build());
        String us = GsonUtils.fromJson(UserInfoBean.class, login).getUs();
        String info = post(base + "memberapi/api/member/getInfo", new FormBody.Builder().add("us", us).build());
        UserInfoBean user = GsonUtils.fromJson(UserInfoBean.class, info);
        UserCache.getInstance().setUserInfo(user);
        return user;
    }

    /**
     * The row of the item with this id in the channel's list, as the app parses the list.
     */
    public static NewsItemBean listRow(String channelAlias, String id) throws Exception {
        String base = System.getProperty(RetrofitManager.BASE_URL_PROPERTY);
        try (Response response = HTTP.newCall(new Request.Builder().url(base + "json/channel/" + channelAlias + "/list.json").build()).execute()) {
            for (NewsItemBean item : ParseNewsUtils.parseNewsContent(response.body()).getList()) {
                if (id.equals(item.getId())) {
                    return item;
                }
            }
        }
        throw new AssertionError("no row " + id + " in " + channelAlias);
    }

    /**
     * The channel with this code as the app reads a channel.
     */
    public static ChannelBean channel(String code) throws IOException {
        String base = System.getProperty(RetrofitManager.BASE_URL_PROPERTY);
        try (Response response = HTTP.newCall(new Request.Builder()
                .url(base + "contentapi/api/main/requestChannelInfoAsync?code=" + code).build()).execute()) {
            return GsonUtils.fromJson(ChannelBean.class, response.body().string());
        }
    }

    /**
     * Builds the screen the app last asked to start (through a route), and starts it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> startNext(Application app) throws ClassNotFoundException {
        Intent intent = shadowOf(app).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * Runs the main looper until the condition holds (the stand-in answers on other threads).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    public static void close(ActivityController<?> controller) {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String post(String url, FormBody body) throws IOException {
        try (Response response = HTTP.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            String text = response.body().string();
            if (new JSONObject(text).optInt("status") != 200) {
                throw new IOException(url + ": " + text);
            }
            return text;
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }
}
