/*
 * Signs in, opens the user's question list and waits for a question known to the logic service,
 * then follows it with simulated taps to QuestionDetailActivity and on to InputQuestionActivity.
 * Each next page is built from the intent recorded on the application's shadow. After the new
 * question is sent the detail is paused and resumed, and the test waits for it as the last row of
 * the list.
 */
package com.dravator.basic.me.activity;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.routeFromThisApplication;
import static com.dravator.basic.me.UserCentreTesting.shows;
import static com.dravator.basic.me.UserCentreTesting.signIn;
import static com.dravator.basic.me.UserCentreTesting.tap;
import static com.dravator.basic.me.UserCentreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.subscribe.MediaTests;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.activity.InputQuestionActivity;
import com.dravator.basic.subscribe.activity.QuestionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * My questions (the mine tab's 我的提问) list what the user asked the media accounts; a question opens its detail,
 * whose 提问 asks the account again.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {

    @Test
    public void myQuestionsAreListed() throws Exception {
        bindLogicService();
        routeFromThisApplication();
        // The user is signed in before the list page is built, so its first load is this user's
        // questions.
        signIn("13800000002");
        ActivityController<AnswerActivity> controller = Robolectric.buildActivity(AnswerActivity.class).setup();
        // The list fills in asynchronously, so the test waits for the question text to show.
        waitFor(() -> shows(controller.get(), "宣城什么时候通高铁到上海？"));

        // a finger on it opens its detail; there 提问, beside the share mark, opens the question form
        tap(controller.get(), MediaTests.find(controller.get().getWindow().getDecorView(), "宣城什么时候通高铁到上海？"));
        Application app = ApplicationProvider.getApplicationContext();
        // The detail is built from the intent recorded on the application's shadow after the tap.
        ActivityController<QuestionDetailActivity> detail = Robolectric.buildActivity(QuestionDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        TextView ask = detail.get().findViewById(R.id.right_tv);
        // The 提问 button becomes visible only after the detail has loaded, so the test waits before
        // reading it.
        waitFor(ask::isShown);
        assertEquals("提问", ask.getText().toString());
        tap(detail.get(), ask);
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(InputQuestionActivity.class.getName(), form.getComponent().getClassName());

        // what is asked there joins the thread, its row marked 提问
        ActivityController<InputQuestionActivity> input = Robolectric.buildActivity(InputQuestionActivity.class, form).setup();
        ((EditText) input.get().findViewById(R.id.et_qa_content)).setText("通车后票价多少？");
        tap(input.get(), input.get().findViewById(R.id.tv_confirm));
        // The form finishing means the question was sent.
        waitFor(input.get()::isFinishing);
        input.destroy();
        // Pausing and resuming the detail runs its resume handling; the test expects the new
        // question to appear in the list after this.
        detail.pause().resume();
        RecyclerView replies = detail.get().findViewById(R.id.qa_detail_list);
        // The newest entry is the last child, e.g. with three rows getChildAt(2); checking the
        // count first avoids asking for child -1 on an empty list.
        waitFor(() -> replies.getChildCount() > 0 && shows(replies.getChildAt(replies.getChildCount() - 1), "通车后票价多少？"));
        // The row's qa_shape label tells a question from a reply.
        assertEquals("提问", ((TextView) replies.getChildAt(replies.getChildCount() - 1).findViewById(R.id.qa_shape)).getText().toString());
        detail.destroy();
        controller.destroy();
    }
}
