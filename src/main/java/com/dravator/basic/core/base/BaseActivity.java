/*
 * Abstract activity base that sets up window styling, the content view, EventBus registration, a
 * presenter built by reflection and a floating window for subclasses. onCreate fixes the order:
 * status bar styling, optional gray effect, layout inflation, FloatWindowManager creation,
 * EventBus, presenter, then initData, edge-to-edge adaptation and back handling. A float window is
 * scheduled 100 ms after each resume and removed on pause and destroy. The activity is tracked in
 * SplashManager's activity and pending-task lists from create to destroy. Subclasses tune behavior
 * by overriding boolean hooks such as fullScreen, isEventBus, isShowFloatWindow and
 * isUseViewBinding.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.utils.GraySetting;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.widget.floatView.FloatWindowManager;
import com.dravator.basic.dao.appConfig.AppConfigManager;
import com.dravator.basic.dao.launch.SplashManager;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.ReflectUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.base.fragment.BackHandlerHelper;
import com.lantavel.picture_edit.utils.AdaptEdgeUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends BasePresenter> extends BaseActivityKt {
    protected Activity activity;
    public Context context;
    public long enterTime;
    private FloatWindowManager floatWindowManager;
    protected Fragment mFragment;
    public T presenter;
    protected View rootView;
    public int pageNum = 1;
    protected int pageSize = 10;
    /**
     * One runnable instance per activity, reused so closeFloatWindow can cancel exactly the post
     * made by showFloatWindowDelay.
     */
    private final Runnable floatWindowRunnable = new FloatWindowRunnable(this);

    public static class FloatWindowRunnable implements Runnable {
        /**
         * Held weakly so a pending delayed post does not keep a destroyed activity reachable; run
         * does nothing once it has been collected.
         */
        public final WeakReference<BaseActivity> activityRef;

        public FloatWindowRunnable(BaseActivity baseActivity) {
            this.activityRef = new WeakReference<>(baseActivity);
        }

        @Override
        public final void run() {
            BaseActivity baseActivity = this.activityRef.get();
            if (baseActivity != null) {
                baseActivity.showFloatWindow();
            }
        }
    }

    @Keep
    private void startPresenter() {
        new Date().getTime();
        try {
            Constructor reflectConstructor = ReflectUtils.reflectConstructor(getClass());
            if (reflectConstructor == null) {
                Logger.logDefault("BaseActivity reflect constructor error");
                return;
            }
            T newInstance = (T) reflectConstructor.newInstance(this.context, this);
            this.presenter = newInstance;
            newInstance.attachView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new Date().getTime();
    }

    public void adaptEdgeToEdge() {
        Activity activity = this.activity;
        // Edge-to-edge handling runs only on API 35 or higher, while the activity is set and not
        // finishing, and not when SiteUtil.isSiteO() is true.
        if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT < 35 || SiteUtil.isSiteO()) {
            return;
        }
        AdaptEdgeUtils.adaptEdge(this, adaptTopEdge(), adaptBottomEdge());
    }

    public boolean adaptBottomEdge() {
        return false;
    }

    public boolean adaptTopEdge() {
        // Besides returning false, this applies dark status bar mode and status bar padding on
        // rootView for non-full-screen activities, so an override replaces that side effect too.
        if (!fullScreen()) {
            SystemBarUtils.setStatusBarDarkMode(this);
            SystemBarUtils.addStatusBarPadding(this, this.rootView);
        }
        return false;
    }

    /**
     * Shows fragment in container i and hides the current one; an already added fragment is only
     * shown, and a new one is added without a tag. mFragment is updated before commit, and
     * commitAllowingStateLoss lets the transaction run even after state has been saved.
     */
    public void addFragment(int i, Fragment fragment) {
        try {
            if (fragment == null || isFinishing()) {
                return;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (fragment.isAdded()) {
                Fragment currentFragment = this.mFragment;
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                    transaction.show(fragment);
                } else {
                    transaction.show(fragment);
                }
            } else {
                Fragment currentFragment = this.mFragment;
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                    transaction.add(i, fragment, null);
                } else {
                    transaction.add(i, fragment, null);
                }
            }
            this.mFragment = fragment;
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Logger.logDefault(e);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // With elder mode, useElderFontScale() and the aging flag, elderModeFontScale from app
        // config is clamped to 1.0..2.0 (2.5 becomes 2.0, 0.8 becomes 1.0), with 1.15 used when
        // the key is missing, NaN, infinite or unreadable. Elder mode without both of those, or
        // the O site, forces 1.0; every other case keeps the system configuration.
        float fontScale = 1.0f;
        if (ConfigUtils.shouldUseElderMode()) {
            if (useElderFontScale() && SPUtils.getBooleanWithDefault(context, "KEY_AGING_VERSION", false)) {
                try {
                    if (AppConfigManager.getInstance().getAppConfig().has("elderModeFontScale")) {
                        float asFloat = AppConfigManager.getInstance().getAppConfig().get("elderModeFontScale").getAsFloat();
                        if (Float.isNaN(asFloat) || Float.isInfinite(asFloat)) {
                            fontScale = 1.15f;
                        } else {
                            fontScale = Math.max(1.0f, Math.min(2.0f, asFloat));
                        }
                    } else {
                        fontScale = 1.15f;
                    }
                } catch (Exception e) {
                    fontScale = 1.15f;
                }
            }
        } else if (!SiteUtil.isSiteO()) {
            super.attachBaseContext(context);
            return;
        }
        // The configuration is copied so the font scale is changed only in the new context's
        // configuration.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = fontScale;
        super.attachBaseContext(context.createConfigurationContext(configuration));
    }

    public void closeFloatWindow() {
        View view = this.rootView;
        if (view != null) {
            // The pending runnable is removed first so a delayed showFloatWindow cannot re-add the
            // view after it was closed.
            view.removeCallbacks(this.floatWindowRunnable);
        }
        FloatWindowManager floatWindowManager = this.floatWindowManager;
        if (floatWindowManager != null) {
            floatWindowManager.removeFloatView();
        }
    }

    public boolean fullScreen() {
        return false;
    }

    public abstract int getContentView();

    public String getStatusBarColor() {
        return null;
    }

    public void hideFragment(Fragment fragment) {
        try {
            if (fragment == null || isFinishing()) {
                return;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Logger.logDefault(e);
        }
    }

    public void hideTitleBar(boolean hide) {
    }

    public void initBackInvoke() {
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::onBackPressed);
        }
    }

    public abstract void initData();

    public boolean isBackPressed() {
        return true;
    }

    public boolean isEventBus() {
        return true;
    }

    public boolean isShowFloatWindow() {
        return true;
    }

    public boolean isSolemn() {
        return GraySetting.getInstance().enabled;
    }

    public boolean isUseViewBinding() {
        return false;
    }

    public boolean needAdaptEdgeToEdge() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only when BackHandlerHelper.a(this) is false, isBackPressed() is
        // true, and the fragment manager's popBackStackImmediate() returns false.
        if (BackHandlerHelper.handleBackPress(this) || !isBackPressed() || getSupportFragmentManager().popBackStackImmediate()) {
            return;
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // setWindowStyle is called before super.onCreate, giving subclasses a point to adjust the
        // window before any content is set.
        this.enterTime = System.currentTimeMillis();
        setWindowStyle();
        super.onCreate(bundle);
        this.context = this;
        this.activity = this;
        // The activity and its simple class name are added here and removed in onDestroy.
        SplashManager.activities.add(this);
        SplashManager.pendingTasks.add(getClass().getSimpleName());
        if (fullScreen()) {
            SystemBarUtils.setTransparentStatusBar(getWindow());
        } else {
            if (TextUtils.isEmpty(getStatusBarColor())) {
                SystemBarUtils.setStatusBarColor2(this, getColor(R.color.color_bg_ff_1d1d1e));
            } else {
                SystemBarUtils.setStatusBarColor2(this, ResourceUtil.parseColorString(getStatusBarColor()));
            }
            int statusBarColor = getWindow().getStatusBarColor();
            // Luminance uses weights 0.299/0.587/0.114, and 1 minus luminance/255 below 0.5
            // selects dark mode. White (255,255,255) gives 0, which sets dark mode, while black
            // gives 1, which clears it.
            double red = Color.red(statusBarColor) * 0.299d;
            if (1.0d - (((Color.blue(statusBarColor) * 0.114d) + ((Color.green(statusBarColor) * 0.587d) + red)) / 255.0d) < 0.5d) {
                SystemBarUtils.setStatusBarDarkMode(this);
            } else {
                SystemBarUtils.clearStatusBarDarkMode(this);
            }
        }
        // Night mode then sets the icon color regardless of the branch above, full-screen
        // activities included.
        if (NightMode.SingleHolder.INSTANCE.nightMode) {
            SystemBarUtils.clearLightStatusBarIcons(this);
        } else {
            SystemBarUtils.setLightStatusBarIcons(this);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (isSolemn()) {
            setGrayEffect();
        }
        if (!isUseViewBinding()) {
            // With view binding enabled rootView stays null here, so showFloatWindowDelay does
            // nothing and adaptTopEdge pads a null view unless a subclass assigns rootView.
            this.rootView = LayoutInflater.from(this.context).inflate(getContentView(), null);
            setContentView(this.rootView);
        }
        // Created before initData runs; showFloatWindow later locks on this instance.
        this.floatWindowManager = new FloatWindowManager();
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        startPresenter();
        initData();
        if (needAdaptEdgeToEdge()) {
            adaptEdgeToEdge();
        }
        initBackInvoke();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        closeFloatWindow();
        DoubleClickUtils.lastClickTime = 0L;
        SplashManager.activities.remove(this);
        ArrayList list = SplashManager.pendingTasks;
        // ArrayList.remove(Object) drops only the first matching name, so with two live instances
        // of the same class one entry stays until the second is destroyed.
        if (list.contains(getClass().getSimpleName())) {
            list.remove(getClass().getSimpleName());
        }
        T presenter = this.presenter;
        if (presenter != null) {
            // The presenter is destroyed and the reference cleared, so the field reads null after
            // teardown.
            presenter.destroy();
            this.presenter = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isShowFloatWindow()) {
            // Keep-screen-on is cleared on pause together with the float window.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            closeFloatWindow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Defers showFloatWindow by 100 ms through rootView instead of calling it directly.
        showFloatWindowDelay();
    }

    public void replaceFragment(int i, Fragment fragment) {
        try {
            if (fragment == null || isFinishing()) {
                return;
            }
            // Unlike addFragment, replace removes whatever is in container i, and mFragment is set
            // before the transaction is built.
            this.mFragment = fragment;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(i, fragment, null);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Logger.logDefault(e);
        }
    }

    public void setGrayEffect() {
        GraySetting.getInstance().getClass();
        GraySetting.applyGray(getWindow());
    }

    public void setWindowStyle() {
    }

    public void showCommentView(String str, String str2, String str3, String str4) {
    }

    public void showFloatWindow() {
        FloatWindowManager floatWindowManager = this.floatWindowManager;
        // The manager is locked while its activity is assigned and the view is shown; the screen
        // is kept on only when showFloatView leaves a floatView, and onPause clears that flag.
        synchronized (floatWindowManager) {
            floatWindowManager.activity = this;
            floatWindowManager.showFloatView(getApplicationContext());
        }
        if (this.floatWindowManager.floatView == null) {
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void showFloatWindowDelay() {
        View view = this.rootView;
        if (view == null || !isShowFloatWindow()) {
            return;
        }
        // The post runs on the main thread after 100 ms; the weakly held runnable skips the call
        // if the activity is gone.
        view.postDelayed(this.floatWindowRunnable, 100L);
    }

    public void showShareButton(boolean show) {
    }

    public void showStopBackDialog(String str, String str2, String str3) {
    }

    public void updateShareData(ShareInfo shareInfo) {
    }

    public boolean useElderFontScale() {
        return true;
    }

    public void setGrayEffect(Window window) {
        GraySetting.getInstance().getClass();
        GraySetting.applyGray(window);
    }
}
