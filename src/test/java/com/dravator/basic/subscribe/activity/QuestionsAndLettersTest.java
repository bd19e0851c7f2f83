/*
 * Checks the media-account question pages and the question and letter forms under Robolectric,
 * after MediaTests.bindLogicService(). The first test opens one account's question list and waits
 * for a question and its answer text, then lays the views out by hand and taps a voice answer to
 * start playback. The second test submits a question and then a letter through their forms, and
 * confirms each by reading the lists back through SubscribeService. The shared controller field
 * lets close() tear down whichever activity is open, and close() also signs out.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageResponse;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.basic.subscribe.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

/**
 * Questions to a media account and letters to it: an account's questions listed with the account's answers; a
 * signed-in user asking a question and writing a letter, which the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionsAndLettersTest {
    private ActivityController<?> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        MediaTests.signOut();
    }

    @Test
    public void anAccountsQuestionsShowTheirAnswers() throws Exception {
        MediaTests.bindLogicService();
        Application app = ApplicationProvider.getApplicationContext();
        // The account whose questions are listed is passed under QueryQuestionByMediaActivity.ID.
        controller = Robolectric.buildActivity(QueryQuestionByMediaActivity.class,
                new Intent(app, QueryQuestionByMediaActivity.class).putExtra(QueryQuestionByMediaActivity.ID, "35101")).setup();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(MediaTests.waitFor(() -> shows(root, "宣城什么时候通高铁到上海？")));
        assertTrue(shows(root, "宣城至上海的高铁线路正在建设中，开通后将第一时间发布。"));
        // a voice answer shows its length, and a finger on it plays it
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The 12" length label sits two levels inside the XYRecordPlayer, so its grandparent is
        // cast; any change to that nesting breaks this cast.
        XYRecordPlayer voice = (XYRecordPlayer) MediaTests.find(root, "12\"").getParent().getParent();
        UserCentreTesting.tap(controller.get(), voice);
        // Any state other than CURRENT_STATE_NORMAL shows that the tap started playback.
        assertTrue(MediaTests.waitFor(() -> voice.getCurrentState() != GSYVideoView.CURRENT_STATE_NORMAL));
    }

    @Test
    public void askAQuestionAndWriteALetter() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000001");
        Application app = ApplicationProvider.getApplicationContext();
        // The question form takes the target account under "mediaId".
        controller = Robolectric.buildActivity(InputQuestionActivity.class,
                new Intent(app, InputQuestionActivity.class).putExtra("mediaId", "35102")).setup();
        ((EditText) controller.get().findViewById(R.id.et_qa_content)).setText("宣城日报有电子版吗？");
        // performClick submits without touch dispatch; a finishing activity means the request came
        // back.
        controller.get().findViewById(R.id.tv_confirm).performClick();
        assertTrue(MediaTests.waitFor(() -> controller.get().isFinishing()));
        HashMap<String, String> byMedia = new BaseParam().getMapNotNull();
        byMedia.put("mediaId", "35102");
        // The account's questions are read straight from the service to confirm that the new one
        // was stored.
        QueryQuestionByCodeBean questions = service().queryQuestionByMedia(byMedia).execute().body();
        assertTrue(questions.getList().stream().anyMatch(q -> "宣城日报有电子版吗？".equals(q.getContent())));
        controller.pause().stop().destroy();

        // The letter form shares the et_qa_content and tv_confirm ids with the question form but
        // targets another account.
        controller = Robolectric.buildActivity(SendAndReplyMsgActivity.class,
                new Intent(app, SendAndReplyMsgActivity.class).putExtra("mediaId", "35101")).setup();
        ((EditText) controller.get().findViewById(R.id.et_qa_content)).setText("建议增加公交线路信息。");
        controller.get().findViewById(R.id.tv_confirm).performClick();
        assertTrue(MediaTests.waitFor(() -> controller.get().isFinishing()));
        // Letters are listed for the signed-in user with no account filter, so the check only
        // needs the text among that user's letters.
        LeaveMessageResponse letters = service().requestLeaveMessageListByUser(new BaseParam().getMapNotNull()).execute().body();
        assertTrue(letters.getList().stream().anyMatch(l -> "建议增加公交线路信息。".equals(l.getContent())));
    }

    private static SubscribeService service() {
        return RetrofitManager.getInstance().retrofit.create(SubscribeService.class);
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
