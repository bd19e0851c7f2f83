package com.dravator.basic.common.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

/**
 * Looks up the app's open activities (as the utilcode activity list tracks them).
 */
public class AppManagerUtils {
    public static final AppManagerUtils INSTANCE = new AppManagerUtils();

    public static AppManagerUtils getInstance() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    /**
     * The open activity whose class has the simple name name, or null.
     */
    public Activity containsActivityName(String name) {
        List<Activity> activities = ActivityUtils.getActivityList();
        for (Activity activity : activities) {
            if (activity.getClass().getSimpleName().equals(name)) {
                return activity;
            }
        }
        return null;
    }
}
