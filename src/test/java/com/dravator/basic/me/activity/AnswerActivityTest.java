package com.dravator.basic.me.activity;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.shows;
import static com.dravator.basic.me.UserCentreTesting.signIn;
import static com.dravator.basic.me.UserCentreTesting.waitFor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * My questions (the mine tab's 我的提问) list what the user asked the media accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {

    @Test
    public void myQuestionsAreListed() throws Exception {
        bindLogicService();
        signIn("13800000002");
        ActivityController<AnswerActivity> controller = Robolectric.buildActivity(AnswerActivity.class).setup();
        waitFor(() -> shows(controller.get(), "宣城什么时候通高铁到上海？"));
        controller.destroy();
    }
}
