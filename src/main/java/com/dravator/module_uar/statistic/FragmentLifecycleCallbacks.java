package com.dravator.module_uar.statistic;

import android.app.FragmentManager;

/**
 * Registered on each activity's (framework) fragment manager, for the fragments' page statistics.
 */
public class FragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
}
