/*
 * Starts the app once through a subclass of Core2Application that resets the static singletons and
 * stores the night flag, and only then runs the real onCreate. One test then checks the started
 * app in order: each route group resolves, night mode is on, and foreground statistics start only
 * after the versioned privacy flag is stored. The order inside the test matters. The first
 * activity comes to the foreground before consent, and the pause and resume cycle comes after it,
 * so the same ForegroundCallbacks instance sees both states.
 */
package com.dravator.basic.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.dravator.basic.common.service.XuanChengService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.xinhuasdk.base.ForegroundCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The app's start: Core2Application (the manifest's application) runs onCreate for a user who
 * chose night mode before; every route group and the provider services are found, night mode
 * follows the stored flag, and the foreground hook records nothing until privacy is agreed.
 * Prints what it did (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.StoredNightApplication.class)
public class AppStartTest {

    /**
     * Core2Application in a fresh process (no foreground hook, preferences, statistics or night-mode
     * holder kept from an earlier test's application) with the "night" flag a previous session stored.
     */
    public static class StoredNightApplication extends Core2Application {
        @Override
        public void onCreate() {
            // Cleared before super.onCreate so that getInstance calls made during startup build
            // new objects tied to this application, not ones a previous test's application left in
            // the statics.
            ForegroundCallbacks.instance = null;
            SPUtils.sharedPreferences = null;
            AppStatisticUtils.instance = null;
            // Written before super.onCreate, so the startup code finds a flag that an earlier
            // session seems to have stored.
            SPUtils.putBoolean2(this, "night", true);
            // The holder is a static singleton that may already hold another value, so it is set
            // here from the stored flag, the value that the assertion on the default night mode
            // depends on.
            NightMode.SingleHolder.INSTANCE.nightMode = SPUtils.getBoolean(this, "night");
            super.onCreate();
        }
    }

    /**
     * One path from each ARouter group. Resolving it proves that the group's route table is
     * registered. The list also covers provider services, whose destinations are service classes,
     * not screens.
     */
    private static final String[] ONE_ROUTE_PER_GROUP = {
            "/main/MainWDXCFragment", "/news/EntryDetailFragment", "/me/AboutUsActivity",
            "/subscribe/AQMediaDetailActivity", "/rft/EPGFragment", "/topics/SideFragment",
            "/mc/activity/AuthGroupActivity", "/xuancheng/ElectronicSocialCardActivity",
            "/xc/pay/service/XcPayService", "/uniapp/LivelihoodTrainFragment", "/core/TestFragment",
            "/dao/ConfigService", "/new/PartyFragment", "/amap/service/AMapLocationService",
            "/essc/service/EsscService", "/nuiali/NuiALiService", "/onelogin_ali/OneLoginAliServiceImpl",
            "/payali/PayAliService", "/paywx/PayWXService", "/scan/ScanService", "/stt/SttService",
            "/tts/TtsService", "/system/service/SystemLocationService"};

    @Test
    public void appStarts() {
        // The instance named in @Config, so its onCreate, and Core2Application's, have already run
        // when the test starts.
        Core2Application app = (Core2Application) RuntimeEnvironment.getApplication();
        // The runtime class is the test subclass, so its superclass is what the printout names.
        System.out.println("start: " + app.getClass().getSuperclass().getName() + ".onCreate done");

        for (String path : ONE_ROUTE_PER_GROUP) {
            Postcard postcard = ARouter.getInstance().build(path);
            // Fills in the postcard's destination from the route tables. A path whose group is not
            // registered leaves the destination null.
            LogisticsCenter.completion(postcard);
            assertNotNull(path, postcard.getDestination());
            System.out.println("start: route " + path + " -> " + postcard.getDestination().getName());
        }
        // Looks the provider up by interface type instead of by path, which is a second way the
        // route tables are used.
        assertNotNull(ARouter.getInstance().navigation(XuanChengService.class));

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        System.out.println("start: night mode from the stored flag: on");

        // setup() runs create, start and resume, so the foreground hook sees the app come to the
        // front.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Still 0 because the privacy key for this version is not stored yet.
        assertEquals(0, AppStatisticUtils.getInstance().lastActiveTime);
        System.out.println("start: in the foreground before privacy consent: no statistics");

        // The key carries the version name, so consent recorded for one version does not count for
        // another.
        SPUtils.putBoolean2(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName(), true);
        // The pause, a second of main-looper time and then a resume make a return to the
        // foreground. This is the first foreground entry after consent, and it is what starts the
        // statistics.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.resume();
        assertTrue(AppStatisticUtils.getInstance().lastActiveTime > 0);
        System.out.println("start: back in the foreground after consent: statistics started");
    }
}
