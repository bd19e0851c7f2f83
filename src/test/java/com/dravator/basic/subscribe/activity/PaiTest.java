package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.services.RecordService;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.ParseNewsUtils;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.basic.subscribe.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

/**
 * Snapshots (拍拍): my snapshots list only mine; a short video uploaded and saved is mine, unpublished, and once
 * published everyone's list shows it.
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
