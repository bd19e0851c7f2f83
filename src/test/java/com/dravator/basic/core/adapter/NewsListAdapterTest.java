/*
 * Binds rows of NewsListAdapter, MediaLiveListAdapter and ShortVideoDetailAdapter inside a plain
 * Robolectric activity. Items come from hand-built beans, from JSON parsed by ParseNewsUtils, or
 * from NewsTestSupport.listRow fixtures. Rows are bound either by shownOn plus idling the main
 * looper, or by layOutTall on a detached list. Several tests set a second list into the same
 * adapter and assert that the same row view was reused, so the second bind must reset what the
 * first one showed. Other tests follow a row's tap or drag to the screen it starts.
 */
package com.dravator.basic.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsBigPicHolder;
import com.dravator.basic.core.holder.NewsNoPicHolder;
import com.dravator.basic.core.holder.NewsSmallPicRightHolder;
import com.dravator.basic.core.holder.NewsThreePicHolder;
import com.dravator.basic.core.holder.NewsVideoHolder;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.dao.model.response.news.MultiTvChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.ParseNewsUtils;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.basic.subscribe.activity.StyleCardMediaActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsListAdapterTest {

    /**
     * Builds an item whose content type and list pattern choose the view type. As the first test's
     * table shows, type 1 with pattern 1 gives TYPE_PIC_RIGHT, and type 4 with pattern 10 gives
     * TYPE_VIDEO.
     */
    private static NewsItemBean article(String id, int contentType, int listPattern) {
        NewsItemBean item = new NewsItemBean();
        item.setId(id);
        item.setContentType(contentType);
        NewsArticleBean article = new NewsArticleBean();
        article.setTitle("title " + id);
        item.setArticleBean(article);
        item.setListpattern(listPattern);
        return item;
    }

    /** A list of the adapter's rows, shown as the activity's content. */
    private static RecyclerView shownOn(Activity activity, RecyclerView.Adapter<?> adapter) {
        // Set as the activity's content so the list is attached to a window. Idling the looper
        // then lays it out, and isShown can be true, which it never is for a detached view.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return list;
    }

    /** Lays the list out tall enough that every row is bound. */
    private static void layOutTall(RecyclerView list) {
        // A height of 20000 px is far taller than any row set here, so every row is bound and
        // child i is item i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    @Test
    public void newsOfEachStyleBindIntoTheirHolders() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsListAdapter adapter = new NewsListAdapter(activity);
        List<NewsItemBean> items = Arrays.asList(
                article("a1", 1, 1),   // small picture on the right
                article("a2", 1, 4),   // text only
                article("a3", 2, 3),   // three pictures
                article("a4", 1, 10),  // big picture
                article("v1", 4, 10)); // video played in the list
        // This array and the holder array are indexed in step with the items. Entry i is the
        // expected view type and holder class for item i.
        int[] types = {NewsListAdapter.TYPE_PIC_RIGHT, NewsListAdapter.TYPE_NO_PIC, NewsListAdapter.TYPE_THREE_PIC,
                NewsListAdapter.TYPE_BIG_PIC, NewsListAdapter.TYPE_VIDEO};
        Class<?>[] holders = {NewsSmallPicRightHolder.class, NewsNoPicHolder.class, NewsThreePicHolder.class,
                NewsBigPicHolder.class, NewsVideoHolder.class};

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Set after the adapter is attached, so the layout that follows binds these rows.
        adapter.setList(items);
        layOutTall(list);

        for (int i = 0; i < items.size(); i++) {
            NewsItemBean item = items.get(i);
            assertEquals(item.getId(), types[i], adapter.getItemViewType(i));
            // Fetches the holder the adapter keeps for this type and item key, and checks it is
            // the holder class expected for that style.
            RecyclerViewHolder bound = adapter.getHolder(types[i], adapter.getItemKey(item));
            assertTrue(item.getId() + " bound by " + bound, holders[i].isInstance(bound));
        }
    }

    @Test
    public void aBigPictureRowBoundAgainKeepsNoOldDeadline() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsListAdapter adapter = new NewsListAdapter(activity);
        RecyclerView list = shownOn(activity, adapter);
        // 融媒专区's survey row shows its deadline; the not-started live that takes its row next shows none
        adapter.setList(new ArrayList<>(List.of(NewsTestSupport.listRow("xc_zhuanqu", "33302"))));
        // Posted layout work runs only when the main looper idles, so the row is not bound before
        // this.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertTrue(row.findViewById(R.id.tv_vote_time).isShown());
        adapter.setList(new ArrayList<>(List.of(NewsTestSupport.listRow("xc_zhuanqu", "33202"))));
        shadowOf(Looper.getMainLooper()).idle();
        // The same view object proves the second item was bound into the recycled row. The hidden
        // deadline then shows that binding clears it.
        assertSame(row, list.getChildAt(0));
        assertFalse(row.findViewById(R.id.tv_vote_time).isShown());
    }

    @Test
    public void aTvChannelCardWithAnEmptyChannelShowsItsTabs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsListAdapter adapter = new NewsListAdapter(activity);
        RecyclerView list = shownOn(activity, adapter);
        MultiTvChannelBean channel = new MultiTvChannelBean();
        MultiTvChannelBean.ChannelInfoBean info = new MultiTvChannelBean.ChannelInfoBean();
        info.setTitle("综合频道");
        channel.setChannelInfo(info);
        // A channel with an empty news list. The check is that it still becomes one tab.
        channel.setNewsItemBeanList(Collections.emptyList());
        StyleCardBean card = new StyleCardBean();
        // The card type this test treats as a TV channel card, inside an item of content type 20.
        card.setCardType(30);
        card.setBroadcastBeanList(new ArrayList<>(List.of(channel)));
        NewsItemBean item = new NewsItemBean();
        item.setId("tv1");
        item.setContentType(20);
        item.setStyleCardBean(card);
        adapter.setList(new ArrayList<>(List.of(item)));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tabs = list.getChildAt(0).findViewById(R.id.rv_channel);
        assertEquals(1, tabs.getAdapter().getItemCount());
    }

    @Test
    public void aMediaListShowsEachRowsPraiseCount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsListAdapter adapter = new NewsListAdapter(activity);
        // a media account's news list, as SubscribeNewsFragment sets it up
        adapter.channelListPattern = 111;
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Three picture styles and a video, each given 12 praises. Every row must show the count,
        // whatever holder binds it.
        List<NewsItemBean> items = Arrays.asList(article("a1", 1, 1), article("a2", 1, 4), article("a3", 2, 3), article("v1", 4, 10));
        for (NewsItemBean item : items) {
            item.getArticleBean().setPraiseCount(12);
        }
        adapter.setList(items);
        layOutTall(list);
        for (int i = 0; i < items.size(); i++) {
            TextView count = list.getChildAt(i).findViewById(R.id.tv_praise_count);
            assertEquals(items.get(i).getId() + " shows its praises", View.VISIBLE, count.getVisibility());
            assertEquals("12", count.getText().toString());
        }
    }

    @Test
    public void styleCardsWithoutAColumnCountOrAChannelCodeShowTheirEntries() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsListAdapter adapter = new NewsListAdapter(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // as the server sends them: a channel grid card that leaves out rowNum, a picture card that leaves out channelCode
        adapter.setList(new ArrayList<>(List.of(
                ParseNewsUtils.parseNewsItem(new JSONObject("{\"id\":\"m1\",\"contentType\":20,\"cardType\":12,\"showType\":5,"
                        + "\"title\":\"区县频道\",\"list\":[{\"channelName\":\"宣州\"},{\"channelName\":\"郎溪\"}]}")),
                ParseNewsUtils.parseNewsItem(new JSONObject("{\"id\":\"p1\",\"contentType\":20,\"cardType\":1,\"showType\":8,"
                        + "\"title\":\"图说宣城\",\"list\":[{\"id\":\"n1\",\"contentType\":1,\"title\":\"敬亭山夜景\"}]}")))));
        layOutTall(list);
        // The grid card lacks rowNum, yet its two channels still fill one page. The picture card
        // lacks channelCode, yet its one entry is still listed.
        assertEquals(1, ((ViewPager2) list.getChildAt(0).findViewById(R.id.viewPager2_channel)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) list.getChildAt(1).findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aSubSitesCardSentWithoutAContentListShowsItsSubSites() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsListAdapter adapter = new NewsListAdapter(activity);
        RecyclerView list = shownOn(activity, adapter);
        // 看点's sub-sites card as a server sends it with its channels and no content list
        NewsItemBean card = NewsTestSupport.listRow("kandian", "32004");
        // Clears the content list the fixture carries, so only the channels remain to show.
        card.getStyleCardBean().setContentList(null);
        adapter.setList(new ArrayList<>(List.of(card)));
        shadowOf(Looper.getMainLooper()).idle();
        // The test expects a shown view carrying this sub-site's name.
        View subSite = MediaTests.find(list, "宣州区");
        assertTrue(subSite != null && subSite.isShown());
    }

    @Test
    public void aLiveRowAfterAFinishedOneShowsItsCount() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaLiveListAdapter adapter = new MediaLiveListAdapter(activity);
        RecyclerView list = shownOn(activity, adapter);
        // a media account's lives: a row shows one that has ended, then one on air
        adapter.setList(new ArrayList<>(List.of(ParseNewsUtils.parseNewsItem(new JSONObject(
                "{\"id\":\"l1\",\"contentType\":17,\"castState\":2,\"mediaName\":\"宣城发布\",\"title\":\"敬亭山直播\"}")))));
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.tv_count).getVisibility());
        adapter.setList(new ArrayList<>(List.of(ParseNewsUtils.parseNewsItem(new JSONObject(
                "{\"id\":\"l2\",\"contentType\":17,\"castState\":0,\"mediaName\":\"宣城发布\",\"title\":\"宛陵湖直播\"}")))));
        shadowOf(Looper.getMainLooper()).idle();
        // Same row object, so the visible count proves the second bind undoes the GONE set by the
        // first.
        assertSame(row, list.getChildAt(0));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_count).getVisibility());
    }

    @Test
    public void aMediaLiveOnAirInANewsListSaysItIsLive() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsListAdapter adapter = new NewsListAdapter(activity);
        RecyclerView list = shownOn(activity, adapter);
        // a media account's live on air among the news
        adapter.setList(new ArrayList<>(List.of(ParseNewsUtils.parseNewsItem(new JSONObject(
                "{\"id\":\"l2\",\"contentType\":17,\"castState\":0,\"mediaName\":\"宣城发布\",\"title\":\"宛陵湖直播\"}")))));
        shadowOf(Looper.getMainLooper()).idle();
        // A live on air bound by the news adapter must use its label text.
        assertEquals("直播中", ((TextView) list.getChildAt(0).findViewById(R.id.tv_atlas)).getText().toString());
    }

    @Test
    public void aTopicCardWithATimelineShowsItsEntries() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsListAdapter adapter = new NewsListAdapter(activity);
        RecyclerView list = shownOn(activity, adapter);
        // a topic sent with its timeline
        adapter.setList(new ArrayList<>(List.of(ParseNewsUtils.parseNewsItem(new JSONObject("{\"id\":\"t1\",\"contentType\":6,"
                + "\"data\":{\"id\":\"t1\",\"title\":\"宣城马拉松\",\"timeLineList\":[{\"id\":\"n1\",\"contentType\":1,\"title\":\"鸣枪开跑\"}]}}")))));
        shadowOf(Looper.getMainLooper()).idle();
        View entry = MediaTests.find(list, "鸣枪开跑");
        assertTrue(entry != null && entry.isShown());
    }

    /**
     * Native graphics mode so the downloaded logo decodes to a real bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPaidVideoOfAnotherSiteShowsTheCodeOfThatSitesApp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShortVideoDetailAdapter adapter = new ShortVideoDetailAdapter(activity);
        RecyclerView list = shownOn(activity, adapter);
        // a paid short video of another site, with that site's app as the pager attaches it
        String base = System.getProperty(RetrofitManager.BASE_URL_PROPERTY);
        NewsItemBean video = ParseNewsUtils.parseNewsItem(new JSONObject(
                "{\"id\":\"sv1\",\"contentType\":13,\"price\":\"3\",\"siteId\":\"341800\",\"title\":\"宁国山水\"}"));
        video.setOtherSiteResult(GsonUtils.gson.fromJson("{\"name\":\"宁国发布\",\"logo\":\"" + base
                + "files/ningguo.png\",\"downloadUrl\":\"" + base + "ningguo.apk\"}", OtherSiteResult.class));
        adapter.setList(new ArrayList<>(List.of(video)));
        shadowOf(Looper.getMainLooper()).idle();
        ImageView code = list.getChildAt(0).findViewById(R.id.other_app_logo);
        // The logo loads asynchronously, so this polls until the image view holds a bitmap.
        NewsTestSupport.waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void anUntitledCardPulledPastItsEndOpensTheCardItsRowNowShows() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsListAdapter adapter = new NewsListAdapter(activity);
        RecyclerView list = shownOn(activity, adapter);
        // 推荐订阅 and 视频 cards without a title: each row shows one card, then another of its kind
        String[][] cards = {{"6", "0", "46"}, {"2", "0", "4"}};
        for (String[] card : cards) {
            adapter.setList(new ArrayList<>(List.of(untitledCard("first", card))));
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.getChildAt(0);
            adapter.setList(new ArrayList<>(List.of(untitledCard("second", card))));
            shadowOf(Looper.getMainLooper()).idle();
            // The second card must be bound into the recycled row, so the drag below runs on a row
            // that first showed another card.
            assertSame(row, list.getChildAt(0));
            pullPastEnd(row.findViewById(R.id.refreshLayout));
            Intent opened = shadowOf(app).getNextStartedActivity();
            // One card kind passes the card itself and the other passes only its id. Either way
            // the expected value is "second", the card the row now shows.
            StyleCardBean shown = opened.getParcelableExtra("styleCardBean");
            assertEquals("card " + card[0] + "/" + card[1], "second",
                    shown != null ? shown.getId() : opened.getStringExtra("styleCardId"));
        }
    }

    @Test
    public void aRecommendedAccountsCardOpensItsAccountsAndAKeywordNarrowsThem() throws Exception {
        // Bound before the screen starts, so the accounts screen's requests reach the logic
        // service.
        MediaTests.bindLogicService();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsListAdapter adapter = new NewsListAdapter(activity);
        shownOn(activity, adapter);
        // 看点's 推荐订阅 card: a finger on its title opens the accounts the card recommends
        adapter.setList(new ArrayList<>(List.of(NewsTestSupport.listRow("kandian", "32014"))));
        shadowOf(Looper.getMainLooper()).idle();
        UserCentreTesting.tap(activity, activity.findViewById(R.id.ll_header));
        // Builds the activity the header tap started.
        ActivityController<StyleCardMediaActivity> screen = NewsTestSupport.startNext(ApplicationProvider.getApplicationContext());
        try {
            View page = screen.get().getWindow().getDecorView();
            // Accounts arrive asynchronously, so the test waits for the first one before checking
            // which others are listed.
            NewsTestSupport.waitFor(() -> MediaTests.find(page, "宣城日报") != null);
            assertTrue(MediaTests.find(page, "宣城发布") != null && MediaTests.find(page, "敬亭山文旅") == null);
            EditText key = screen.get().findViewById(R.id.searchkey);
            key.setText("文旅");
            // The search action narrows the list. One earlier account disappears, a matching one
            // appears, and the account outside the card stays absent.
            key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            NewsTestSupport.waitFor(() -> MediaTests.find(page, "宣城日报") == null);
            assertTrue(MediaTests.find(page, "宣城文旅") != null && MediaTests.find(page, "敬亭山文旅") == null);
        } finally {
            // Closed in finally, so a failed assertion does not leave the screen open for later
            // tests.
            NewsTestSupport.close(screen);
        }
    }

    /** A style card of this type and show type, its title hidden, with two entries of the content type. */
    private static NewsItemBean untitledCard(String id, String[] type) throws Exception {
        // isShowTitle 0 hides the title. The entries' ids are the card id plus 1 and plus 2, for
        // example "first1" and "first2".
        return ParseNewsUtils.parseNewsItem(new JSONObject("{\"id\":\"" + id + "\",\"contentType\":20,\"cardType\":" + type[0]
                + ",\"showType\":" + type[1] + ",\"isShowTitle\":0,\"title\":\"" + id + "\",\"list\":["
                + "{\"id\":\"" + id + "1\",\"contentType\":" + type[2] + ",\"title\":\"宣城发布\",\"name\":\"宣城发布\"},"
                + "{\"id\":\"" + id + "2\",\"contentType\":" + type[2] + ",\"title\":\"宣州发布\",\"name\":\"宣州发布\"}]}"));
    }

    /** A finger on the strip at its end, drawn on past it towards the start, as to see more. */
    private static void pullPastEnd(View refreshLayout) {
        RecyclerView strip = refreshLayout.findViewById(R.id.recyclerView);
        // An oversized offset, which the list clamps to its last position, so the drag starts from
        // the end.
        strip.scrollBy(100000, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // 10 px in from the right edge, at half the height.
        float x = refreshLayout.getWidth() - 10, y = refreshLayout.getHeight() / 2f;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 60 px each, from x to x minus 600, drag the finger towards the start past
        // the end. The up event lands at x minus 600 to finish the pull.
        for (int i = 1; i <= 10; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x - i * 60, y, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x - 600, y, 0));
        // Lets the release's posted work, such as starting the card's screen, run before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
