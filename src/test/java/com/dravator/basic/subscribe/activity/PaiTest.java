package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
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
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Snapshots (拍拍): my snapshots list only mine; a short video uploaded and saved is mine, unpublished, and once
 * published everyone's list shows it; for a user with a snapshot account the new-post entrance offers album or
 * camera, and a video picked there is posted with its cover under that account and listed as mine.
 */
@RunWith(RobolectricTestRunner.class)
public class PaiTest {
    private ActivityController<?> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        MediaTests.signOut();
    }

    @Test
    public void mySnapshotsListOnlyMine() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000001");
        controller = Robolectric.buildActivity(MyPaiListActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(MediaTests.waitFor(() -> shows(root, "雨后的宛陵湖")));
        assertFalse(shows(root, "鳌峰公园的荷花开了"));
    }

    @Test
    public void aShortVideoIsUploadedSavedAndPublished() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000003");
        Application app = ApplicationProvider.getApplicationContext();
        File video = File.createTempFile("pai", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Bundle file = new Bundle();
        file.putString(ShortVideoCommitActivity.FILE_PATH, video.getPath());
        file.putLong(ShortVideoCommitActivity.FILE_DURATION, 8);
        file.putInt(ShortVideoCommitActivity.FILE_SOURCE, 1);
        controller = Robolectric.buildActivity(ShortVideoCommitActivity.class,
                new Intent(app, ShortVideoCommitActivity.class).putExtra("bundle", file)).setup();
        ((EditText) controller.get().findViewById(R.id.ed_file_name)).setText("水阳江边的晚霞");
        controller.get().findViewById(R.id.tv_save).performClick();
        assertTrue(MediaTests.waitFor(() -> controller.get().isFinishing()));
        List<NewsItemBean> mine = ParseNewsUtils.parseNewsContent(RetrofitManager.getInstance().retrofit
                .create(RecordService.class).getMyPaipaiList(new BaseParam().getMapNotNull()).execute().body()).getList();
        NewsItemBean saved = mine.stream().filter(i -> "水阳江边的晚霞".equals(i.getTitle())).findFirst().get();
        assertFalse(everyones().contains("水阳江边的晚霞"));
        controller.pause().stop().destroy();

        controller = Robolectric.buildActivity(PaiPublishActivity.class,
                new Intent(app, PaiPublishActivity.class).putExtra("PaiPublishActivity_tag", saved)).setup();
        controller.get().findViewById(R.id.tv_save).performClick();
        assertTrue(MediaTests.waitFor(() -> controller.get().isFinishing()));
        assertTrue(everyones().contains("水阳江边的晚霞"));
    }

    @Test
    public void aMediaUsersEntranceOffersAlbumOrCameraAndThePostIsMine() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800039590");
        controller = Robolectric.buildActivity(MyPaiListActivity.class).setup();
        MyPaiListActivity mine = (MyPaiListActivity) controller.get();
        View root = mine.getWindow().getDecorView();
        PaiFragment list = (PaiFragment) mine.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        mine.findViewById(R.id.iv_pai_entrance).performClick();
        assertTrue(MediaTests.waitFor(() -> choice(list) != null));
        // the album: a video picked there goes to the editor, with its first frame as the cover
        choice(list).getView().findViewById(R.id.btn_pick_photo).performClick();
        Intent album = shadowOf(mine).getNextStartedActivityForResult().intent;
        File video = File.createTempFile("wanxi", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "270");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 4000000, Bitmap.createBitmap(270, 480, Bitmap.Config.ARGB_8888));
        LocalMedia media = new LocalMedia(video.getPath(), 8000, PictureMimeType.ofVideo(), "video/mp4");
        shadowOf(mine).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        Intent edit = shadowOf(mine).getNextStartedActivity();
        assertEquals(ShortVideoCommitActivity.class.getName(), edit.getComponent().getClassName());

        ActivityController<ShortVideoCommitActivity> editor = Robolectric.buildActivity(ShortVideoCommitActivity.class, edit).setup();
        ((EditText) editor.get().findViewById(R.id.ed_file_name)).setText("宛溪河的黄昏");
        editor.get().findViewById(R.id.tv_save).performClick();
        assertTrue(MediaTests.waitFor(() -> editor.get().isFinishing()));
        editor.pause().stop().destroy();
        // kept under the user's own account, its cover uploaded, and listed in 我的拍拍
        NewsItemBean saved = ParseNewsUtils.parseNewsContent(RetrofitManager.getInstance().retrofit.create(RecordService.class)
                .getMyPaipaiList(new BaseParam().getMapNotNull()).execute().body()).getList().stream()
                .filter(i -> "宛溪河的黄昏".equals(i.getTitle())).findFirst().get();
        assertEquals("39501", saved.getMediaBean().getMediaId());
        assertFalse(saved.getMediaBean().getCoverImg_s().contains("pai-cover"));
        assertTrue(MediaTests.waitFor(() -> shows(root, "宛溪河的黄昏")));
    }

    /** The album-or-camera choice the snapshot list shows. */
    private static SelectPaiVideoDialog choice(PaiFragment list) {
        for (Fragment fragment : list.getChildFragmentManager().getFragments()) {
            if (fragment instanceof SelectPaiVideoDialog && fragment.getView() != null) {
                return (SelectPaiVideoDialog) fragment;
            }
        }
        return null;
    }

    /** The titles of everyone's published snapshots. */
    private static String everyones() throws Exception {
        HashMap<String, String> params = new BaseParam().getMapNotNull();
        params.put("pageSize", "50");
        StringBuilder titles = new StringBuilder();
        ParseNewsUtils.parseNewsContent(RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                .obtainAllPai(params).execute().body()).getList().forEach(i -> titles.append(i.getTitle()).append('\n'));
        return titles.toString();
    }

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
