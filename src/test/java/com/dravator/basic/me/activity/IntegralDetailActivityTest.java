package com.dravator.basic.me.activity;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.shows;
import static com.dravator.basic.me.UserCentreTesting.signIn;
import static com.dravator.basic.me.UserCentreTesting.tapRow;
import static com.dravator.basic.me.UserCentreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.me.R;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Points and exams: a task's points show on "my points" with the daily tasks; an exam from the
 * exam list, answered on its page, counts in the exam page's figures and in the user's scores.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralDetailActivityTest {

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
        assertEquals(1, RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .requestAddIntegral(read.getMapNotNull()).execute().body().getIntegral());

        ActivityController<IntegralDetailActivity> controller = Robolectric.buildActivity(IntegralDetailActivity.class).setup();
        IntegralDetailActivity page = controller.get();
        TextView points = page.findViewById(R.id.integral);
        waitFor(() -> !points.getText().toString().isEmpty() && !"0".equals(points.getText().toString()));
        waitFor(() -> shows(page, "阅读新闻"));
        controller.destroy();
    }

    @Test
    public void anAnsweredExamCounts() throws Exception {
        ActivityController<ExaminationListActivity> list = Robolectric.buildActivity(ExaminationListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ExaminationListActivity.class).putExtra("type", 2)).setup();
        ExaminationListActivity page = list.get();
        waitFor(() -> shows(page, "宣城历史文化知识竞答"));
        RecyclerView exams = page.findViewById(R.id.recyclerview);
        tapRow(exams, "宣城历史文化知识竞答");
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(page).getNextStartedActivity()) != null);
        String url = opened[0].getStringExtra("web_url");
        assertTrue(url.contains("/h5/exam/34401.html"));
        list.destroy();

        // the exam page's form, handed in as the page's web view does: all three right
        FormBody answers = new FormBody.Builder().add("ticket", Uri.parse(url).getQueryParameter("ticket"))
                .add("q0", "0").add("q1", "1").add("q2", "2").build();
        String submit = url.replaceAll("\\.html.*", "/submit");
        new OkHttpClient().newCall(new Request.Builder().url(submit).post(answers).build()).execute().close();

        ActivityController<ExaminationActivity> detail = Robolectric.buildActivity(ExaminationActivity.class).setup();
        TextView score = detail.get().findViewById(R.id.tv_score_count);
        waitFor(() -> "30".equals(score.getText().toString()));
        assertEquals("1", ((TextView) detail.get().findViewById(R.id.tv_answer_times)).getText().toString());
        detail.destroy();

        ActivityController<ExaminationListActivity> scores = Robolectric.buildActivity(ExaminationListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ExaminationListActivity.class).putExtra("type", 5)).setup();
        waitFor(() -> shows(scores.get(), "宣城历史文化知识竞答") && shows(scores.get(), "+30"));
        scores.destroy();
    }
}
