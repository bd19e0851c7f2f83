package com.dravator.basic.main.launch;

import android.app.Activity;
import android.util.Log;

import com.dravator.basic.dao.model.notification.PushCustomBean;

/**
 * Routes the live-call pushes (real-time audio/video link, reporter connection) that arrive while
 * an activity is showing. The call screens belong to the RTC SDK, which is not part of this build,
 * so each push is only logged here.
 */
public final class PushRouter {
    private static final String TAG = "PushRouter";

    private PushRouter() {
    }

    public static void startXwmRtcPush(Activity activity, PushCustomBean customBean) {
        Log.i(TAG, "RTC push for room " + customBean.getRoomId() + " on " + activity.getClass().getSimpleName());
    }

    public static void startReporterConnect(Activity activity, PushCustomBean customBean, String title) {
        Log.i(TAG, "reporter connection " + customBean.getConnectionId() + " (" + title + ") on " + activity.getClass().getSimpleName());
    }
}
