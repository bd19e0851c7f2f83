/*
 * Sets up shared libraries when the process starts. It stores static references to itself,
 * installs the HTTP engine, the utility library, the toast style and the big-image loader, and
 * registers a lifecycle callback that greys every activity when it is created or resumed. It then
 * sends one GET request that copies a wallet link into shared preferences. lataInit is a separate
 * second stage that starts the push, crash-report and other SDKs and sets static flags. The
 * activity list is created only in onCreate, so addActivity, removeActivity and the clear methods
 * need onCreate to have run first.
 */
package com.altetro.android.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Process;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.github.piasy.biv.BigImageViewer;
import com.tencent.bugly.crashreport.CrashReport;
import com.altetro.android.bean.ResultBean;
import com.altetro.android.bean.WalletLink;
import com.altetro.android.config.AppContent;
import com.altetro.android.config.AppGlideImageLoader;
import com.altetro.android.network.NetUrl;
import com.altetro.android.network.http.HttpCallBack;
import com.altetro.android.network.http.OKHttpEngine;
import com.altetro.android.network.http.XHttp;
import com.altetro.android.ui.account.AliLoginUtil;
import com.altetro.android.ui.home.ThemeHelper;
import com.altetro.android.unisdk.UniSDKUtil;
import com.altetro.android.utils.AmapLBS;
import com.dravator.basic.common.base.Base2Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Application singleton that keeps its own list of BaseActivity instances and sets up shared
 * libraries when the process starts, on the common base application (context, toasts, MMKV,
 * ARouter) that the module's shared code reads.
 */
public class BaseApplication extends Base2Application {
    /**
     * Set to this application in onCreate; getContext returns null before that.
     */
    private static Context context;
    private static BaseApplication application;


    /**
     * Activities in the order they were added; after the current one is removed, the last element
     * becomes current.
     */
    private List<BaseActivity> activities;
    /**
     * The most recently added activity, or, after it is removed, the last one still in the list;
     * null when the list is empty.
     */
    private BaseActivity currentActivity;
    private String Tag = "BaseApplication";
    private ImplUtil impl;
    public static View currentTab;

    public static Context getContext() {
        return context;
    }

    public static BaseApplication getInstance() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must exist before any activity calls addActivity, otherwise that call throws.
        activities = new ArrayList<>();
        context = this;
        application = this;
        // Installs the HTTP engine before loadConfigs issues the first request further down.
        XHttp.init(new OKHttpEngine());
        Utils.init(this);
        // Turns LogUtils output off, so the LogUtils.d calls in the push callbacks print nothing.
        LogUtils.getConfig().setLogSwitch(false);
        ToastUtils.getDefaultMaker().setBgColor(Color.parseColor("#333333"));
        ToastUtils.getDefaultMaker().setTextColor(Color.parseColor("#ffffff"));
        // Centers toasts, shifted 200 pixels down on the y axis.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 200);
        ToastUtils.getDefaultMaker().setNotUseSystemToast();
        // 大图查看器使用 Glide 加载图片
        BigImageViewer.initialize(AppGlideImageLoader.with(this));
        // Only the created hook wraps ThemeHelper.gray in try/catch; an exception thrown on resume
        // is not caught here.
        ActivityUtils.addActivityLifecycleCallbacks(new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity) {
                super.onActivityCreated(activity);
                try {
                    ThemeHelper.gray(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                super.onActivityResumed(activity);
                ThemeHelper.gray(activity);
            }
        });

        // impl has to be assigned before loadConfigs, which calls impl.httpGet.
        impl = new ImplUtil();
        loadConfigs();


    }

    private void loadConfigs() {
        // Sends the request with an empty parameter map; only onSuccess is overridden here.
        impl.httpGet(NetUrl.INSTANCE.getBASEAPI() + "/system/dict/data/type/wallet_link", new HashMap<>(), new HttpCallBack() {
            @Override
            public void onSuccess(ResultBean bean) {
                List<WalletLink> list = bean.getList(WalletLink.class);
                // A null or empty list leaves any value already stored under the key unchanged.
                if (list != null && list.size() > 0) {
                    String copied = list.get(0).getDictLabel();
                    // Stores the first entry's label under the key exactly as spelled,
                    // "walletUpadetUrl"; code that reads it must use the same spelling.
                    SPUtils.getInstance().put("walletUpadetUrl", copied);
                }
            }
        });

    }


    /**
     * Second-stage setup, kept out of onCreate. It starts UniSDK and the push channel, sets the
     * three static flags and starts Bugly.
     */
    public void lataInit() {
        UniSDKUtil.init(this);
        initRongCloud();
        AliLoginUtil.isUseAli = true;
        AppContent.showCareBtn = true;
        AmapLBS.hasShown = false;
        initCloudChannel(this);
        // The false argument turns Bugly's debug mode off.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initRongCloud() {
    }


    /**
     * Registers the device with the Alibaba push service; both callbacks only log, and failure is
     * not retried.
     */
    private void initCloudChannel(final Context context) {
        // 初始化SDK
        PushServiceFactory.init(context);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setLogLevel(2);
        pushService.register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ali push", "init cloudchannel success");
                LogUtils.d("ali push", response);
                LogUtils.d("阿里 推送id: ", pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtils.d("ali push", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }


    /**
     * Returns the live list, not a copy, so a caller that changes it changes the stack itself.
     */
    public List<BaseActivity> getStackList() {
        return activities;
    }

    //压入当前Activity
    public void addActivity(BaseActivity activity) {
        // The added activity always becomes current, even if the list already holds it.
        currentActivity = activity;
        activities.add(activity);
    }

    //弹出当前Activity
    public void removeActivity(BaseActivity activity) {
        // Removes the first matching entry. Example: with [A, B, C] and C current, removing C
        // makes B current; removing A while B is current leaves B current.
        activities.remove(activity);
        if (activity == currentActivity) {
            currentActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    //清除除了当前Activity的其余所有Activity
    public void clearStackExceptCurrent() {
        // The loop only reads the list; the list is emptied after the loop ends.
        for (BaseActivity ac : activities) {
            Log.d(Tag, "activity：" + ac + "；currentActivity：" + currentActivity);
            // Activities that are already finishing are skipped, so finish is not called on them a
            // second time.
            if (!ac.equals(currentActivity) && !ac.isFinishing()) {
                Log.d(Tag, "清除" + ac);
                ac.finish();
            }
        }
        // The list is rebuilt rather than pruned, so afterwards it holds only currentActivity,
        // if there is one.
        activities.clear();
        if (currentActivity != null) {
            activities.add(currentActivity);
        }
    }


    //关闭所有的Activity并且移除记录
    private void clearStack() {
        // Finishes every listed activity that is not already finishing, then empties the list.
        for (Activity ac : activities) {
            if (!ac.isFinishing()) {
                ac.finish();
            }
        }
        activities.clear();
    }

    /**
     * Finishes all tracked activities, kills every process in getRunningAppProcesses other than
     * this one, and kills this process last.
     */
    public void killApp() {
        clearStack();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : appProcesses) {
            if (process.pid != Process.myPid()) {
                Process.killProcess(process.pid);
            }
        }
        // Must come last: once this process is killed, nothing after this line runs.
        Process.killProcess(Process.myPid());
    }
}
