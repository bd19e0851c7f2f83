/*
 * Holds the app configuration as one in-memory JSON object and keeps a copy of its text in
 * preferences under "appConfig". requestAppConfig fetches it over the network on an IO thread and
 * applies the result on the main thread. requestLocalAppConfig loads it synchronously from a
 * bundled asset. getAppConfig falls back to the cached text when nothing has been loaded. The
 * AppConfig* static readers in the dao package each read through getAppConfig.
 */
package com.dravator.basic.dao.appConfig;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.ReadAssetsUtils;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.services.MainService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;


public class AppConfigManager {
    /**
     * Created eagerly when the class loads, and every caller shares its config.
     */
    private static final AppConfigManager instance = new AppConfigManager();

    // 私有化构造方法，防止外部直接创建实例
    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return instance;
    }

    private JsonObject appConfig;

    /**
     * Never returns null. An unloaded config is first read from the cache, and if that yields
     * nothing an empty object is stored, which also stops later calls from rereading the cache.
     */
    public JsonObject getAppConfig() {
        if (appConfig == null) useAppConfigCache(Utils.getAppContext());
        if (appConfig == null) appConfig = new JsonObject();
        return appConfig;
    }

    /**
     * Replaces the shared config. Passing null makes the next getAppConfig reload from the cache.
     */
    public void setAppConfig(JsonObject appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * Callbacks run on the main thread, so setAppConfig and the cache writes happen there.
     */
    public static void requestAppConfig(Context context) {
        RetrofitManager.getInstance()
                .retrofit
                .create(MainService.class)
                .requestAppConfig("https://config.example/json/AndroidAppConfig.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                String jsonStr = response.body().string(); // 获取 String

                                // Parsing before saving means text that is not a JSON object
                                // throws here and is never written to the cache; the catch then
                                // falls back to the cached copy.
                                JsonObject jsonObject = JsonParser.parseString(jsonStr).getAsJsonObject(); // 解析 JSON
                                SPUtils.putString2(context, "appConfig", jsonStr);
                                AppConfigManager.getInstance().setAppConfig(jsonObject); // 存储到全局配置

                                Logger.logDebug("AppConfig-加载成功：" + jsonStr); // 日志输出
                            } catch (Exception e) {
                                Logger.logDefault("AppConfig-读取 JSON 失败：" + e.getMessage());
                                useAppConfigCache(context);
                            }
                        } else if (response.code() == 404) {
                            Logger.logDefault("AppConfig-请求失败，404 未找到（配置已删除），清除配置及缓存");
                            SPUtils.putString2(context, "appConfig", "");
                            AppConfigManager.getInstance().setAppConfig(new JsonObject());
                        } else {
                            Logger.logDefault("AppConfig-请求失败，code：" + response.code());
                            useAppConfigCache(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or stream errors keep the current config, or restore it from the
                        // cache when a cached copy exists.
                        useAppConfigCache(context);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static void requestLocalAppConfig(Context context) {
        // Runs on the calling thread with no catch, so parse errors reach the caller.
        String jsonStr = ReadAssetsUtils.readAsset(context, "appconfig.json");
        SPUtils.putString2(context, "appConfig", jsonStr);
        JsonObject jsonObject = JsonParser.parseString(jsonStr).getAsJsonObject(); // 解析 JSON
        AppConfigManager.getInstance().setAppConfig(jsonObject); // 存储到全局配置
        Logger.logDebug("AppConfig-加载成功：" + jsonStr); // 日志输出
    }

    /**
     * Leaves the current config untouched when the cache is missing, empty or unparseable; only a
     * successfully parsed cache replaces it.
     */
    private static void useAppConfigCache(Context context) {
        String cached = SPUtils.getString(context, "appConfig");
        if (!TextUtils.isEmpty(cached)) {
            try {
                JsonObject jsonObject = JsonParser.parseString(cached).getAsJsonObject();
                AppConfigManager.getInstance().setAppConfig(jsonObject);
                Logger.logDebug("AppConfig-使用缓存：" + cached);
            } catch (Exception e) {
                Logger.logDefault("AppConfig-解析缓存失败：" + e.getMessage());
            }
        } else {
            Logger.logDefault("AppConfig-没有可用缓存");
        }
    }
}
