/*
 * Drives the home screen, a leader's profile, the leader channel and its full leader list under
 * Robolectric, reading what they show by walking view trees with NewsActivityTest's text helpers.
 * Every activity the tests start is opened through open, which records its controller in one
 * shared list so that close can pause, stop and destroy each of them afterwards and then drain the
 * main looper. The news list is found by searching the decor view for a shown RecyclerView with a
 * NewsListAdapter. Adapter data indexes are shifted by the header count before scrolling, because
 * RecyclerView positions count header rows too.
 */
package com.dravator.basic.main.activity;

import static com.dravator.basic.main.activity.NewsActivityTest.texts;
import static com.dravator.basic.main.activity.NewsActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.subscribe.MediaTests;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The first home channel shows the server's leader card; a leader opens their profile with
 * their news, and the leader channel lists the leaders and its pinned news.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderTest {

    /**
     * Controllers in opening order; close tears down only these, so an activity started any other
     * way must be cleaned up by its test.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void agreedUser() {
        // Shares NewsActivityTest's setup, so both classes start from the same agreed privacy
        // policy and bound logic service.
        NewsActivityTest.agreeAndBindLogicService();
    }

    @After
    public void close() {
        // Destroying in opening order and then idling the main looper runs callbacks posted during
        // destruction before the next test starts.
        for (ActivityController<? extends Activity> controller : opened) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup drives the activity through create, start and resume; the intent may come from
     * getNextStartedActivity, so it carries whatever the previous tap fired.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The shown list whose adapter is a news list adapter.
     */
    private static RecyclerView newsList(View view) {
        // Depth-first in child order, returning the first match; isShown needs the view and all
        // its ancestors visible, so lists inside hidden containers are skipped.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof NewsListAdapter && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = newsList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null while no shown news list exists yet, which leaderCardIndex turns into -1 so waitFor
        // keeps polling.
        return null;
    }

    private static boolean shows(View root, String text) {
        return texts(root).stream().anyMatch(shown -> shown.contains(text));
    }

    private static int leaderCardIndex(RecyclerView list) {
        NewsListAdapter adapter = list == null ? null : (NewsListAdapter) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getContentType() == NewsListAdapter.TYPE_LEADER_CARD) {
                // Converts the data index to an adapter position: data index 2 with one header row
                // gives position 3, the value scrollToPosition and
                // findViewHolderForAdapterPosition expect.
                return i + adapter.getHeaderLayoutCount();
            }
        }
        return -1;
    }

    @Test
    public void theHomeLeaderCardOpensALeadersProfileAndNews() throws InterruptedException {
        SplashMainActivity home = open(SplashMainActivity.class, new Intent());
        View root = home.getWindow().getDecorView();
        // waitFor returns silently after about 30 seconds without a match, so the assertion below
        // is what fails when the card never arrives.
        waitFor(() -> leaderCardIndex(newsList(root)) >= 0);
        RecyclerView list = newsList(root);
        int position = leaderCardIndex(list);
        assertTrue(position >= 0);
        // Scrolling only requests a layout; the holder exists once the looper has run that layout,
        // hence the second wait for a bound holder with the name.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null
                && texts(list.findViewHolderForAdapterPosition(position).itemView).contains("周建国"));
        View card = list.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(texts(card).toString(), texts(card).contains("周建国"));

        // a tap on the first leader opens the profile with the leader the card holds
        RecyclerView leaders = card.findViewById(R.id.recylcer);
        leaders.getChildAt(0).performClick();
        // Idling runs anything the click handler posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LeaderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The leader travels as a Parcelable extra; the id check ties the opened profile to the
        // first leader in the card.
        LeaderBean leader = next.getParcelableExtra("LEADER_DATA");
        assertNotNull(leader);
        assertEquals("L01", leader.getId());
        LeaderDetailActivity detail = open(LeaderDetailActivity.class, next);
        View detailRoot = detail.getWindow().getDecorView();
        waitFor(() -> shows(detailRoot, "周建国调研重点项目建设"));
        assertTrue(shows(detailRoot, "市委书记"));
        assertTrue(texts(detailRoot).toString(), shows(detailRoot, "周建国调研重点项目建设"));
        // both tab titles are readable, the selected one too
        for (String tab : new String[]{"简历", "报道"}) {
            // An alpha of at least 0x99 (153 of 255, 60 percent) counts as readable, and the
            // selected tab must pass as well as the unselected one.
            assertTrue(tab, Color.alpha(((TextView) MediaTests.find(detailRoot, tab)).getCurrentTextColor()) >= 0x99);
        }
    }

    @Test
    public void theLeaderChannelListsItsLeaders() throws InterruptedException {
        // The same channelCode extra the channel tests in NewsActivityTest use selects the leader
        // channel.
        NewsActivity channel = open(NewsActivity.class, new Intent(ApplicationProvider.getApplicationContext(), NewsActivity.class)
                .putExtra("channelCode", "mmpoliticalleader"));
        View root = channel.getWindow().getDecorView();
        // the first two leaders head the page with the pinned news; the other three are listed below (with the list's footer)
        waitFor(() -> shows(root, "周建国调研重点项目建设")
                && ((RecyclerView) channel.findViewById(R.id.recyclerview)).getAdapter().getItemCount() >= 4);
        // This id differs in case from NewsActivityTest's R.id.recyclerView; the leader channel's
        // list uses this one.
        RecyclerView list = channel.findViewById(R.id.recyclerview);
        assertTrue(texts(root).toString(), shows(root, "周建国调研重点项目建设"));
        // the header photos with their names; the pinned news' title above its source
        assertTrue(texts(root).contains("李文华"));
        // its 查看更多信息 lists every leader, each name beside the photo; a finger on back closes the list
        UserCentreTesting.tap(channel, channel.findViewById(R.id.ll_more));
        // The intent fired by the more tap is opened through open, so the list is torn down with
        // the rest.
        LeaderMoreActivity more = open(LeaderMoreActivity.class, shadowOf(channel).getNextStartedActivity());
        waitFor(() -> shows(more.getWindow().getDecorView(), "刘海涛"));
        View name = MediaTests.find(more.getWindow().getDecorView(), "王志远");
        // Both views are looked up in the same row, so the name's left edge at or past the photo's
        // right edge means they sit side by side.
        assertTrue(name.getLeft() >= ((View) name.getParent()).findViewById(R.id.iv_leader).getRight());
        UserCentreTesting.tap(more, more.findViewById(R.id.left_btn));
        // Back finishes the activity rather than destroying it, so isFinishing is what can be
        // observed; close still destroys its controller.
        assertTrue(more.isFinishing());
        View title = MediaTests.find(root, "周建国调研重点项目建设");
        // The title's bottom at or above the source's top, within one parent, means the title
        // stands above its source.
        assertTrue(title.getBottom() <= ((View) title.getParent()).findViewById(R.id.tv_news_source).getTop());
        // the first listed leader (after the header layout) has name and post under the photo
        list.scrollToPosition(1);
        waitFor(() -> MediaTests.find(list, "王志远") != null);
        View text = (View) MediaTests.find(list, "王志远").getParent();
        // The text block's top at or below the photo's bottom puts the name and post under the
        // photo, unlike the more list, where the name sits beside it.
        assertTrue(text.getTop() >= ((View) text.getParent()).findViewById(R.id.iv_leader).getBottom());
        // Scrolling to the last row brings the tail into layout; texts reads attached views only,
        // so off-screen leaders would not be found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> shows(list, "刘海涛"));
        assertTrue(texts(list).toString(), shows(list, "刘海涛"));
    }
}
