package com.dravator.basic.core.utils;

import android.app.Activity;

import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;

/**
 * Opens an event (activity) from its countdown card.
 */
public class ActivityUtil {

    /** Hands the event to activity, which opens its page; nothing happens without an activity. */
    public static void startActivity(Activity activity, ActivityCountdownResult.ActivityBean bean) {
        if (activity == null || bean == null || activity.isFinishing()) {
            return;
        }
        bean.createInfo2Activity(activity);
    }
}
