/*
 * Signs in before each test, then sends a feedback and a tip-off through their forms with
 * simulated taps and checks that they come back on their list pages and detail pages. Each list is
 * built again after the form finishes, and the detail page is built by NewsTestSupport.startNext
 * from what the tap on a list row started. Layout is checked from view positions: text above time,
 * title above content, and two pictures side by side within the screen.
 */
package com.dravator.basic.me.activity;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.routeFromThisApplication;
import static com.dravator.basic.me.UserCentreTesting.shows;
import static com.dravator.basic.me.UserCentreTesting.signIn;
import static com.dravator.basic.me.UserCentreTesting.tap;
import static com.dravator.basic.me.UserCentreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dravator.basic.me.R;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Feedback and tip-offs: what the user sends is listed on their feedback and tip-off lists; an
 * empty feedback is refused on the form; a tip-off's pictures fit its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Before
    public void signInFirst() throws Exception {
        bindLogicService();
        // Every test here needs a signed-in user, so the sign-in runs in @Before.
        signIn("13800000001");
    }

    @Test
    public void sentFeedbackIsListed() throws Exception {
        ActivityController<FeedBackActivity> form = Robolectric.buildActivity(FeedBackActivity.class).setup();
        FeedBackActivity page = form.get();
        // With an empty text the confirm button leaves the form open, which the next line checks.
        page.findViewById(R.id.tv_confirm).performClick();
        assertFalse(page.isFinishing());
        ((EditText) page.findViewById(R.id.et_feedback)).setText("首页视频有时加载很慢");
        page.findViewById(R.id.tv_confirm).performClick();
        // Finishing marks the feedback as sent; only then is the list page built.
        waitFor(page::isFinishing);
        form.destroy();

        ActivityController<FeedBackListActivity> list = Robolectric.buildActivity(FeedBackListActivity.class).setup();
        // The list loads asynchronously, so the test waits for the sent text.
        waitFor(() -> shows(list.get(), "首页视频有时加载很慢"));
        // a finger on it opens its detail: the text over its time, 未回复 and 暂无回复; the back closes it
        routeFromThisApplication();
        tap(list.get(), MediaTests.find(list.get().getWindow().getDecorView(), "首页视频有时加载很慢"));
        ActivityController<FeedBackDetailActivity> detail = NewsTestSupport.startNext(list.get().getApplication());
        View screen = detail.get().getWindow().getDecorView();
        View text = MediaTests.find(screen, "首页视频有时加载很慢");
        View time = screen.findViewById(R.id.tv_time);
        // Window coordinates of the text and the time; the time must start at or below the text's
        // bottom, e.g. text at y 100 with height 40 needs the time at y 140 or lower.
        int[] textAt = new int[2], timeAt = new int[2];
        text.getLocationInWindow(textAt);
        time.getLocationInWindow(timeAt);
        assertTrue(text.getHeight() > 0 && timeAt[1] >= textAt[1] + text.getHeight() && ((android.widget.TextView) time).length() > 0);
        assertTrue(MediaTests.find(screen, "未回复").isShown() && MediaTests.find(screen, "暂无回复").isShown());
        // The first child of the title bar is taken as the back button; tapping it finishes the
        // detail.
        tap(detail.get(), ((ViewGroup) detail.get().titleBar).getChildAt(0));
        assertTrue(detail.get().isFinishing());
        detail.destroy();
        list.destroy();
    }

    @Test
    public void aTipOffIsListed() throws Exception {
        // 我要爆料 on my tip-offs opens the form, which is filled in and sent by finger
        ActivityController<BurstListActivity> mine = Robolectric.buildActivity(BurstListActivity.class).setup();
        // btn_burst is the 我要爆料 button; the form it starts is built from the application's next
        // started intent.
        tap(mine.get(), mine.get().findViewById(R.id.btn_burst));
        ActivityController<BurstSubmitActivity> form = NewsTestSupport.startNext(mine.get().getApplication());
        BurstSubmitActivity page = form.get();
        EditText title = page.findViewById(R.id.et_title);
        EditText content = page.findViewById(R.id.et_content);
        assertEquals(page.getString(R.string.string_input_title), title.getHint().toString());
        // Each field is tapped before its text is set, as a finger would focus it.
        tap(page, title);
        title.setText("澄江路路灯不亮");
        tap(page, content);
        content.setText("澄江路中段连续几盏路灯晚上不亮");
        // an AVI video picked through 视频 is turned down and leaves nothing picked
        tap(page, page.findViewById(R.id.btn_video));
        // The picker is started for a result; the test does not run it but feeds the result back
        // to the form through receiveResult.
        Intent videoPicker = shadowOf(page).getNextStartedActivityForResult().intent;
        File video = File.createTempFile("burst", ".avi");
        video.deleteOnExit();
        List<LocalMedia> videos = new ArrayList<>();
        // A temporary file with an .avi name and the video/avi MIME type is handed back as the
        // picked video.
        videos.add(new LocalMedia(video.getPath(), 3000, PictureMimeType.ofVideo(), "video/avi"));
        shadowOf(page).receiveResult(videoPicker, Activity.RESULT_OK, PictureSelector.putIntentResult(videos));
        // The video area staying hidden shows the AVI was turned down and nothing is picked.
        assertFalse(page.findViewById(R.id.rl_video_layout).isShown());
        // two pictures picked through 图片 go with it
        tap(page, page.findViewById(R.id.btn_img));
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        List<LocalMedia> pictures = new ArrayList<>();
        // Two empty temporary PNG files are picked as images; deleteOnExit removes them when the
        // JVM ends.
        for (int i = 0; i < 2; i++) {
            File picture = File.createTempFile("burst", ".png");
            picture.deleteOnExit();
            pictures.add(new LocalMedia(picture.getPath(), 0, PictureMimeType.ofImage(), "image/png"));
        }
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(pictures));
        // right_tv sends the form; finishing marks the tip-off as sent.
        tap(page, page.findViewById(R.id.right_tv));
        waitFor(page::isFinishing);
        form.destroy();
        mine.destroy();

        // A new list page is built so it loads after the tip-off was sent.
        ActivityController<BurstListActivity> list = Robolectric.buildActivity(BurstListActivity.class).setup();
        waitFor(() -> shows(list.get(), "澄江路路灯不亮"));
        // sent a moment ago, it waits to be handled
        assertTrue(shows(list.get(), "【待处理】"));
        // a finger on it opens its detail: title over the sender, time and text, marked 待处理 once
        routeFromThisApplication();
        tap(list.get(), MediaTests.find(list.get().getWindow().getDecorView(), "澄江路路灯不亮"));
        ActivityController<BurstDetailActivity> detail = NewsTestSupport.startNext(list.get().getApplication());
        View screen = detail.get().getWindow().getDecorView();
        waitFor(() -> shows(screen, "澄江路中段连续几盏路灯晚上不亮"));
        View named = MediaTests.find(screen, "澄江路路灯不亮");
        View told = MediaTests.find(screen, "澄江路中段连续几盏路灯晚上不亮");
        assertTrue(named.getHeight() > 0 && told.getTop() > named.getBottom());
        // The status 待处理 is shown while tv_relay_status stays hidden.
        assertTrue(MediaTests.find(screen, "待处理").isShown() && !screen.findViewById(R.id.tv_relay_status).isShown());
        // its two pictures lie side by side within the screen's width
        ViewGroup grid = screen.findViewById(R.id.img_burst);
        // A non-zero width for the second child shows the grid has been laid out with both
        // pictures.
        waitFor(() -> grid.getChildCount() == 2 && grid.getChildAt(1).getWidth() > 0);
        int[] at = new int[2];
        grid.getChildAt(1).getLocationInWindow(at);
        // The second picture starts at or after the first one's right edge and ends within the
        // screen, e.g. x 540 plus width 500 is 1040, which fits a 1080 wide screen.
        assertTrue(grid.getChildAt(1).getLeft() >= grid.getChildAt(0).getRight() && at[0] + grid.getChildAt(1).getWidth() <= screen.getWidth());
        // left_btn is the title bar's back button; tapping it finishes the detail.
        tap(detail.get(), detail.get().findViewById(R.id.left_btn));
        assertTrue(detail.get().isFinishing());
        detail.destroy();
        list.destroy();
    }
}
