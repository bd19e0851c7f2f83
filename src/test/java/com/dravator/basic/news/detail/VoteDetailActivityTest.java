/*
 * Robolectric tests for vote-like content rows of the "xc_zhuanqu" list. opensItsForm is shared by
 * three tests. It opens a row by content id, starts VoteDetailActivity, waits until the web
 * fragment's URL ends with the expected page, and checks that the right-hand button shows. Another
 * test lays out the list screen and checks each row's countdown text. The sign-in test leaves a
 * user in UserCache, which the @After method clears after every test.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.main.activity.NewsActivity;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A vote, a survey and an entry (入围单位) tapped in their list open their choice form: the detail (asked on the
 * activity host) names the form's page, which the screen loads, and offers sharing. Their rows tell the time left.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteDetailActivityTest {

    /**
     * contentId picks the row, and page is matched as a URL suffix, so the host part of the
     * address does not matter.
     */
    private static void opensItsForm(String contentId, String page) throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("xc_zhuanqu", contentId));
        ActivityController<VoteDetailActivity> controller = NewsTestSupport.startNext(app);
        BaseWebViewFragment form = (BaseWebViewFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The web view's URL is null until loading starts, so it is checked before endsWith.
        NewsTestSupport.waitFor(() -> form.webView.getUrl() != null && form.webView.getUrl().endsWith(page));
        assertEquals(View.VISIBLE, form.requireView().findViewById(R.id.right_btn).getVisibility());
        NewsTestSupport.close(controller);
    }

    @Test
    public void theirRowsTellTheTimeLeft() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        // Builds the list screen directly with its channel extra instead of through the router.
        // setup runs it through create, start and resume.
        ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class,
                new Intent(app, NewsActivity.class).putExtra("channelCode", "xc_zhuanqu")).setup();
        View list = controller.get().getWindow().getDecorView();
        List<String> badges = new ArrayList<>();
        NewsTestSupport.waitFor(() -> {
            // a screen tall enough for every row
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 12000);
            // Cleared on each poll so badges from an earlier pass are not counted twice.
            badges.clear();
            collectBadges(list, badges);
            return badges.size() >= 3;
        });
        for (String badge : badges) {
            // Each badge must read either the deadline prefix with days and hours, with hours, or
            // with minutes, or the ended text. The badge is passed as the message, so a failing
            // text is shown.
            assertTrue(badge, badge.matches("距截止\\d+(天\\d+小时|小时|分钟)|已结束"));
        }
        NewsTestSupport.close(controller);
    }

    /** The vote rows' badges. */
    private static void collectBadges(View view, List<String> into) {
        // Walks the tree depth first and keeps only tv_vote_time views with text. Empty badges are
        // skipped. The cast assumes every view with that id is a TextView.
        if (view.getId() == R.id.tv_vote_time && ((TextView) view).length() > 0) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectBadges(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void aVoteOpensItsChoiceForm() throws Exception {
        opensItsForm("33301", "h5/vote/33301.html");
    }

    @After
    public void signOut() {
        // Runs after each test, even a failing one, so a user signed in by one test does not leak
        // into the next.
        UserCache.getInstance().setUserInfo(null);
    }

    @Test
    public void aVoteStaysOpenAndReloadsItsFormAfterASignIn() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("xc_zhuanqu", "33301"));
        ActivityController<VoteDetailActivity> controller = NewsTestSupport.startNext(app);
        // signed in while the vote shows, as the login screen tells it; the screen opens its
        // route again, which reaches it as a new intent
        EventBus.getDefault().post(new LoginSuccessEvent(NewsTestSupport.signIn("13800000001").getId()));
        // Hands the started intent back to the same activity as a new intent instead of launching
        // a second one. idle then runs the main-looper work it queued.
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());
        // Exactly one fragment means reloading did not stack a second form over the first.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        BaseWebViewFragment form = (BaseWebViewFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        NewsTestSupport.waitFor(() -> form.webView.getUrl() != null && form.webView.getUrl().endsWith("h5/vote/33301.html"));
        NewsTestSupport.close(controller);
    }

    @Test
    public void aSurveyOpensItsQuestions() throws Exception {
        opensItsForm("33302", "h5/survey/33302.html");
    }

    @Test
    public void anEntryOpensItsShortlist() throws Exception {
        opensItsForm("33303", "h5/entry/33303.html");
    }
}
