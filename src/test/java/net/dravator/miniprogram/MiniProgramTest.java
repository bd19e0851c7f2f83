/*
 * Runs the mini-program SDK under Robolectric from entry to page. CCMPSDK.open or
 * ARouterUtils.openUrl starts an activity whose recorded intent the test replays, and the program
 * must end up unpacked under files/xhmpapps/CITYGUIDE with its index.html loaded in the web view.
 * Pages reach the app through the JsBridgeHandler registered as xhAppJSBridge: each call is one
 * JSON string with actionName, callbackActionName and parameters. The answer is read from the last
 * JavaScript the web view evaluated, matched by the callback name. Results arrive after the call
 * returns, so tests poll with NewsTestSupport.waitFor or with loops that sleep and advance the
 * main looper. Tests that sign in, edit preferences or set LocationHelper's address undo it at the
 * end, since those static singletons outlive a single test.
 */
package net.dravator.miniprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.news.NewsTestSupport;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.dravator.miniprogram.beans.MPAppBean;
import net.dravator.miniprogram.core.MiniProgramActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A mini program opens from its code, on its own screen or from a web page's link: the app bean and
 * the package come from the server stand-in, the unpacked page loads, and the page's bridge calls
 * get their answers (the signed-in user and the fields they authorise among them).
 */
@RunWith(RobolectricTestRunner.class)
public class MiniProgramTest {

    @Test
    public void opensFromItsPackageAndAnswersThePage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // open starts an activity from the application; Robolectric records the intent instead of
        // launching it, and the next line takes it from the application's shadow.
        CCMPSDK.INSTANCE.open(app, "RedesignXinhuaMicro-CITYGUIDE");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<MiniProgramActivity> controller = Robolectric.buildActivity(MiniProgramActivity.class, intent).setup();
        // The activity's first fragment is cast to BridgeHost to reach its web view; this relies
        // on that fragment being added by the time setup returns.
        WebView webView = ((BridgeHost) controller.get().getSupportFragmentManager().getFragments().get(0)).webView;

        File index = new File(app.getFilesDir(), "xhmpapps/CITYGUIDE/index.html");
        String expected = "file://" + index.getAbsolutePath();
        // Polls at most 100 times, 50 ms of real sleep plus 50 ms of looper time each (about 5 s),
        // because the load comes only after work that needs both real time and the main looper to
        // advance.
        for (int i = 0; i < 100 && !expected.equals(shadowOf(webView).getLastLoadedUrl()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(expected, shadowOf(webView).getLastLoadedUrl());
        // The unpacked index.html must contain the guide's title, showing the file came out of the
        // package with its content.
        assertTrue(new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8).contains("城市指南"));

        // the page's call comes back to window.xhWebJSBridge.nativeCallJS under its callback name
        JsBridgeHandler bridge = (JsBridgeHandler) shadowOf(webView).getJavascriptInterface("xhAppJSBridge");
        // callbackActionName is the actionName the answer is sent back under, which is how the
        // reply is told apart from other evaluated scripts.
        bridge.JSCallNative("{\"actionName\":\"xhGetSystemInfo\",\"callbackActionName\":\"info1\",\"parameters\":{}}");
        // idle runs the posted evaluation, so getLastEvaluatedJavascript holds the reply when it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        String reply = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(reply, reply.startsWith("javascript:window.xhWebJSBridge.nativeCallJS({\"actionName\":\"info1\",\"parameters\":")
                && reply.contains("program_version"));

        // a server request's answer reaches the page as the server's JSON
        bridge.JSCallNative("{\"actionName\":\"xhRequestApi\",\"callbackActionName\":\"api3\",\"parameters\":"
                + "{\"url\":\"applet/app/RedesignNewsMicro-CITYGUIDE/json/app.json\",\"method\":\"get\"}}");
        // A server request is answered later than one idle pass, so waitFor polls until the reply
        // with the api3 name appears.
        NewsTestSupport.waitFor(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("\"api3\""));
        String api = shadowOf(webView).getLastEvaluatedJavascript();
        // The parameters field holds the server's JSON object itself, opening with appName, rather
        // than that JSON quoted as a string.
        assertTrue(api, api.contains("\"parameters\":{\"appName\":\"城市指南\""));

        // a call asks first, then the dialer gets the number
        bridge.JSCallNative("{\"actionName\":\"xhMakeCall\",\"callbackActionName\":\"call2\",\"parameters\":{\"tel\":\"12345\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        // The call first shows a confirmation dialog; only its positive button leads on to the
        // dial intent checked below.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());
        // Destroying the activity and idling lets its teardown callbacks run before the next test
        // starts.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSignedInUserAndTheFieldsTheyAuthoriseReachThePage() throws Exception {
        // Uses NewsTestSupport's application with its logic service bound, then signs a user in by
        // phone number so the bridge has a user to report.
        Application app = NewsTestSupport.bindLogicService();
        NewsTestSupport.signIn("13800000002");
        ActivityController<MiniProgramActivity> controller = openCityGuide(app);
        WebView webView = webViewOf(controller);
        JsBridgeHandler bridge = (JsBridgeHandler) shadowOf(webView).getJavascriptInterface("xhAppJSBridge");

        // the user, as the mini program server knows them by the token the app asks for them
        bridge.JSCallNative("{\"actionName\":\"xhGetUserInfo\",\"callbackActionName\":\"user1\",\"parameters\":{\"refresh\":true}}");
        // Matching on the quoted actionName field ties the wait to this call's reply and not to
        // any other evaluated script.
        NewsTestSupport.waitFor(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("\"actionName\":\"user1\""));
        String user = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(user, user.contains("\"name\":\"敬亭山下\"") && user.contains("\"phone\":\"13800000002\""));

        // the account and phone, once the user agrees to hand them over
        bridge.JSCallNative("{\"actionName\":\"xhGetUserProfile\",\"callbackActionName\":\"profile2\",\"parameters\":{\"range\":[\"ACCOUNT\",\"MOBILE\"]}}");
        // The authorisation sheet, tagged x1, is shown later than the call returns; the test waits
        // for the fragment, then idles so its view is created.
        NewsTestSupport.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("x1") != null);
        shadowOf(Looper.getMainLooper()).idle();
        // tap sends real touch events to the agree button, so it waits itself until the button is
        // shown and measured.
        tap(controller.get().getSupportFragmentManager().findFragmentByTag("x1").getView().findViewById(R.id.tv_agree_and_authorize));
        NewsTestSupport.waitFor(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("\"actionName\":\"profile2\""));
        String profile = shadowOf(webView).getLastEvaluatedJavascript();
        // The profile reply names the account field username, while xhGetUserInfo's reply above
        // uses name.
        assertTrue(profile, profile.contains("\"username\":\"敬亭山下\"") && profile.contains("\"phone\":\"13800000002\""));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing UserCache signs the user out, so the signed-in user does not carry into later
        // tests.
        UserCache.getInstance().setUserInfo(null);
    }

    @Test
    public void closingTheAuthorisationSheetWithTheBackKeyAnswersThePage() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        NewsTestSupport.signIn("13800000002");
        ActivityController<MiniProgramActivity> controller = openCityGuide(app);
        WebView webView = webViewOf(controller);
        JsBridgeHandler bridge = (JsBridgeHandler) shadowOf(webView).getJavascriptInterface("xhAppJSBridge");

        // the user asked for the phone closes the sheet with the back key: the page hears back, with no phone
        bridge.JSCallNative("{\"actionName\":\"xhGetUserProfile\",\"callbackActionName\":\"profile4\",\"parameters\":{\"range\":[\"MOBILE\"]}}");
        NewsTestSupport.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("x1") != null);
        // requireDialog gives the sheet's Dialog, whose window is where the key events must go.
        Dialog sheet = ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("x1")).requireDialog();
        NewsTestSupport.waitFor(sheet::isShowing);
        // A DOWN then UP pair of BACK events on the dialog's decor view makes one complete back
        // press.
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            sheet.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        NewsTestSupport.waitFor(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("\"actionName\":\"profile4\""));
        String profile = shadowOf(webView).getLastEvaluatedJavascript();
        // The reply must still arrive under profile4, and it must carry no phone number: closing
        // the sheet counts as declining.
        assertTrue(profile, !profile.contains("13800000002"));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        UserCache.getInstance().setUserInfo(null);
    }

    @Test
    public void aPagesLocationCallGetsTheAddressOfTheFix() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Both location permissions are granted, and location and the network provider are enabled
        // up front, since the location below is simulated on that provider.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        ActivityController<MiniProgramActivity> controller = openCityGuide(app);
        WebView webView = webViewOf(controller);
        JsBridgeHandler bridge = (JsBridgeHandler) shadowOf(webView).getJavascriptInterface("xhAppJSBridge");

        bridge.JSCallNative("{\"actionName\":\"xhGetLocation\",\"callbackActionName\":\"loc1\",\"parameters\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        // the address the geocoder gives for the fix, with no country name (Robolectric's geocoder has none to give)
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("安徽省");
        address.setLocality("宣城市");
        address.setSubLocality("宣州区");
        address.setAddressLine(0, "安徽省宣城市宣州区鳌峰街道");
        address.setLatitude(30.94);
        address.setLongitude(118.75);
        // The address is set before the location is simulated, so it is in place when the update
        // is handled.
        LocationHelper.instance.lastAddress = address;
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.94);
        fix.setLongitude(118.75);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the location to the listeners registered on the network provider.
        shadowOf(locationManager).simulateLocation(fix);
        NewsTestSupport.waitFor(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("\"loc1\""));
        String reply = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains("\"address\":\"安徽省宣城市宣州区鳌峰街道\""));
        NewsTestSupport.close(controller);
        // LocationHelper.instance is static, so its address is cleared for later tests.
        LocationHelper.instance.lastAddress = null;
    }

    @Test
    public void anUpdateThatFailsToDownloadKeepsTheInstalledProgram() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        CCMPSDK.INSTANCE.open(app, "RedesignXinhuaMicro-CITYGUIDE");
        ActivityController<MiniProgramActivity> controller = Robolectric.buildActivity(MiniProgramActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        WebView webView = ((BridgeHost) controller.get().getSupportFragmentManager().getFragments().get(0)).webView;
        File index = new File(app.getFilesDir(), "xhmpapps/CITYGUIDE/index.html");
        // Waits until the installed program's page has loaded, so there is an installed copy that
        // the failed update must keep.
        NewsTestSupport.waitFor(() -> ("file://" + index.getAbsolutePath()).equals(shadowOf(webView).getLastLoadedUrl()));
        NewsTestSupport.close(controller);

        // a newer version whose package the server does not have
        Gson gson = new Gson();
        // The stored app bean is read from preferences under the key getJsonPath gives for
        // CITYGUIDE; Gson turns the empty default into null, and the next line would then throw.
        JsonObject update = gson.fromJson(PrefsHelper.prefs.getString(MiniAppPaths.INSTANCE.getJsonPath("CITYGUIDE"), ""), JsonObject.class);
        // Raising versionSerNo by one (3 would become 4) marks the bean as a newer version, and
        // renaming CITYGUIDE.zip to CITYGUIDE2.zip points it at a package the server does not
        // have.
        update.addProperty("versionSerNo", update.get("versionSerNo").getAsInt() + 1);
        update.addProperty("zipUrl", update.get("zipUrl").getAsString().replace("CITYGUIDE.zip", "CITYGUIDE2.zip"));
        MiniAppLoader.INSTANCE.preloadApp(app, gson.fromJson(update, MPAppBean.class), "index.html");
        // The end of the attempted load is taken to be the moment CITYGUIDE is no longer bound in
        // AppLoadRegistry.
        NewsTestSupport.waitFor(() -> !AppLoadRegistry.INSTANCE.getBinding().containsKey("CITYGUIDE"));
        // The old index.html must still be a file with its old content after the download failed.
        assertTrue(index.isFile());
        assertTrue(new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8).contains("城市指南"));
    }

    @Test
    public void aPageOpeningAnAlipayProgramHearsBack() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<MiniProgramActivity> controller = openCityGuide(app);
        WebView webView = webViewOf(controller);
        JsBridgeHandler bridge = (JsBridgeHandler) shadowOf(webView).getJavascriptInterface("xhAppJSBridge");

        // The path carries a query string with two parameters, to check that the path is passed on
        // whole.
        bridge.JSCallNative("{\"actionName\":\"xhOpenMiniApp\",\"callbackActionName\":\"open1\",\"parameters\":"
                + "{\"type\":\"3\",\"code\":\"2021000000000001\",\"path\":\"pages/index/index?id=1&from=app\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        // Alipay gets the whole page path, and the page hears that the program was opened
        assertEquals("pages/index/index?id=1&from=app", shadowOf(app).getNextStartedActivity().getData().getQueryParameter("page"));
        assertTrue(String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("\"actionName\":\"open1\""));
        NewsTestSupport.close(controller);
    }

    @Test
    public void aProgramLoadedAgainAfterItsIntroductionLoads() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<MiniProgramActivity> controller = openCityGuide(app);
        WebView webView = webViewOf(controller);
        String expected = cityGuidePage(app);
        // the program now has an introduction: the first load shows it until the user taps its know button, the second does not
        String key = MiniAppPaths.INSTANCE.getJsonPath("CITYGUIDE");
        // The original JSON is kept so the finally block can put it back.
        String stored = PrefsHelper.prefs.getString(key, "");
        JsonObject bean = new Gson().fromJson(stored, JsonObject.class);
        bean.addProperty("introduction", "城市指南：办事、出行、位置一页查");
        PrefsHelper.prefs.edit().putString(key, bean.toString()).commit();
        try {
            // Two rounds. The first load shows a DescriptionDialog, which the loop below taps
            // through. The second round must also reach the page.
            for (int i = 0; i < 2; i++) {
                // Loading about:blank first changes getLastLoadedUrl, so the wait below cannot
                // pass on the URL left over from the previous round.
                webView.loadUrl("about:blank");
                // The program's code goes to loadUrl the way a page would follow a link to it.
                webView.loadUrl("RedesignXinhuaMicro-CITYGUIDE");
                shadowOf(Looper.getMainLooper()).idle();
                // Any DescriptionDialog present is dismissed by tapping its know button; in a
                // round that shows none, the loop finds nothing to tap.
                for (Fragment each : controller.get().getSupportFragmentManager().getFragments()) {
                    if (each instanceof DescriptionDialog) {
                        tap(((DescriptionDialog) each).requireDialog().findViewById(R.id.cvKown));
                    }
                }
                NewsTestSupport.waitFor(() -> expected.equals(shadowOf(webView).getLastLoadedUrl()));
            }
        } finally {
            // Restores the stored bean and removes the intro key under getIntroPath, so later
            // tests see the program as it was before this one.
            PrefsHelper.prefs.edit().putString(key, stored).remove(MiniAppPaths.INSTANCE.getIntroPath("CITYGUIDE")).commit();
            NewsTestSupport.close(controller);
        }
    }

    /** Opens the city guide as the SDK starts it, and waits until its first page has loaded. */
    private static ActivityController<MiniProgramActivity> openCityGuide(Application app) throws InterruptedException {
        CCMPSDK.INSTANCE.open(app, "RedesignXinhuaMicro-CITYGUIDE");
        ActivityController<MiniProgramActivity> controller = Robolectric.buildActivity(MiniProgramActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // The web view is looked up again on each poll through webViewOf.
        NewsTestSupport.waitFor(() -> cityGuidePage(app).equals(shadowOf(webViewOf(controller)).getLastLoadedUrl()));
        return controller;
    }

    /**
     * Casts the activity's first fragment to BridgeHost; any other fragment in that place would
     * throw a ClassCastException.
     */
    private static WebView webViewOf(ActivityController<MiniProgramActivity> controller) {
        return ((BridgeHost) controller.get().getSupportFragmentManager().getFragments().get(0)).webView;
    }

    /**
     * The file URL the web view reports once the unpacked index.html has loaded, built the same
     * way the tests compare against.
     */
    private static String cityGuidePage(Application app) {
        return "file://" + new File(app.getFilesDir(), "xhmpapps/CITYGUIDE/index.html").getAbsolutePath();
    }

    /** A finger's tap at the middle of the view, as its window gets it, once the view is laid out and shown. */
    private static void tap(View view) throws InterruptedException {
        // Coordinates only mean something once the view is shown and has a width, so tap waits for
        // both.
        NewsTestSupport.waitFor(() -> view.isShown() && view.getWidth() > 0);
        int[] at = new int[2];
        // getLocationInWindow gives the view's offset in its window, and the root view receives
        // the events there. Adding half the size aims at the centre: a 200-wide view at x 40 is
        // hit at x 140.
        view.getLocationInWindow(at);
        // Both events share one downTime, so they form a single gesture.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void opensFromAWebPagesLink() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        // The bare program code is routed like any link; the class of whatever activity handles it
        // is read from the started intent and built by reflection.
        ARouterUtils.openUrl(app, "RedesignXinhuaMicro-CITYGUIDE");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(
                (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        BaseWebViewFragment page = null;
        // Keeps the last BaseWebViewFragment among the fragments; if none is present, page stays
        // null and the next line throws.
        for (Fragment each : controller.get().getSupportFragmentManager().getFragments()) {
            if (each instanceof BaseWebViewFragment) {
                page = (BaseWebViewFragment) each;
            }
        }
        // page.webView wraps the view; getView gives the WebView whose shadow records loads and
        // evaluated scripts.
        WebView webView = (WebView) page.webView.getView();

        String expected = "file://" + new File(app.getFilesDir(), "xhmpapps/CITYGUIDE/index.html").getAbsolutePath();
        // Same bounded polling as the first test: at most 100 rounds of 50 ms sleep plus 50 ms of
        // looper time.
        for (int i = 0; i < 100 && !expected.equals(shadowOf(webView).getLastLoadedUrl()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(expected, shadowOf(webView).getLastLoadedUrl());
        // the page's own resize, due 100 ms after it resumes, runs before the calls below are answered
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the page's getUserProfile: the account, once the signed-in user agrees
        NewsTestSupport.signIn("13800000002");
        // This page's bridge comes from getJsBridge2, and its action name has no xh prefix.
        page.getJsBridge2().JSCallNative("{\"actionName\":\"getUserProfile\",\"callbackActionName\":\"profile3\",\"parameters\":{\"range\":[\"ACCOUNT\"]}}");
        FragmentActivity activity = controller.get();
        // Here the sheet is tagged UserAuthorizationDialog, and its agree button's id comes from
        // the core module's R.
        NewsTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("UserAuthorizationDialog") != null);
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.getSupportFragmentManager().findFragmentByTag("UserAuthorizationDialog").getView()
                .findViewById(com.dravator.basic.core.R.id.tv_agree_and_authorize));
        NewsTestSupport.waitFor(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("\"name\":\"敬亭山下\""));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the signed-in user so it does not carry into later tests.
        UserCache.getInstance().setUserInfo(null);
    }
}
