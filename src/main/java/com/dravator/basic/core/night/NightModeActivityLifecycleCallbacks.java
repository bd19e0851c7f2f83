/*
 * Dims every resumed activity with a full-size tinted overlay on its window when a stored
 * night-mode flag is set, and removes the overlay when it is not. onActivityResumed reads the flag
 * from preferences and passes it to applyNightMode. applyNightMode finds any existing overlay by
 * its tag on the decor view, adds one if missing, and keeps it above later-added children through
 * a hierarchy listener. The status bar icon and dark-mode settings change along with the overlay.
 * The other lifecycle callbacks only log.
 */
package com.dravator.basic.core.night;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.EncryptedPreferences;

import timber.log.Timber;

public class NightModeActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared by all activities: created on the first overlay and reused after that, so every
     * overlay matches its parent in both width and height.
     */
    public static ViewGroup.LayoutParams cachedLayoutParams;

    public static void applyNightMode(Activity activity, boolean isNightMode) {
        Window window = activity.getWindow();
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        // The tag is the only link between calls, so resuming again in night mode finds the
        // existing overlay and adds no second one.
        View oldView = decorView.findViewWithTag("TAG_NIGHT_MODE");
        NightModeView nightModeView = oldView instanceof NightModeView ? (NightModeView) oldView : null;
        if (isNightMode) {
            // The listener is set only when an overlay is created, and it replaces whatever
            // hierarchy listener the decor view had before.
            if (null == nightModeView) {
                // Keeps the night mode overlay as the topmost child whenever another view is added
                decorView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        // Re-adding the overlay below fires this callback again with the overlay
                        // as the child, and this check stops that from looping.
                        if (!(child instanceof NightModeView)) {
                            View taggedView = decorView.findViewWithTag("TAG_NIGHT_MODE");
                            if (taggedView instanceof NightModeView) {
                                decorView.removeView((NightModeView) taggedView);
                                // Removing and then adding puts the overlay last in child order,
                                // so it is drawn above the view that was just added.
                                decorView.addView((NightModeView) taggedView);
                            }
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {

                    }
                });
                NightModeView newView = new NightModeView(decorView.getContext());
                if (null == cachedLayoutParams) {
                    cachedLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                newView.setLayoutParams(cachedLayoutParams);
                newView.setBackgroundResource(R.color.night_mode_bg);
                newView.setTag("TAG_NIGHT_MODE");
                decorView.addView(newView);
            }
            // These two calls run on every night-mode call, whether or not the overlay was just
            // created.
            SystemBarUtils.clearLightStatusBarIcons(activity);
            SystemBarUtils.clearStatusBarDarkMode(activity);
        } else {
            // When no overlay is present, turning night mode off leaves the status bar untouched.
            if (null != nightModeView) {
                decorView.removeView(nightModeView);
                SystemBarUtils.setLightStatusBarIcons(activity);
                int statusBarColor = window.getStatusBarColor();
                // A status bar color of -1 or 0 gets the dark-mode setting; any other color clears
                // it.
                if (-1 == statusBarColor || 0 == statusBarColor) {
                    SystemBarUtils.setStatusBarDarkMode(activity);
                } else {
                    SystemBarUtils.clearStatusBarDarkMode(activity);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.d("%s - onActivityCreated", activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.d("%s - onActivityStarted", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.d("%s - onActivityResumed", activity);
        DataHelper.init(activity);
        EncryptedPreferences preferences = DataHelper.preferences;
        Boolean defaultValue = Boolean.FALSE;
        // The flag is read again on every resume, so a changed setting takes effect on the next
        // activity that resumes; Boolean.FALSE is supplied as the fallback.
        boolean isNightMode = (Boolean) preferences.get("is_night_mode_sp", defaultValue, defaultValue);
        NightModeActivityLifecycleCallbacks.applyNightMode(activity, isNightMode);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.d("%s - onActivityPaused", activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.d("%s - onActivityStopped", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.d("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.d("%s - onActivityDestroyed", activity);
    }
}
