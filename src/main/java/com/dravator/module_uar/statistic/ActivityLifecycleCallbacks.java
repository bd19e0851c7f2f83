/*
 * Tracks how many activities are started and not yet stopped, to tell when the app goes to the
 * background and for how long. onActivityStarted and onActivityStopped share activityCount and
 * stopTimeMillis: the stop time is recorded when the count falls to zero, and the next start
 * measures the gap against a 30-second limit.
 */
package com.dravator.module_uar.statistic;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;


/** 监听Activity生命周期 */
public class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /** 后台停留超时时间(毫秒) */
    private static final int STOP_DELAY_MILLIS = 30000;
    /** 应用进入后台的时间 */
    public long stopTimeMillis;
    /** Activity引用数量 */
    public int activityCount;

    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // registerFragmentLifecycleCallbacks exists only from API 26, hence the check; true
            // also covers nested child fragments.
            activity.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycleCallbacks(), true);
        }
    }

    public final void onActivityStarted(Activity activity) {
        // Runs only on the first start after every activity stopped; a stopTimeMillis of 0 means
        // no background period is pending, as on a cold launch. For example, stopping at 10000 and
        // starting at 41000 gives 31000 > 30000, a timeout.
        if (activityCount == 0 && stopTimeMillis != 0) {
            // 后台停留超时
            if (System.currentTimeMillis() - stopTimeMillis > STOP_DELAY_MILLIS)
                StatBehaviorImpl.INSTANCE.getClass();
            stopTimeMillis = 0;
        }
        activityCount++;
    }

    public final void onActivityResumed(Activity activity) {
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityStopped(Activity activity) {
        // The guard keeps the count at zero or above.
        if (activityCount > 0) activityCount--;
        if (activityCount == 0) stopTimeMillis = System.currentTimeMillis();
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public final void onActivityDestroyed(Activity activity) {
    }
}
