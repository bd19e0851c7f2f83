/*
 * Checks the robot chat screen against the site's micro-app list and the answer server. The first
 * test binds the logic service, loads the site info into the theme singleton, and only then builds
 * the activity. It waits for the web view to load the robot page from the app's files, and checks
 * that a typed question is passed to the page as a bridge call. It then calls the answer endpoint
 * directly. The second test taps the voice button and checks that the voice board listens and
 * draws the button unhidden. Each test tears down its activity and drains the main looper at the
 * end.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.service.SttService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.fragment.UrlFragment;
import com.dravator.basic.me.UserCentreTesting;

import net.dravator.stt.ui.SecondVoiceBoard;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The robot chat's micro-app comes from the package the site's micro-app list names; the typed
 * question goes to its page through the bridge, and the page's answer comes from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartRobotActivityTest {

    @Test
    public void thePageComesFromItsPackageAndGetsTheQuestion() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Any bindService call for ALogicService now gets the binder of a real, set-up service
        // instance. Without this, the screen's binding to the logic service would never connect.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        // the site info names the micro-apps and their packages
        RequestSiteInfoResult site = (RequestSiteInfoResult) SiteUtil.requestSiteInfo(app,
                RetrofitManager.getInstance().retrofit).blockingFirst();
        // This is set before the activity is built at the next step, so the list is already in
        // place when the screen starts.
        AppThemeInstance.getInstance().setMicroAppList(site.getMicroAppList());

        ActivityController<SmartRobotActivity> controller = Robolectric.buildActivity(SmartRobotActivity.class).setup();
        SmartRobotActivity activity = controller.get();
        // The fragment is looked up by the tag "UrlFragment". If it is missing, the cast yields
        // null and the next line throws.
        UrlFragment fragment = (UrlFragment) activity.getSupportFragmentManager().findFragmentByTag("UrlFragment");
        WebView webView = (WebView) fragment.webView.getView();
        File index = new File(app.getFilesDir(), "mapps/ROBOT/index.html");
        String expected = "file://" + index.getAbsolutePath() + "?hideTopView=1&showstatusbar=0";
        // Polls at most 100 rounds. Each round sleeps 50 ms of real time, so background work can
        // progress, and advances the main looper 50 ms, so posted tasks run. That is about 5 s in
        // all, and the loop stops as soon as the URL matches; the assert below fails if it never
        // did.
        for (int i = 0; i < 100 && !expected.equals(shadowOf(webView).getLastLoadedUrl()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(expected, shadowOf(webView).getLastLoadedUrl());
        String answerUrl = RetrofitManager.baseUrl() + "applet/robot/answer";
        // The page file on disk must contain the answer endpoint built from
        // RetrofitManager.baseUrl(), so the page's script asks the same server the app uses.
        assertTrue(new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8).contains(answerUrl));

        activity.viewBinding.inputEdt.setText("今天天气怎么样");
        // Fires the edit's editor action as if the keyboard's send key were pressed; the idle that
        // follows runs any work it posted.
        activity.viewBinding.inputEdt.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
        // The question must arrive as parameters.content of a sendMessage action passed to
        // window.xhWebJSBridge.nativeCallJS.
        assertEquals("javascript:window.xhWebJSBridge.nativeCallJS({\"actionName\":\"sendMessage\","
                + "\"callbackActionName\":\"sendMessage\",\"parameters\":{\"content\":\"今天天气怎么样\"}})",
                shadowOf(webView).getLastEvaluatedJavascript());

        // what the page's script tag then asks the server
        try (InputStream in = new URL(answerUrl + "?question=" + URLEncoder.encode("今天天气怎么样", "UTF-8")
                + "&callback=robotAnswer1").openStream()) {
            // The whole response is read and also used as the assertion message, so a failure
            // shows what came back. It must be a JSONP call of robotAnswer1 whose body contains
            // the expected answer.
            String script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(script, script.startsWith("robotAnswer1({") && script.contains("多云"));
        }
        // Destroying the activity and idling the looper keeps its posted work from running into
        // the next test.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFingerOnTheVoiceButtonOpensTheVoiceBoard() {
        Application app = ApplicationProvider.getApplicationContext();
        // RECORD_AUDIO is granted before the tap, so the test does not depend on a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<SmartRobotActivity> controller = Robolectric.buildActivity(SmartRobotActivity.class).setup();
        UserCentreTesting.tap(controller.get(), controller.get().viewBinding.voiceIv);
        // Advances the main looper 300 ms so that delayed work from the tap, such as showing the
        // board, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board instanceof SecondVoiceBoard && board.isShowing());
        // a finger held on 按住说话: the board listens, its turning mark round the button leaves the button's own mark seen
        SecondVoiceBoard voice = (SecondVoiceBoard) board;
        View button = voice.actionButton;
        int[] at = new int[2];
        // The button's position in window coordinates is used to send the touch to the root view,
        // so normal hit-testing routes it to the button as a real finger would be.
        button.getLocationInWindow(at);
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the finger stays held while the board's
        // state is checked.
        button.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                at[0] + button.getWidth() / 2f, at[1] + button.getHeight() / 2f, 0));
        assertEquals(View.VISIBLE, voice.waveIcon.getVisibility());
        // Draws the whole root into one bitmap and the button alone into another. The centre pixel
        // of the button's own drawing must equal the pixel at the same spot in the full drawing,
        // so nothing drawn over it covers the button's mark. For example, a button at (100, 200)
        // of size 80×80 compares mark(40, 40) with seen(140, 240).
        Bitmap seen = Bitmap.createBitmap(button.getRootView().getWidth(), button.getRootView().getHeight(), Bitmap.Config.ARGB_8888);
        button.getRootView().draw(new Canvas(seen));
        Bitmap mark = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(mark));
        assertEquals(mark.getPixel(button.getWidth() / 2, button.getHeight() / 2),
                seen.getPixel(at[0] + button.getWidth() / 2, at[1] + button.getHeight() / 2));
        board.dismiss();
        // The board is dismissed and the STT service, fetched through ARouter, releases its
        // dialog, so later tests do not find it still open.
        ARouter.getInstance().navigation(SttService.class).releaseTtsDialog();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
