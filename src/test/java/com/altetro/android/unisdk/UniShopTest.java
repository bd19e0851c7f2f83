package com.altetro.android.unisdk;

import static com.altetro.android.CitySupport.await;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.altetro.android.CitySupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop tab: the 惠民 mini program's update check goes out through Volley (which needs the
 * Apache HTTP legacy classes), then the mini program is opened.
 */
@RunWith(RobolectricTestRunner.class)
public class UniShopTest {

    @After
    public void signOut() {
        CitySupport.signOut();
    }

    @Test
    public void theShopChecksForAnUpdateThenOpensTheMiniProgram() throws Exception {
        CitySupport.signIn("13800000003");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UniSDKUtil.goToHome(activity);
        assertTrue(UniSDKUtil.updatingApps.contains("__UNI__EB23B8A"));
        // the check's Volley request ends (the update host is not reached from here) and the
        // mini program is opened by the uni-app runtime, which is not on this device
        assertTrue(await(() -> "打开小程序失败".equals(ShadowToast.getTextOfLatestToast())));
    }
}
