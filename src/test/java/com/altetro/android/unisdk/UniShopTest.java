package com.altetro.android.unisdk;

import static com.altetro.android.CitySupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.altetro.android.CitySupport;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppConfigManager;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop tab: the 惠民 mini program's update check goes out through Volley (which needs the
 * Apache HTTP legacy classes) to the address the app config names, or to the code's own address
 * moved to the base-URL setting's host; the newer package is fetched, then the mini program is
 * opened.
 */
@RunWith(RobolectricTestRunner.class)
public class UniShopTest {
    private static final String APP = "__UNI__EB23B8A";
    private static final String CONFIG = "wdxcYiYeLianMengUpdateUrl";
    private JsonElement configured;

    @Before
    public void loadTheAppConfig() {
        // as the app's start does
        AppConfigManager.requestAppConfig(ApplicationProvider.getApplicationContext());
        assertTrue(await(() -> AppConfigChecks.has(CONFIG)));
    }

    @After
    public void signOutAndForgetTheCheck() {
        CitySupport.signOut();
        if (configured != null) {
            AppConfigManager.getInstance().getAppConfig().add(CONFIG, configured);
        }
        UniSDKUtil.updatingApps.clear();
        UniSDKUtil.lastCallTime = 0;
    }

    /** Opens the shop; the newer package arrives, and the uni-app runtime (not on this device) can't open it. */
    private static void openTheShop() throws Exception {
        CitySupport.signIn("13800000003");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UniSDKUtil.goToHome(activity);
        assertTrue(UniSDKUtil.updatingApps.contains(APP));
        assertTrue(await(() -> "打开小程序失败".equals(ShadowToast.getTextOfLatestToast())));
        // the package was fetched (its loading dialog says so), handed to the runtime and removed
        TextView loading = ShadowDialog.getLatestDialog().findViewById(com.dravator.basic.core.R.id.id_tv_loading_dialog_text);
        assertEquals("下载完成", loading.getText().toString());
    }

    @Test
    public void theShopChecksForAnUpdateThenOpensTheMiniProgram() throws Exception {
        openTheShop();
    }

    @Test
    public void withoutAConfiguredAddressTheCheckFollowsTheBaseUrlSetting() throws Exception {
        configured = AppConfigManager.getInstance().getAppConfig().remove(CONFIG);
        openTheShop();
    }
}
