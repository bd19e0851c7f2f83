/*
 * Robolectric tests that open news rows through ARouterUtils.openNewsDetail, start the activity
 * that call queued with NewsTestSupport.startNext, and poll with waitFor until the asynchronous
 * load has filled the list. Every test binds the logic service first and closes its controller at
 * the end. listOf gives the tests the adapter whose data they count and read. The failing-load
 * test switches a service down inside try and switches it back in finally, so the outage does not
 * reach later tests.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.news.R;
import com.dravator.basic.subscribe.MediaTests;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A special topic opened from its list row lists its articles; the flash-news and hot-rank card
 * rows open their lists of the card's channel.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicAndFlashTest {

    /**
     * The LRecyclerView's adapter is an LRecyclerViewAdapter wrapper, and the row data lives in
     * its inner BaseRecyclerAdapter. Both casts throw ClassCastException if the view holds another
     * adapter type. The wildcard types mean callers must cast each item themselves.
     */
    private static BaseRecyclerAdapter<?, ?> listOf(View root) {
        LRecyclerView list = root.findViewById(R.id.recyclerview);
        return (BaseRecyclerAdapter<?, ?>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
    }

    @Test
    public void aSpecialTopicListsItsArticles() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        NewsItemBean row = NewsTestSupport.listRow("xc_zhuanqu", "33101");
        // Checks that the fixture row is the topic before opening it, so a later failure points at
        // the screen and not at the data.
        assertEquals("专题｜2024宣城文旅季", row.getTitle());
        ARouterUtils.openNewsDetail(app, row);
        ActivityController<TopicDetailActivity> controller = NewsTestSupport.startNext(app);
        // The topic screen adds its fragment after start, so get(0) below would throw
        // IndexOutOfBoundsException without this wait.
        NewsTestSupport.waitFor(() -> !controller.get().getSupportFragmentManager().getFragments().isEmpty());
        Fragment topic = controller.get().getSupportFragmentManager().getFragments().get(0);
        // getView is null until the fragment has created its view, so the null check must come
        // before listOf.
        NewsTestSupport.waitFor(() -> topic.getView() != null && listOf(topic.requireView()).getData().size() == 3);
        assertEquals("专题｜2024宣城文旅季", ((android.widget.TextView) controller.get().findViewById(R.id.title_tv)).getText().toString());
        // no loading ring is left over the list; its carousel, summary and picture stand one under another above it
        View page = controller.get().getWindow().getDecorView();
        // Each poll measures and lays out the decor view at 1080x1920, so the views get real top
        // and bottom values. It repeats until the summary view appears in the hierarchy.
        NewsTestSupport.waitFor(() -> {
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1080, 1920);
            return page.findViewById(R.id.end_tv_desc) != null;
        });
        View summary = page.findViewById(R.id.end_tv_desc);
        assertFalse(topic.requireView().findViewById(R.id.empty_view).isShown());
        // Banner bottom at or above summary top, and summary bottom at or above picture top, means
        // the three are stacked in that order without overlapping.
        assertTrue(page.findViewById(R.id.banner).getBottom() <= summary.getTop() && summary.getBottom() <= page.findViewById(R.id.iv_pic).getTop());
        NewsTestSupport.close(controller);
    }

    @Test
    public void theFlashNewsCardOpensItsChannelsNewsNewestFirst() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        // Row 32001 of the "kandian" list is the flash-news card that leads to NewsFlashActivity.
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("kandian", "32001"));
        ActivityController<NewsFlashActivity> controller = NewsTestSupport.startNext(app);
        BaseRecyclerAdapter<?, ?> flash = listOf(controller.get().getWindow().getDecorView());
        NewsTestSupport.waitFor(() -> flash.getData().size() == 10);
        // With ten items loaded newest first, the second item is expected to carry id 10002.
        assertEquals("10002", ((NewsItemBean) flash.getData().get(1)).getId());
        NewsTestSupport.close(controller);
    }

    @Test
    public void aTwentyFourHourListThatFailsToLoadStopsLoading() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        // the site-code list service is down: its gateway answers with an error page
        MediaTests.serviceDown("contentapi/api/content/getNewsBySiteCode", true);
        // The finally block restores the service even when an assertion fails.
        try {
            // Opens the flash screen straight by its route with only a channel code, not from a
            // list row.
            ARouter.getInstance().build("/news/NewsFlashActivity").withString("channelCode", "guiyangjiaxiu24h").navigation(app);
            ActivityController<NewsFlashActivity> controller = NewsTestSupport.startNext(app);
            EmptyLayout empty = controller.get().findViewById(R.id.empty_view);
            // the loading ring gives way to the empty state
            NewsTestSupport.waitFor(() -> empty.errorState == 9);
            NewsTestSupport.close(controller);
        } finally {
            MediaTests.serviceDown("contentapi/api/content/getNewsBySiteCode", false);
        }
    }

    @Test
    public void theHotRankCardOpensItsChannelsRank() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("kandian", "32012"));
        ActivityController<FlashHotRankActivity> controller = NewsTestSupport.startNext(app);
        // The rank screen adds its fragment after start, so wait before reading get(0).
        NewsTestSupport.waitFor(() -> !controller.get().getSupportFragmentManager().getFragments().isEmpty());
        BaseRecyclerViewFragment<?> rank = (BaseRecyclerViewFragment<?>) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The fragment's adapter field stays null until the list is set up, so it is checked
        // before its data.
        NewsTestSupport.waitFor(() -> rank.adapter != null && rank.adapter.getData().size() == 4);
        // The first item's title checks the rank order of the four loaded rows.
        assertEquals("城区部分路段夜间施工 请注意绕行", ((NewsItemBean) rank.adapter.getData().get(0)).getTitle());
        NewsTestSupport.close(controller);
    }
}
