/*
 * Checks that SplashManager starts statistics and allows requests only after the privacy consent
 * stored for the current app version. A recording proxy is registered as a statistics service.
 * initMainProcessAfterAgree is then called once before and once after the consent flag is written,
 * and each time the recorded calls and shouldSkipRequest are checked. The AppStatisticUtils
 * singleton is cleared before and after each test, so the proxy does not stay registered.
 */
package com.dravator.basic.dao.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.AppUtils;
import com.dravator.basic.common.service.statistic.BaseStatisticsService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The privacy gate of the start: what waits for the consent of this version (statistics, the
 * server app config, requests) stays off before it and starts after it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashManagerTest {

    private Application app;

    @Before
    public void freshPreferences() {
        app = ApplicationProvider.getApplicationContext();
        SPUtils.sharedPreferences = null;
        AppStatisticUtils.instance = null;
    }

    @After
    public void forgetStatistics() {
        AppStatisticUtils.instance = null;
    }

    @Test
    public void theStartWaitsForThisVersionsPrivacyConsent() {
        List<String> calls = new ArrayList<>();
        // The proxy records each method name it receives and answers false for boolean methods and
        // null otherwise, so any call made before consent shows up in the list.
        AppStatisticUtils.getInstance().services.add((BaseStatisticsService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{BaseStatisticsService.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getReturnType() == boolean.class ? false : null;
                }));

        // Without the flag, nothing reaches the service and requests are still to be skipped.
        SplashManager.INSTANCE.initMainProcessAfterAgree(app);
        assertEquals(List.of(), calls);
        assertTrue(SplashManager.INSTANCE.shouldSkipRequest());

        // The consent key ends with the app's version name, so a flag stored under another
        // version's key does not count here.
        SPUtils.putBoolean2(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName(), true);
        SplashManager.INSTANCE.initMainProcessAfterAgree(app);
        // the statistics start, and their services take events from now on (points among them)
        assertEquals(List.of("init", "initSdk"), calls);
        assertFalse(SplashManager.INSTANCE.shouldSkipRequest());
    }
}
