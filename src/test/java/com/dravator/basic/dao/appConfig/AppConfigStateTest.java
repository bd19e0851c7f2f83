/*
 * Checks the start-up state that is kept in shared preferences and in three singletons: the user
 * cache, the theme instance and the app config manager. Each test writes preference keys through
 * SPUtils. It then makes a singleton reload through setUserInfo, initData or setAppConfig(null),
 * and reads what that singleton reports. The singletons outlive a single test, so the teardown
 * resets them. It stores no user, empties both theme keys before reloading the theme, and drops
 * the loaded config, so the next test starts from the bundled theme and the cached config.
 */
package com.dravator.basic.dao.appConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The state the app's jobs read at start: the signed-in user, the theme (bundled or downloaded)
 * and the cached app config.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigStateTest {

    private Application app;

    @Before
    public void freshPreferences() {
        app = ApplicationProvider.getApplicationContext();
        // Drops the static preferences handle held by SPUtils, so that a handle left over from an
        // earlier test is not reused.
        SPUtils.sharedPreferences = null;
    }

    @After
    public void resetSingletons() {
        UserCache.getInstance().setUserInfo(null);
        SPUtils.putString2(app, AppThemeInstance.APP_THEME, "");
        SPUtils.putString2(app, AppThemeInstance.APP_THEME_LAST, "");
        // Both theme keys are emptied before initData runs, so the reload falls back to the
        // bundled theme. Reloading first would pick up the downloaded theme a test stored.
        AppThemeInstance.getInstance().initData();
        // A null config makes the next getAppConfig read the cache again, which the config tests
        // rely on.
        AppConfigManager.getInstance().setAppConfig(null);
    }

    @Test
    public void aStoredUserIsLoggedInAndKeptForTheNextStartUntilLogout() {
        UserInfoBean user = GsonUtils.fromJson(UserInfoBean.class, "{\"id\":\"u1\",\"us\":\"us1\"}");
        UserCache.getInstance().setUserInfo(user);

        assertTrue(UserCache.getInstance().isLogin());
        assertEquals("u1", UserCache.getInstance().getUserId());
        // what the next start's UserCache loads
        assertEquals("u1", new LocalDataManager(app).getUserInfo().getId());

        // Storing null acts as logout. isLogin turns false, getUserId gives an empty string rather
        // than null, and the stored copy is removed as well.
        UserCache.getInstance().setUserInfo(null);
        assertFalse(UserCache.getInstance().isLogin());
        assertEquals("", UserCache.getInstance().getUserId());
        assertNull(new LocalDataManager(app).getUserInfo());
    }

    @Test
    public void aDownloadedThemeIsAppliedAtTheNextStartOnlyWhenAllItsIconsAreOnDisk() throws Exception {
        AppThemeInstance theme = AppThemeInstance.getInstance();
        // The teardown leaves both theme keys empty, so this reload reads the bundled theme.
        theme.initData();
        // first start: the bundled apptpl.json
        assertEquals("342500", theme.getSiteId());
        assertEquals(AppThemeInstance.RED, theme.getCurrentThemeColor());
        assertFalse(theme.hasUpdated());

        // The downloaded version 7 lists two icon URLs. The test creates their files, home.png and
        // me.png, in the directory that getNavIconPathByVersion gives for that version.
        SPUtils.putString2(app, AppThemeInstance.APP_THEME, "{\"siteId\":\"342500\",\"version\":\"7\","
                + "\"attrList\":[\"https://cdn.example/nav/home.png\",\"https://cdn.example/nav/me.png\"],"
                + "\"style\":{\"themeColor\":{\"code\":\"bluecolor\"}}}");
        File icons = new File(theme.getNavIconPathByVersion("7"));
        assertTrue(icons.isDirectory() || icons.mkdirs());
        assertTrue(new File(icons, "home.png").createNewFile());
        // With one of the two icons present, the downloaded theme is not applied and the color
        // stays RED.
        theme.initData();
        assertEquals(AppThemeInstance.RED, theme.getCurrentThemeColor());

        assertTrue(new File(icons, "me.png").createNewFile());
        // Once both files exist, the reload applies the blue theme and hasUpdated turns true.
        theme.initData();
        assertEquals(AppThemeInstance.BLUE, theme.getCurrentThemeColor());
        assertTrue(theme.hasUpdated());
        // Another reload with the same stored theme still gives BLUE.
        theme.initData();
        assertEquals("kept as the last theme", AppThemeInstance.BLUE, theme.getCurrentThemeColor());

        // a theme that lists no icons waits for none
        SPUtils.putString2(app, AppThemeInstance.APP_THEME, "{\"siteId\":\"342500\",\"version\":\"8\","
                + "\"style\":{\"themeColor\":{\"code\":\"redwhitecolor\"}}}");
        theme.initData();
        assertEquals(AppThemeInstance.RED_WHITE, theme.getCurrentThemeColor());
    }

    @Test
    public void theAppConfigIsReadFromTheCacheWhileNoneIsLoaded() {
        // With no config loaded, getAppConfig parses the cached text, which yields carouselType 5
        // here.
        SPUtils.putString2(app, "appConfig", "{\"carouselType\":5}");
        AppConfigManager.getInstance().setAppConfig(null);
        assertEquals(5, AppConfigManager.getInstance().getAppConfig().get("carouselType").getAsInt());

        // This cached text is valid JSON but not an object. It yields an empty object rather than
        // an exception, so size() can be called on the result without a null check.
        SPUtils.putString2(app, "appConfig", "[1,2]");
        AppConfigManager.getInstance().setAppConfig(null);
        assertEquals(0, AppConfigManager.getInstance().getAppConfig().size());
    }

    @Test
    public void aConfigFileThatIsNoJsonObjectLeavesTheCachedOneForTheNextStart() throws Exception {
        SPUtils.putString2(app, "appConfig", "{\"carouselType\":5}");
        AppConfigManager.getInstance().setAppConfig(null);
        // This is the instance parsed from the cache. The wait loop compares the current config
        // with it by identity.
        JsonObject loaded = AppConfigManager.getInstance().getAppConfig();
        // the host serves a half-saved file
        publishAppConfig("{\"carouselType\":6,");
        try {
            // The answer is handled asynchronously, so each pass sleeps 25 ms and then runs the
            // main looper's pending tasks. At most 400 passes are made, about ten seconds, before
            // the assertions run anyway.
            AppConfigManager.requestAppConfig(app);
            // until the answer is handled: the config is read from the cache again, or the cache is written
            for (int i = 0; i < 400 && AppConfigManager.getInstance().getAppConfig() == loaded
                    && "{\"carouselType\":5}".equals(SPUtils.getString(app, "appConfig")); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // This sits in finally, so a failed wait still publishes null before the next test.
            publishAppConfig(null);
        }
        // The half-saved reply left the loaded config at carouselType 5.
        assertEquals("{\"carouselType\":5}", AppConfigManager.getInstance().getAppConfig().toString());

        // the next start
        AppConfigManager.getInstance().setAppConfig(null);
        // Dropping the loaded config and reading again shows that the cache itself still holds the
        // old text.
        assertEquals("{\"carouselType\":5}", AppConfigManager.getInstance().getAppConfig().toString());
    }

    /** The stand-in's operator, outside the test's sandbox, replaces the config file its host serves. */
    private static void publishAppConfig(String text) throws Exception {
        // The class is looked up by name through the system class loader and called by reflection.
        // shared() supplies the instance, and publishAppConfig is invoked on it with the text.
        Class<?> server = ClassLoader.getSystemClassLoader().loadClass("com.dravator.stubserver.StubServer");
        server.getMethod("publishAppConfig", String.class).invoke(server.getMethod("shared").invoke(null), text);
    }
}
