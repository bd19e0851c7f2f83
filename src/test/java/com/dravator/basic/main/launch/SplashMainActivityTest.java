package com.dravator.basic.main.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.AppUtils;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * First start of a version: the launcher shows the privacy pop. Agree stores the consent and goes
 * on with the launch to the main page; reject offers basic-function mode, and choosing it opens that mode.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashMainActivityTest {

    private ActivityController<SplashMainActivity> controller;
    private SplashMainActivity activity;

    @Before
    public void startFirstTime() {
        // the app's logic service answers the launcher presenter's binding, as on a device
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        controller = Robolectric.buildActivity(SplashMainActivity.class);
        activity = controller.get();
        SPUtils.putBoolean2(activity.getApplication(), "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName(), false);
        SPUtils.putBoolean2(activity.getApplication(), "FIRST_BASIC_FUNCTION" + AppUtils.getAppVersionName(), false);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeTheLauncher() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeTurnsConsentOn() throws InterruptedException {
        assertNotNull(activity.privacyPop);
        activity.privacyPop.findViewById(R.id.tv_privacy_agree).performClick();

        assertNull(activity.privacyPop);
        assertTrue(SPUtils.getBoolean(activity, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName()));

        // the launch goes on (site info from the server stand-in, no advert due) to the main page: a tab per footList entry
        for (int i = 0; i < 100 && activity.pagerAdapter == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(AppThemeInstance.getInstance().getAppTheme().getFootList().size(), activity.pagerAdapter.getCount());
        List<String> tabs = new ArrayList<>();
        collectTexts(activity.binding.magicIndicatorMain, tabs);
        assertEquals(activity.pagerAdapter.getCount(), tabs.size());
        System.out.println("start: privacy agreed; main page tabs: " + String.join(" | ", tabs));
    }

    /** The texts a view tree shows, in order (the bottom bar's tab titles). */
    private static void collectTexts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void rejectLeadsToBasicFunctionMode() {
        activity.privacyPop.findViewById(R.id.tv_privacy_disagree).performClick();

        assertNull(activity.privacyPop);
        assertFalse(SPUtils.getBoolean(activity, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName()));
        assertTrue(activity.basicFunctionDialog.isShowing());

        activity.basicFunctionDialog.findViewById(R.id.tv_cancel).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dravator.basic.main.activity.BasicFunctionsActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(SPUtils.getBoolean(activity, "FIRST_BASIC_FUNCTION" + AppUtils.getAppVersionName()));
    }
}
