/*
 * Drives the snapshot screens under Robolectric after MediaTests.bindLogicService(), checking
 * results both on screen and by calling the Retrofit services directly. Each test signs in and
 * builds activities with ActivityController. The shared controller field lets close() tear down
 * whichever activity is still open and then restore the site's snapshot switch, which the third
 * test forces on. Taps go through tap(), which sends down and up events at a view's centre through
 * its window, so the view must already be laid out and shown. shows() and MediaTests.waitFor poll
 * the view tree until asynchronous loads land, while everyones() and getMyPaipaiList read lists
 * back from the services to confirm what the screens saved or published.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.widget.media.XYVerticalVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.services.RecordService;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.ParseNewsUtils;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.PaiFragment;
import com.dravator.basic.subscribe.widget.SelectPaiVideoDialog;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.PictureSelectorActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

/**
 * Snapshots (拍拍): my snapshots list only mine; a short video uploaded and saved is mine, unpublished, and once
 * published everyone's list shows it; for a user with a snapshot account the new-post entrance offers album or
 * camera, and a video picked there is posted by finger taps with its cover under that account and listed as mine.
 */
@RunWith(RobolectricTestRunner.class)
public class PaiTest {
    /**
     * Holds the activity currently under test so close() can end it even when an assertion fails
     * midway; tests reassign it when they move on to the next screen.
     */
    private ActivityController<?> controller;
    /**
     * Read once per test instance, before any test changes it, so close() can put the snapshot
     * switch back; the switch is written as 1 for on and 0 for off.
     */
    private final boolean siteOpensSnapshots = AppThemeInstance.getInstance().isOpenPaiPai();

    /**
     * Runs after every test: ends the last activity, signs out so the next test starts with no
     * user, and restores the snapshot switch.
     */
    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        MediaTests.signOut();
        AppThemeInstance.getInstance().setIsOpenPaiPai(siteOpensSnapshots ? 1 : 0);
    }

    @Test
    public void mySnapshotsListOnlyMine() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000001");
        controller = Robolectric.buildActivity(MyPaiListActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        // The list loads asynchronously, so waitFor polls until the user's own title appears in
        // the decor view tree; the negative check after it only means something once the list has
        // loaded.
        assertTrue(MediaTests.waitFor(() -> shows(root, "雨后的宛陵湖")));
        // This title is expected in the data but not as this user's post, so its absence shows the
        // list is limited to the signed-in user.
        assertFalse(shows(root, "鳌峰公园的荷花开了"));
    }

    @Test
    public void aShortVideoIsUploadedSavedAndPublished() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000003");
        Application app = ApplicationProvider.getApplicationContext();
        // The commit page is given a real temporary file path; the eight bytes only make the file
        // exist with content, and nothing in this test reads them back.
        File video = File.createTempFile("pai", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // ShortVideoCommitActivity reads its input from a Bundle under the "bundle" extra, keyed
        // by its FILE_PATH, FILE_DURATION and FILE_SOURCE constants; here the duration is 8 and
        // the source is 1.
        Bundle file = new Bundle();
        file.putString(ShortVideoCommitActivity.FILE_PATH, video.getPath());
        file.putLong(ShortVideoCommitActivity.FILE_DURATION, 8);
        file.putInt(ShortVideoCommitActivity.FILE_SOURCE, 1);
        controller = Robolectric.buildActivity(ShortVideoCommitActivity.class,
                new Intent(app, ShortVideoCommitActivity.class).putExtra("bundle", file)).setup();
        ((EditText) controller.get().findViewById(R.id.ed_file_name)).setText("水阳江边的晚霞");
        // performClick skips touch dispatch, unlike tap() used later, so this checks only the save
        // action and not that the button can be reached by a finger.
        controller.get().findViewById(R.id.tv_save).performClick();
        // A finishing activity is the sign that the save request came back; the saved item is then
        // fetched straight from RecordService.
        assertTrue(MediaTests.waitFor(() -> controller.get().isFinishing()));
        List<NewsItemBean> mine = ParseNewsUtils.parseNewsContent(RetrofitManager.getInstance().retrofit
                .create(RecordService.class).getMyPaipaiList(new BaseParam().getMapNotNull()).execute().body()).getList();
        // findFirst().get() throws NoSuchElementException if the saved title is missing, failing
        // the test here; the bean it finds is handed to the publish page.
        NewsItemBean saved = mine.stream().filter(i -> "水阳江边的晚霞".equals(i.getTitle())).findFirst().get();
        // Saving alone must not publish, so the title is still absent from everyone's list.
        assertFalse(everyones().contains("水阳江边的晚霞"));
        // The commit page is closed before the field is reused, so close() only has to tear down
        // the publish page.
        controller.pause().stop().destroy();

        // The whole saved NewsItemBean goes to PaiPublishActivity under the
        // "PaiPublishActivity_tag" extra.
        controller = Robolectric.buildActivity(PaiPublishActivity.class,
                new Intent(app, PaiPublishActivity.class).putExtra("PaiPublishActivity_tag", saved)).setup();
        // the publish page's 发布 takes a finger
        TextView publish = controller.get().findViewById(R.id.tv_save);
        // The publish page reuses the tv_save id, but its button must read the publish string.
        assertEquals(controller.get().getString(R.string.publish), publish.getText().toString());
        tap(controller.get(), publish);
        assertTrue(MediaTests.waitFor(() -> controller.get().isFinishing()));
        // After publishing, the same title now appears in everyone's list.
        assertTrue(everyones().contains("水阳江边的晚霞"));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp") // a phone that shows the whole form, the picked video with it
    public void aMediaUsersEntranceOffersAlbumOrCameraAndThePostIsMine() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800039590");
        // the site opens snapshots, as the launch's site info tells
        AppThemeInstance.getInstance().setIsOpenPaiPai(1);
        controller = Robolectric.buildActivity(MyPaiListActivity.class).setup();
        MyPaiListActivity mine = (MyPaiListActivity) controller.get();
        View root = mine.getWindow().getDecorView();
        // The list fragment sits in fl_content, and choice() searches that fragment's child
        // fragment manager, so the test expects the entrance to show its dialog from the fragment
        // rather than from the activity.
        PaiFragment list = (PaiFragment) mine.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        tap(mine, mine.findViewById(R.id.iv_pai_entrance));
        // The dialog fragment appears asynchronously; waiting for a non-zero height ensures it is
        // laid out, which tap() asserts.
        assertTrue(MediaTests.waitFor(() -> choice(list) != null && choice(list).getView().getHeight() > 0));
        // the sheet offers the album, the camera and cancel in words; the album opens the picture selector
        View album = choice(list).getView().findViewById(R.id.btn_pick_photo);
        assertEquals("相册", ((TextView) album).getText().toString());
        // The tap goes through the dialog's own window, because the sheet is drawn in that window
        // over the activity.
        tap(choice(list).getDialog(), album);
        // The album button starts PictureSelectorActivity for a result; the test builds that
        // activity from the captured intent itself and later feeds its result back to the list
        // page by hand.
        ShadowActivity.IntentForResult selecting = shadowOf(mine).getNextStartedActivityForResult();
        ActivityController<PictureSelectorActivity> selector = Robolectric.buildActivity(PictureSelectorActivity.class, selecting.intent).setup();
        // The selector in turn asks the system picker for a video; the test answers with a content
        // Uri whose stream it first registers on the shadow content resolver.
        Intent picker = shadowOf(selector.get()).getNextStartedActivityForResult().intent;
        assertEquals("video/*", picker.getType());
        Uri picked = Uri.parse("content://com.example.gallery/video/9");
        shadowOf(selector.get().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        shadowOf(selector.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        Intent result = shadowOf(selector.get()).getResultIntent();
        selector.pause().stop().destroy();
        // obtainMultipleResult turns the selector's result intent into picked items; the first
        // item's path keys the metadata below.
        String video = PictureSelector.obtainMultipleResult(result).get(0).getPath();
        // ShadowMediaMetadataRetriever answers by path: width 270, height 480, duration 8000 ms,
        // and a frame at 4000000 µs (4 s, halfway through the 8 s). All of it is registered before
        // the list page receives the result.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "270");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        ShadowMediaMetadataRetriever.addFrame(video, 4000000, Bitmap.createBitmap(270, 480, Bitmap.Config.ARGB_8888));
        // Delivering RESULT_OK to the list page makes it start ShortVideoCommitActivity, which is
        // captured as the next started activity.
        shadowOf(mine).receiveResult(selecting.intent, Activity.RESULT_OK, result);
        Intent edit = shadowOf(mine).getNextStartedActivity();
        assertEquals(ShortVideoCommitActivity.class.getName(), edit.getComponent().getClassName());

        // the editor's back asks first, and its 确定 closes the page
        ActivityController<ShortVideoCommitActivity> leaving = Robolectric.buildActivity(ShortVideoCommitActivity.class, edit).setup();
        tap(leaving.get(), leaving.get().findViewById(R.id.iv_back));
        // getLatestDialog returns the confirmation that the back tap opened; 确定 is found by its
        // text inside the dialog's decor view.
        Dialog asking = ShadowDialog.getLatestDialog();
        tap(asking, MediaTests.find(asking.getWindow().getDecorView(), "确定"));
        assertTrue(leaving.get().isFinishing());
        leaving.pause().stop().destroy();
        // name and description typed into their fields, then 提交 sends it
        ActivityController<ShortVideoCommitActivity> editor = Robolectric.buildActivity(ShortVideoCommitActivity.class, edit).setup();
        type(editor.get(), R.id.ed_file_name, "宛溪河的黄昏");
        type(editor.get(), R.id.ed_file_desc, "傍晚的宛溪河边");
        // a finger on the picked video plays it full screen, its back mark over it and its play mark, time and bar at the foot
        tap(editor.get(), editor.get().findViewById(R.id.iv_file_image));
        Intent[] playing = new Intent[1];
        // Each poll takes the next started intent and discards any whose component is missing or
        // is not PaiPreviewActivity; the one-element array lets the lambda hand the match out.
        assertTrue(MediaTests.waitFor(() -> (playing[0] = shadowOf(editor.get()).getNextStartedActivity()) != null && playing[0].getComponent() != null
                && PaiPreviewActivity.class.getName().equals(playing[0].getComponent().getClassName())));
        ActivityController<PaiPreviewActivity> preview = Robolectric.buildActivity(PaiPreviewActivity.class, playing[0]).setup();
        View screen = preview.get().getWindow().getDecorView();
        // Idling the main looper runs pending layout and posted work before any size is read.
        shadowOf(Looper.getMainLooper()).idle();
        View bar = preview.get().findViewById(R.id.ll_detail_comment);
        // The player must be taller than the control bar, and the bar's bottom must lie below
        // three quarters of the decor height in integer arithmetic, e.g. past 750 px for a 1000 px
        // decor.
        assertTrue(preview.get().findViewById(R.id.video_view).getHeight() > bar.getBottom() - bar.getTop() && bar.getBottom() > screen.getHeight() * 3 / 4);
        // the cover fills the player; 3 s after the video is ready the marks go, and a finger on the video brings them back
        XYVerticalVideoPlayer player = preview.get().findViewById(R.id.video_view);
        // thumbImage is the cover view inside the player; equal heights mean the cover fills it.
        assertEquals(player.getHeight(), player.findViewById(R.id.thumbImage).getHeight());
        View big = preview.get().findViewById(R.id.iv_p_state_big);
        // The marks hide on a timer after the video is ready, so the test waits instead of
        // asserting at once.
        assertTrue(MediaTests.waitFor(() -> !bar.isShown() && !big.isShown()));
        tap(preview.get(), player);
        // 倍速 is found by its text under the player, so the speed control must come back together
        // with the bar and the big play mark.
        assertTrue(bar.isShown() && big.isShown() && MediaTests.find(player, "倍速").isShown());
        // a finger on the full-screen mark shows the video full screen, where a finger on the video brings its marks;
        // its shrink mark, then its back mark, return to the preview
        for (boolean byBack : new boolean[]{false, true}) {
            tap(preview.get(), player.getFullscreenButton());
            GSYVideoPlayer full = player.getFullWindowPlayer();
            tap(preview.get(), full);
            tap(preview.get(), byBack ? full.getBackButton() : full.getFullscreenButton());
            assertNull(player.getFullWindowPlayer());
        }
        // left_btn closes the preview while the editor stays alive, so its submit button can be
        // tapped next.
        tap(preview.get(), preview.get().findViewById(R.id.left_btn));
        assertTrue(preview.get().isFinishing());
        preview.pause().stop().destroy();
        View send = editor.get().findViewById(R.id.tv_save);
        assertEquals("提交", ((TextView) send).getText().toString());
        tap(editor.get(), send);
        assertTrue(MediaTests.waitFor(() -> editor.get().isFinishing()));
        editor.pause().stop().destroy();
        // kept under the user's own account, its cover uploaded, and listed in 我的拍拍
        NewsItemBean saved = ParseNewsUtils.parseNewsContent(RetrofitManager.getInstance().retrofit.create(RecordService.class)
                .getMyPaipaiList(new BaseParam().getMapNotNull()).execute().body()).getList().stream()
                .filter(i -> "宛溪河的黄昏".equals(i.getTitle())).findFirst().get();
        // The stored media id and description are read from the saved item's media bean, as
        // returned by getMyPaipaiList.
        assertEquals("39501", saved.getMediaBean().getMediaId());
        assertEquals("傍晚的宛溪河边", saved.getMediaBean().getDescription());
        assertFalse(saved.getMediaBean().getCoverImg_s().contains("pai-cover"));
        // root belongs to the list page built at the start, which is still open, so the new title
        // must appear there without rebuilding the activity.
        assertTrue(MediaTests.waitFor(() -> shows(root, "宛溪河的黄昏")));
    }

    /** A finger on the view's centre, through the window it is shown in. */
    private static void tap(Window.Callback window, View view) {
        // Idling first runs pending layout so the location and sizes are current; the assertion
        // then fails fast on a hidden or zero-size view, which a dispatched touch would otherwise
        // miss without any error.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // Down then up at one point, with times 0 and meta state 0; e.g. a view at (100, 200)
        // sized 300×80 is tapped at (250.0, 240.0).
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        // Idle again so click handlers posted by the view run before the caller checks the
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the field by finger and types the text into it. */
    private static void type(Activity activity, int field, String text) {
        EditText edit = activity.findViewById(field);
        tap(activity, edit);
        // Focus shows that the touch reached the field; setText then fills it without an input
        // method.
        assertTrue(edit.hasFocus());
        edit.setText(text);
    }

    /** The album-or-camera choice the snapshot list shows. */
    private static SelectPaiVideoDialog choice(PaiFragment list) {
        for (Fragment fragment : list.getChildFragmentManager().getFragments()) {
            // A dialog fragment with no view yet is skipped, so null means none is shown so far;
            // the first match found is returned.
            if (fragment instanceof SelectPaiVideoDialog && fragment.getView() != null) {
                return (SelectPaiVideoDialog) fragment;
            }
        }
        return null;
    }

    /** The titles of everyone's published snapshots. */
    private static String everyones() throws Exception {
        HashMap<String, String> params = new BaseParam().getMapNotNull();
        // One page of up to 50 items is asked for, so a title beyond it would be missed; titles
        // are joined with newlines, and contains() is a substring check.
        params.put("pageSize", "50");
        StringBuilder titles = new StringBuilder();
        ParseNewsUtils.parseNewsContent(RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                .obtainAllPai(params).execute().body()).getList().forEach(i -> titles.append(i.getTitle()).append('\n'));
        return titles.toString();
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly; visibility is not
     * checked, so a hidden view also counts.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
