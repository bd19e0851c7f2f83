package com.dravator.basic.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.core.widget.floatView.BroadcastDetailPlayerInstance;
import com.dravator.basic.core.widget.floatView.XYRadioPlayerInstance;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.web.microapp.MicroAppManager;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The manifest's Core2Application, which Robolectric runs the app's tests on in its place (it looks for "Test" and
 * the application's name), with what a device gives each run of the app: the app's own logic service is listed
 * among the running services, as a bound service is (a presenter sends straight to a running service and queues
 * and rebinds otherwise), and the players are stopped when the run ends, as the app stops them when the user
 * leaves it (the shared players are kept in statics that outlive a test); the next run, a new process on a device,
 * has no last tap that its guard against repeated taps (DoubleClickUtils, on the wall clock) could drop a first tap for,
 * and no micro-app download under way (MicroAppManager's record of one is only dropped on the main thread when it
 * ends, and a test's end drops what it had not yet run there, so the next page of that app would wait on it for ever), and no radio or broadcast player whose float view the pages
 * would show. ARouter, whose init runs once per JVM,
 * starts screens from this run's application, the only one a device has.
 */
public class TestCore2Application extends Core2Application implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(this, ALogicService.class);
        shadowOf((ActivityManager) getSystemService(ACTIVITY_SERVICE)).setServices(List.of(running));
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ListAudioPlayer audio = XYVideoManager.instance().getAudioPlayer();
        if (audio != null) {
            audio.closePlayer();
        }
        XYVideoManager.releaseAllVideos();
        DoubleClickUtils.lastClickTime = 0;
        MicroAppManager.INSTANCE.getDownloadSubjects().clear();
        XYRadioPlayerInstance.player = null;
        XYRadioPlayerInstance.floatView = null;
        BroadcastDetailPlayerInstance.player = null;
        BroadcastDetailPlayerInstance.floatView = null;
    }
}
