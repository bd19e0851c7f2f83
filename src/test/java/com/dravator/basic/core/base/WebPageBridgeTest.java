package com.dravator.basic.core.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.core.R;
import com.dravator.basic.core.activity.VideoCoverSelectActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.lbsamap.locationPoint.LocationPointActivity;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.PictureSelectorActivity;
import com.dravator.luck.picture.lib.config.PictureSelectionConfig;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A web page of the app: a tel: link clicked in it reaches the dialer through the scheme
 * dispatcher, and the page's xhAppJSBridge calls get their answers (pickers through the activity
 * result, a block upload through the server stand-in, read aloud through the TTS service, the
 * user's fields once the user agrees, asked again for new fields or another user); through the
 * smart bridge it shows and uploads the photo it picked and no other file, and the older bridge
 * gives it the user's name and avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageBridgeTest {

    private Application app;
    private ActivityController<? extends FragmentActivity> controller;
    private BaseWebViewFragment fragment;
    private WebView webView;
    private int profileCalls;

    @Before
    @SuppressWarnings("unchecked")
    public void openAWebPage() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // the utilities library keeps the first application it saw; a device process has only this one
        Utils.init(app);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        // the device has a dialer
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "com.android.dialer.DialtactsActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12345")), dialer);

        ARouterUtils.openUrl(app, RetrofitManager.baseUrl() + "h5/page/agreement1.html");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity((Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        // the page's resize, which the fragment posts 100 ms after it resumes, runs before the page's calls
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (Fragment each : controller.get().getSupportFragmentManager().getFragments()) {
            if (each instanceof BaseWebViewFragment) {
                fragment = (BaseWebViewFragment) each;
            }
        }
        webView = (WebView) fragment.webView.getView();
    }

    @After
    public void closeThePage() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTelLinkReachesTheDialer() {
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:12345"));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());
    }

    @Test
    public void bridgeActionsAnswerThePage() {
        fragment.getJsBridge2().JSCallNative("{\"actionName\":\"getDeviceInfo\",\"callbackActionName\":\"device1\",\"parameters\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        String reply = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(reply, reply.startsWith("javascript:window.xhWebJSBridge.nativeCallJS({\"actionName\":\"device1\",\"parameters\":{")
                && reply.contains("\"brand\""));

        // a call is confirmed first, then the dialer gets the number
        Activity activity = controller.get();
        fragment.getJsBridge2().JSCallNative("{\"actionName\":\"makePhoneCall\",\"callbackActionName\":\"call2\",\"parameters\":{\"phoneNumber\":\"12345\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag(activity.getClass().getSimpleName());
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());

        // the older bridge asked for a cloud page with no link leaves the page as it is
        fragment.getJsBridge().JSCallNative("{\"actionName\":\"skipCloudPage\",\"parameters\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        fragment.getJsBridge2().JSCallNative("{\"actionName\":\"closeWindow\",\"parameters\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickersAnswerWithTheChosenFile() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String[] actions = {"openCamera", "openGallery", "openPictureSelector", "openVideoSelector"};
        for (String action : actions) {
            call(action, "{}");
            Intent started = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
            assertEquals(action, PictureSelectorActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(action, "openCamera".equals(action), PictureSelectionConfig.getInstance().camera);
            LocalMedia chosen = new LocalMedia("/cache/" + action + ".jpg", 0, 1, "image/jpeg");
            shadowOf(controller.get()).receiveResult(started, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(Collections.singletonList(chosen)));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(lastReply(), "/cache/" + action + ".jpg", answer().getString("filePath"));
        }

        call("videoCover", "{\"path\":\"/cache/v.mp4\"}");
        ShadowActivity.IntentForResult cover = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(VideoCoverSelectActivity.class.getName(), cover.intent.getComponent().getClassName());
        assertEquals("/cache/v.mp4", cover.intent.getStringExtra(VideoCoverSelectActivity.EXTRA_VIDEO_PATH));
        // the cover page: 取消 and 保存 on its top bar over the preview, the frames' track below; 取消 by finger leaves it
        ActivityController<VideoCoverSelectActivity> choice = Robolectric.buildActivity(VideoCoverSelectActivity.class, cover.intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        TextView save = choice.get().findViewById(R.id.tv_save);
        View track = choice.get().findViewById(R.id.fl_track_container);
        assertTrue("保存".contentEquals(save.getText()) && save.isShown() && save.getBottom() <= choice.get().findViewById(R.id.fl_preview_container).getTop());
        assertTrue(track.getHeight() > 0 && track.getTop() >= choice.get().findViewById(R.id.fl_preview_container).getBottom());
        TextView cancel = choice.get().findViewById(R.id.tv_cancel);
        assertEquals("取消", cancel.getText().toString());
        UserCentreTesting.tap(choice.get(), cancel);
        assertTrue(choice.get().isFinishing());
        choice.destroy();
        shadowOf(controller.get()).receiveResult(cover.intent, Activity.RESULT_OK,
                new Intent().putExtra(VideoCoverSelectActivity.RESULT_COVER_PATH, "/cache/cover.jpg"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lastReply(), "/cache/cover.jpg", answer().getString("filePath"));
    }

    @Test
    public void aSignatureAskedForWithANumberIsSigned() throws Exception {
        NewsTestSupport.signIn("13800000002");
        try {
            JSONObject signed = new JSONObject(fragment.getJsObject().getApiSign("{\"page\":1,\"channel\":\"news\"}"));
            assertEquals("1", signed.getString("page"));
            assertTrue(signed.toString(), signed.getString("signature").length() > 0);
        } finally {
            UserCache.getInstance().setUserInfo(null);
        }
    }

    @Test
    public void aPlacePickerLeftWithNoPlaceAnswersAFailure() throws Exception {
        call("chooseLocation", "{}");
        Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(LocationPointActivity.class.getName(), picker.getComponent().getClassName());
        // its 取消 closes it with no place
        shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lastReply(), 0, answer().getInt("status"));
        assertEquals(-1, answer().getInt("code"));
        assertEquals("获取定位失败", answer().getString("message"));
    }

    @Test
    public void aBlockUploadReachesTheServer() throws Exception {
        byte[] bytes = "照片的内容".getBytes("UTF-8");
        File file = new File(app.getCacheDir(), "photo.jpg");
        Files.write(file.toPath(), bytes);
        // a file of the app's own data named by the page is not uploaded, the photo is
        File notes = new File(app.getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "笔记".getBytes("UTF-8"));
        String base = RetrofitManager.baseUrl();
        for (File each : new File[]{notes, file}) {
            call("multipartUpload", new JSONObject().put("filePath", each.getPath())
                    .put("checkUploadUrl", base + "upload/getUploadJobInfo").put("blockUploadUrl", base + "upload/fileChunkUpload")
                    .put("uploadCallbackUrl", base + "upload/uploadCallback").toString());
        }
        // up to 30 s, as the suite's other waits: the app's client alone allows 10 s for a connect
        for (int i = 0; i < 600 && !lastReply().contains("upload1"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(lastReply(), 1, answer().getInt("status"));
        String stored = new JSONObject(answer().getString("data")).getJSONObject("obj").getString("filePath");
        try (InputStream in = new URL(stored).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        URL notesStored = new URL(base + "upload/files/" + FileUtils.getFileMD5ToString(notes));
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            assertEquals(404, ((HttpURLConnection) notesStored.openConnection()).getResponseCode());
        }
    }

    @Test
    public void aPageShowsThePhotoItPickedAndNoOtherFile() throws Exception {
        byte[] bytes = "照片的内容".getBytes(StandardCharsets.UTF_8);
        String picked = pickAPhoto(bytes);
        WebResourceResponse shown = load("https://MediaConvergenceXinhua" + picked);
        assertArrayEquals(bytes, shown.getData().readAllBytes());
        // a file of the app's own data is not served to the page
        File notes = new File(app.getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), bytes);
        assertNull(load("https://MediaConvergenceXinhua" + notes.getPath()));
    }

    @Test
    public void aPageUploadsThePhotoItPickedAndNoOtherFile() throws Exception {
        byte[] bytes = "照片的内容".getBytes(StandardCharsets.UTF_8);
        String picked = pickAPhoto(bytes);
        File notes = new File(app.getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "笔记".getBytes(StandardCharsets.UTF_8));
        String url = RetrofitManager.baseUrl() + "upload/uploadFile";
        List<String> replies = new ArrayList<>();
        // a file of the app's own data named by the page is not uploaded; the photo it picked is
        callSmart("uploadFile", new JSONObject().put("url", url).put("data", new JSONObject().put("file", notes.getPath())).toString(), replies);
        callSmart("uploadFile", new JSONObject().put("url", url).put("data", new JSONObject().put("file", picked)).toString(), replies);
        NewsTestSupport.waitFor(() -> !replies.isEmpty());
        for (int i = 0; i < 40 && replies.size() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(replies.toString(), 1, replies.size());
        try (InputStream in = new URL(new JSONObject(replies.get(0)).getJSONObject("obj").getString("filePath")).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        // an upload whose request fails still answers the page
        replies.clear();
        callSmart("uploadFile", new JSONObject().put("url", "http://127.0.0.1:1/upload")
                .put("data", new JSONObject().put("file", picked)).toString(), replies);
        NewsTestSupport.waitFor(() -> !replies.isEmpty());
    }

    @Test
    public void theOlderBridgeGivesThePageTheUsersAvatar() throws Exception {
        UserInfoBean user = NewsTestSupport.signIn("13800000002");
        try {
            fragment.getJsBridge().JSCallNative("{\"actionName\":\"getUserInfo\",\"callbackActionName\":\"user1\"}");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(lastReply(), user.getUsernameAudited(), answer().getString("userName"));
            assertEquals(lastReply(), user.getHeadimgAudited(), answer().getString("userAvatar"));
        } finally {
            UserCache.getInstance().setUserInfo(null);
        }
    }

    @Test
    public void readAloudEndsWithTheSpeechEnginesAnswer() throws Exception {
        call("readTextByVoice", "{\"text\":\"今日新闻\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // the speech engine here has no network: the reading ends with its error
        assertEquals(lastReply(), 0, answer().getInt("status"));
        assertEquals(3, answer().getInt("state"));
        assertTrue(lastReply(), answer().has("message"));
    }

    @Test
    public void aConsentHoldsForItsUserAndItsFieldsOnly() throws Exception {
        // the page's own resize, due 100 ms after it resumes, runs before the answers are read
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NewsTestSupport.signIn("13800000002");
        try {
            // the account goes to the page once the user agrees on the sheet; asked again, it goes at once
            askForProfile("[\"ACCOUNT\"]", true);
            assertEquals("800002", answer().getString("id"));
            askForProfile("[\"ACCOUNT\"]", false);
            // the phone number is asked for on its own sheet
            askForProfile("[\"ACCOUNT\",\"MOBILE\"]", true);
            assertEquals("13800000002", answer().getString("phone"));
            // another user signed in on this device is asked too
            NewsTestSupport.signIn("13800000003");
            askForProfile("[\"ACCOUNT\"]", true);
            assertEquals("800003", answer().getString("id"));
        } finally {
            UserCache.getInstance().setUserInfo(null);
        }
    }

    /** The page asks for a mini program's fields of the user; when [asks], the consent sheet comes first and a finger agrees on it. */
    private void askForProfile(String range, boolean asks) throws Exception {
        String name = "profile" + (++profileCalls);
        fragment.getJsBridge2().JSCallNative("{\"actionName\":\"getUserProfile\",\"callbackActionName\":\"" + name
                + "\",\"parameters\":{\"code\":\"RedesignXinhuaMicro-CITYGUIDE\",\"range\":" + range + "}}");
        NewsTestSupport.waitFor(() -> sheet() != null || lastReply().contains("\"" + name + "\""));
        assertEquals(range, asks, sheet() != null);
        if (asks) {
            View agree = sheet().requireView().findViewById(R.id.tv_agree_and_authorize);
            NewsTestSupport.waitFor(() -> agree.isShown() && agree.getWidth() > 0);
            int[] at = new int[2];
            agree.getLocationInWindow(at);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                agree.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + agree.getWidth() / 2f, at[1] + agree.getHeight() / 2f, 0));
            }
            NewsTestSupport.waitFor(() -> sheet() == null && lastReply().contains("\"" + name + "\""));
        }
    }

    private Fragment sheet() {
        return controller.get().getSupportFragmentManager().findFragmentByTag("UserAuthorizationDialog");
    }

    /** The page picks one photo through the smart bridge's chooseImage; the picker hands back a file of [bytes] in its folder. */
    private String pickAPhoto(byte[] bytes) throws Exception {
        File photo = new File(app.getCacheDir(), "picture_selector/photo.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), bytes);
        List<String> replies = new ArrayList<>();
        callSmart("chooseImage", "{\"count\":1}", replies);
        Intent started = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        shadowOf(controller.get()).receiveResult(started, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(photo.getPath(), 0, 1, "image/jpeg"))));
        shadowOf(Looper.getMainLooper()).idle();
        return new JSONArray(replies.get(0)).getJSONObject(0).getString("filePath");
    }

    /** The page loads [url] (a picture in it); what the app serves for it, or null. */
    private WebResourceResponse load(String url) {
        Uri uri = Uri.parse(url);
        return shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    /** The page calls a handler of the smart bridge (WebViewJavascriptBridge.callHandler); its answers go to [replies]. */
    private void callSmart(String handler, String data, List<String> replies) {
        fragment.webView.messageHandlers.get(handler).handler(data, replies::add);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void call(String action, String parameters) {
        fragment.getJsBridge2().JSCallNative("{\"actionName\":\"" + action + "\",\"callbackActionName\":\""
                + (action.equals("multipartUpload") ? "upload1" : action + "1") + "\",\"parameters\":" + parameters + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The parameters of the page's last answer. */
    private JSONObject answer() throws Exception {
        String reply = lastReply();
        return new JSONObject(reply.substring(reply.indexOf('(') + 1, reply.lastIndexOf(')'))).getJSONObject("parameters");
    }

    private String lastReply() {
        String reply = shadowOf(webView).getLastEvaluatedJavascript();
        return reply == null ? "" : reply;
    }
}
