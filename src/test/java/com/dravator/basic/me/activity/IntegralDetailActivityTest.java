/*
 * Drives the points and exam screens under Robolectric, each test starting signed in by the setup
 * method and waiting with waitFor for what a screen should show before it goes on. One test
 * credits a reading task through NewsService and then checks IntegralDetailActivity's total, its
 * detail list and the rule page. Another posts a comment from a news detail's bottom bar and then
 * checks the cached balance and the task row. The third walks from the exam page into its lists,
 * hands in an exam form over plain HTTP, and checks the exam page's score, its answer count, its
 * record list and its barrier list.
 */
package com.dravator.basic.me.activity;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.routeFromThisApplication;
import static com.dravator.basic.me.UserCentreTesting.shows;
import static com.dravator.basic.me.UserCentreTesting.signIn;
import static com.dravator.basic.me.UserCentreTesting.tap;
import static com.dravator.basic.me.UserCentreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.AppUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.launch.SplashManager;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.me.R;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.news.detail.NewsDetailActivity;
import com.dravator.basic.subscribe.MediaTests;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Points and exams: a task's points show on "my points" with the daily tasks; a comment on an
 * article earns the comment task's points; an exam from the exam list, answered on its page, counts
 * in the exam page's figures and in the user's scores.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralDetailActivityTest {

    /**
     * Runs before every test, binding the service first and signing in second, so each test begins
     * with a signed-in user unless it signs in again itself.
     */
    @Before
    public void signInFirst() throws Exception {
        bindLogicService();
        signIn("13800000002");
    }

    @Test
    public void earnedPointsShowWithTheDailyTasks() throws Exception {
        AddIntegralParam read = new AddIntegralParam();
        read.setCode("read");
        read.setContentId("10001");
        // The credit request goes straight through the shared Retrofit instance rather than
        // through a screen; the integral of 1 in its reply is what the "+1积分" row is later
        // expected to show.
        assertEquals(1, RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .requestAddIntegral(read.getMapNotNull()).execute().body().getIntegral());

        ActivityController<IntegralDetailActivity> controller = Robolectric.buildActivity(IntegralDetailActivity.class).setup();
        IntegralDetailActivity page = controller.get();
        TextView points = page.findViewById(R.id.integral);
        // The total must be non-empty and not "0", so the page's own load has to reflect the
        // credit just made before the task rows are checked.
        waitFor(() -> !points.getText().toString().isEmpty() && !"0".equals(points.getText().toString()));
        waitFor(() -> shows(page, "阅读新闻"));
        // 积分明细, by finger, lists the points earned
        tap(page, MediaTests.find(page.getWindow().getDecorView(), "积分明细"));
        waitFor(() -> shows(page, "+1积分"));
        // 积分规则, by finger, shows the rules as lines of text under its title, and back closes it
        routeFromThisApplication();
        tap(page, page.findViewById(R.id.integral_rule));
        ActivityController<IntegralRuleActivity> rules = NewsTestSupport.startNext(page.getApplication());
        TextView text = rules.get().findViewById(R.id.tv_content);
        waitFor(() -> text.getText().toString().startsWith("积分可通过每日任务获得"));
        // The content must not contain a literal "<p>", so the rule text has to be rendered as
        // plain lines rather than shown as markup, and the text's container must start at or below
        // top_line's bottom, not under the title bar.
        assertTrue(shows(rules.get(), "积分规则") && !text.getText().toString().contains("<p>")
                && ((View) text.getParent()).getTop() >= rules.get().findViewById(R.id.top_line).getBottom());
        tap(rules.get(), rules.get().findViewById(R.id.left_btn));
        // The title bar's left button has to finish the rules page.
        assertTrue(rules.get().isFinishing());
        rules.destroy();
        controller.destroy();
    }

    @Test
    public void aCommentOnAnArticleEarnsItsPoints() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Signs in as a second account and checks its id, so the balance awaited below belongs to
        // this account and not to the one the setup signed in.
        assertEquals("38990", signIn("13800038990").getId());
        // what the start does once the privacy policy was agreed: the statistics that credit points
        SPUtils.putBoolean2(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName(), true);
        SplashManager.INSTANCE.initMainProcessAfterAgree(app);

        // The news row is opened through the app's router; startNext then builds the activity that
        // call started.
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("rili_xuancheng", "33503"));
        ActivityController<NewsDetailActivity> detail = NewsTestSupport.startNext(app);
        // A non-null share info marks the detail as loaded, and only then is the bottom bar's
        // comment entry clicked.
        waitFor(() -> detail.get().getNewsDetailShareInfo() != null);
        detail.get().<BottomBar>findViewById(R.id.bb_bottom).commentTextView.performClick();
        // The comment box is a dialog, so its views are looked up on the latest dialog only once
        // that dialog is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_comment).setText("半马赛道沿着宛溪河，风景真好");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reply).performClick();
        // the points the stand-in gave, added to the signed-in user's balance
        waitFor(() -> UserCache.getInstance().getUserInfo().getIntegral() == 2);
        NewsTestSupport.close(detail);

        ActivityController<IntegralDetailActivity> controller = Robolectric.buildActivity(IntegralDetailActivity.class).setup();
        IntegralDetailActivity page = controller.get();
        TextView points = page.findViewById(R.id.integral);
        // All three must hold at once: the total reads "2", the comment task "发表评论" is listed, and
        // a "1/5" progress appears.
        waitFor(() -> "2".contentEquals(points.getText()) && shows(page, "发表评论") && shows(page, "1/5"));
        controller.destroy();
    }

    @Test
    public void anAnsweredExamCounts() throws Exception {
        routeFromThisApplication();
        Application app = ApplicationProvider.getApplicationContext();
        // the exam page's 随机答题 opens its list, and a finger on an exam opens it
        ActivityController<ExaminationActivity> exam = Robolectric.buildActivity(ExaminationActivity.class).setup();
        // The tap opens the exam list; the exam page is destroyed straight away, and startNext
        // builds the list activity that the tap started.
        tap(exam.get(), exam.get().findViewById(R.id.tv_first_title));
        exam.destroy();
        ActivityController<ExaminationListActivity> list = NewsTestSupport.startNext(app);
        ExaminationListActivity page = list.get();
        // an open exam, not answered yet, says so
        waitFor(() -> shows(page, "宣城历史文化知识竞答") && shows(page, "未作答"));
        tap(page, MediaTests.find(page.findViewById(R.id.recyclerview), "宣城历史文化知识竞答"));
        Intent[] opened = new Intent[1];
        // The intent is stored through a one-element array because a lambda may only capture
        // effectively final locals; the wait ends once the list has started a web page.
        waitFor(() -> (opened[0] = shadowOf(page).getNextStartedActivity()) != null);
        String url = opened[0].getStringExtra("web_url");
        // The started page's "web_url" extra must point at exam 34401; its ticket query parameter
        // is reused below to hand in the form.
        assertTrue(url.contains("/h5/exam/34401.html"));
        tap(page, page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());
        list.destroy();

        // the exam page's form, handed in as the page's web view does: all three right
        FormBody answers = new FormBody.Builder().add("ticket", Uri.parse(url).getQueryParameter("ticket"))
                .add("q0", "0").add("q1", "1").add("q2", "2").build();
        // Everything from ".html" to the end is replaced, so a URL such as
        // ".../h5/exam/34401.html?ticket=abc" becomes ".../h5/exam/34401/submit".
        String submit = url.replaceAll("\\.html.*", "/submit");
        // The response is closed at once; only the effect on the exam page's figures is checked
        // afterwards.
        new OkHttpClient().newCall(new Request.Builder().url(submit).post(answers).build()).execute().close();

        ActivityController<ExaminationActivity> detail = Robolectric.buildActivity(ExaminationActivity.class).setup();
        TextView score = detail.get().findViewById(R.id.tv_score_count);
        // A fresh exam page is built so that it reloads its figures; it must show a score of "30"
        // and an answer count of "1".
        waitFor(() -> "30".equals(score.getText().toString()));
        assertEquals("1", ((TextView) detail.get().findViewById(R.id.tv_answer_times)).getText().toString());

        // its 答题记录 lists the scores
        tap(detail.get(), detail.get().findViewById(R.id.tv_score));
        ActivityController<ExaminationListActivity> scores = NewsTestSupport.startNext(app);
        waitFor(() -> shows(scores.get(), "宣城历史文化知识竞答") && shows(scores.get(), "+30"));
        scores.destroy();

        // its 闯关答题 (on a phone's screen: the test's small one ends at that row) lists the barrier exam
        // under its cover, and a finger on it opens it
        View phone = detail.get().getWindow().getDecorView();
        // Exact measure specs of 1080 by 1920 force a full layout of the page before the tap, so
        // tv_bottom_title has real bounds for the tap to land on.
        phone.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        phone.layout(0, 0, 1080, 1920);
        tap(detail.get(), detail.get().findViewById(R.id.tv_bottom_title));
        ActivityController<ExaminationListActivity> barriers = NewsTestSupport.startNext(app);
        waitFor(() -> shows(barriers.get(), "垃圾分类每周一练") && shows(barriers.get(), "未作答"));
        View name = MediaTests.find(barriers.get().findViewById(R.id.recyclerview), "垃圾分类每周一练");
        View cover = barriers.get().findViewById(R.id.iv_cover);
        int[] nameAt = new int[2];
        int[] coverAt = new int[2];
        name.getLocationInWindow(nameAt);
        cover.getLocationInWindow(coverAt);
        // The cover must have a height, and the exam's name must start at or below the cover's
        // bottom edge in window coordinates.
        assertTrue(cover.getHeight() > 0 && nameAt[1] >= coverAt[1] + cover.getHeight());
        tap(barriers.get(), name);
        // The barrier exam's row has to start the web page for exam 34403.
        assertTrue(shadowOf(barriers.get()).getNextStartedActivity().getStringExtra("web_url").contains("/h5/exam/34403.html"));
        barriers.destroy();
        detail.destroy();
    }
}
