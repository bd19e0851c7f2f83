/*
 * Runs NewsActivity and the screens reached from it under Robolectric, checking what they show
 * against a server whose records sit outside Robolectric's sandbox class loader. Besides its
 * tests, it provides static helpers that other test classes import: agreeAndBindLogicService
 * prepares the app, waitFor advances the main looper while polling a condition, texts flattens a
 * view tree into its strings, and signIn logs a user in through the app's Retrofit services. Each
 * test opens one NewsActivity through open, which keeps its controller in one field. close
 * destroys that activity and then clears the process-wide player, window and business state, so
 * tests don't leak into each other.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.AppUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.launch.BusinessStateManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.AdvertManager;
import com.dravator.basic.main.R;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.news.detail.NewsDetailActivityTest;
import com.dravator.basic.news.detail.TopicDetailActivity;
import com.dravator.basic.news.detail.VideoDetailActivity;
import com.dravator.gsyplayer.GSYWifiTipsManager;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

/**
 * A channel opened by code, by id or as a passed channel shows its news list from the server
 * stand-in, every card style bound from its data; a fly-card channel pages through its own
 * channels; a praise counts up in the list; a removed recommendation leaves the list and is not
 * recommended again; a list video moved to the small window goes on in its page from where the
 * window was.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    /**
     * Holds only the latest activity open started; a later open overwrites it, so a test that
     * opens a second NewsActivity must destroy the first itself.
     */
    private ActivityController<NewsActivity> controller;

    @Before
    public void agreedUser() {
        agreeAndBindLogicService();
    }

    /**
     * The privacy agreed, the app's logic service answering the presenters' binding as on a
     * device, routes opened from this test's application.
     */
    static void agreeAndBindLogicService() {
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric delivers a binder to bindService only when one is registered, so the bind to
        // ALogicService is answered by a service set up in the test process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        // The privacy flag's key ends with the app version name, so it must be written under the
        // current version to count as agreed.
        SPUtils.putBoolean2(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName(), true);
        UserCentreTesting.routeFromThisApplication();
    }

    @After
    public void close() {
        if (controller != null) {
            // Teardown order matters: the activity goes first, then the looper runs its posted
            // callbacks, and only then is static state cleared.
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // allowMobileData, the floating window and BusinessStateManager are static, so they would
        // otherwise carry a played video or an open window into the next test.
        GSYWifiTipsManager.allowMobileData = false;
        FloatWindow.destroy();
        BusinessStateManager.reset();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 600 rounds, each sleeping 50 ms of real time and running 50 ms of main-looper
        // time, about 30 seconds in all; it returns silently on timeout, so callers assert
        // afterwards.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            // The real sleep gives work on other threads time to finish, while the paused main
            // looper only moves when idled here.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Depth-first with the parent before its children, so the strings come in view-tree order; a
     * view that is both a TextView and a ViewGroup adds its own text and its children's.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static boolean shows(RecyclerView.ViewHolder holder, String text) {
        // A null holder (position not laid out yet) gives false, so a caller's waitFor keeps
        // polling; the text matches as a substring.
        return holder != null && texts(holder.itemView).stream().anyMatch(shown -> shown.contains(text));
    }

    private NewsActivity open(Intent intent) {
        controller = Robolectric.buildActivity(NewsActivity.class, intent).setup();
        return controller.get();
    }

    private static Intent channel(String key, String value) {
        return new Intent(ApplicationProvider.getApplicationContext(), NewsActivity.class).putExtra(key, value);
    }

    private static RecyclerView list(NewsActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static NewsListAdapter adapter(NewsActivity activity) {
        RecyclerView list = list(activity);
        // Null until the list is inflated; the cast assumes every channel list here uses a
        // NewsListAdapter.
        return list == null ? null : (NewsListAdapter) list.getAdapter();
    }

    private static int articles(TopicDetailActivity topic) {
        LRecyclerView list = topic.findViewById(R.id.recyclerview);
        // Counts through the LRecyclerView wrapper's inner adapter, so the header and footer rows
        // the wrapper adds are left out; it gives 0 while the list or its adapter is missing.
        return list == null || list.getAdapter() == null ? 0 : ((BaseRecyclerAdapter<?, ?>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter()).getData().size();
    }

    private static int indexOf(NewsListAdapter adapter, String id) {
        // Scans data indexes, which exclude header rows; callers add getHeaderLayoutCount to reach
        // an adapter position, and -1 means absent.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (id.equals(adapter.getData().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aChannelByCodeShowsEveryCardStyle() throws Exception {
        // the list advert space comes with the adverts the app loads at its start
        AdvertManager.getInstance().requestAdvertVersion(RetrofitManager.getInstance().retrofit).blockingFirst();
        NewsActivity activity = open(channel("channelCode", "kandian"));
        // Ten or more rows means the first page has arrived; the rows below are found by id, not
        // by position.
        waitFor(() -> adapter(activity) != null && adapter(activity).getData().size() >= 10);

        // each row with a text its data gives it
        Map<String, String> rows = new LinkedHashMap<>();
        rows.put("32001", "宣城市召开2024年重点项目推进会");   // flash-news marquee
        rows.put("32002", "社保查询");                        // service grid
        rows.put("32003", "周建国");                          // leader card
        rows.put("32004", "宣州区");                          // sub-sites
        rows.put("32005", "直播｜2024宣城文化旅游节开幕式");     // live
        rows.put("32006", "直播中");                          // new live, on air
        rows.put("32007", "宣城高新区一季度经济运行稳中向好");   // topic with its covers
        rows.put("ad-600101", "广告");                        // list advert
        NewsListAdapter adapter = adapter(activity);
        RecyclerView list = list(activity);
        // The LinkedHashMap keeps insertion order, so rows are checked in the order listed and the
        // advert and topic taps happen in a fixed sequence.
        for (Map.Entry<String, String> row : rows.entrySet()) {
            int index = indexOf(adapter, row.getKey());
            assertTrue(row.getKey() + " listed", index >= 0);
            // Example: data index 5 with one header row gives position 6, which is scrolled to and
            // then waited on until bound with the expected text.
            int position = index + adapter.getHeaderLayoutCount();
            list.scrollToPosition(position);
            waitFor(() -> shows(list.findViewHolderForAdapterPosition(position), row.getValue()));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            assertNotNull(row.getKey(), holder);
            assertTrue(row.getKey() + " shows " + row.getValue() + ": " + texts(holder.itemView), shows(holder, row.getValue()));
            if (row.getKey().equals("32003")) {
                // a leader's photo sits beside the name
                View photo = holder.itemView.findViewById(R.id.iv_avatar);
                // A zero-width photo would pass the edge check trivially, so a positive width is
                // required first.
                assertTrue(photo.getWidth() > 0 && holder.itemView.findViewById(R.id.tv_name).getLeft() >= photo.getRight());
            } else if (row.getKey().equals("32004")) {
                // several sub-sites share the row, under the card's title with its 分站 tag before it
                RecyclerView subSites = holder.itemView.findViewById(R.id.rv_service_content);
                // A first cell narrower than half the row means at least two sub-sites fit side by
                // side.
                assertTrue(subSites.getChildAt(0).getWidth() * 2 < subSites.getWidth());
                assertTrue(holder.itemView.findViewById(R.id.tv_title).getLeft() >= holder.itemView.findViewById(R.id.tv_label).getRight());
            } else if (row.getKey().equals("32005")) {
                // its 直播 tag stands in the title's line, no taller than the line
                TextView title = holder.itemView.findViewById(R.id.tv_news_title);
                // The tag is an ImageSpan on the title text and may be set after the first bind,
                // so the wait is for the span itself before its drawable's height is compared with
                // one line's height.
                waitFor(() -> title.getText() instanceof Spanned && ((Spanned) title.getText()).getSpans(0, title.length(), ImageSpan.class).length > 0);
                assertTrue(((Spanned) title.getText()).getSpans(0, title.length(), ImageSpan.class)[0].getDrawable().getBounds().height() <= title.getLineHeight());
            } else if (row.getKey().equals("ad-600101")) {
                // the advert's picture has the height its ratio gives it
                assertTrue(holder.itemView.findViewById(R.id.iv_news_pic).getHeight() > 0);
                // a finger on it opens the advert's link, and the stand-in counts the click
                long clicks = advertClicks();
                UserCentreTesting.tap(activity, holder.itemView);
                Intent web = shadowOf(activity.getApplication()).getNextStartedActivity();
                assertTrue(String.valueOf(web), web != null && web.getStringExtra("web_url").endsWith("h5/news/32008.html"));
                waitFor(() -> advertClicks() == clicks + 1);
                assertEquals(clicks + 1, advertClicks());
            } else if (row.getKey().equals("32007")) {
                // the topic's 专题 tag stands before its title
                View tag = holder.itemView.findViewById(R.id.iv_logo);
                // A tag wider than it is tall, with the title's left edge at or past its right
                // edge, places the tag before the title.
                assertTrue(tag.getWidth() > tag.getHeight() && holder.itemView.findViewById(R.id.tv_title).getLeft() >= tag.getRight());
                // a finger on its header opens the topic, which lists the three articles the card shows
                UserCentreTesting.tap(activity, holder.itemView.findViewById(R.id.ll_header));
                // The topic is started by the tap, not through open, so this branch closes it
                // itself.
                ActivityController<TopicDetailActivity> topic = NewsTestSupport.startNext(activity.getApplication());
                UserCentreTesting.waitFor(() -> articles(topic.get()) == 3);
                // its header reads the topic's summary under 「摘要」
                UserCentreTesting.waitFor(() -> topic.get().findViewById(R.id.end_tv_desc) != null);
                assertTrue(((TextView) topic.get().findViewById(R.id.end_tv_desc)).getText().toString().startsWith("「摘要」聚焦宣城高质量发展"));
                NewsTestSupport.close(topic);
            }
        }
    }

    /** The clicks (operate type 2) the stand-in, outside the test's sandbox, kept of the list advert 600101. */
    private static long advertClicks() {
        try {
            // The server's classes come from the system class loader, outside Robolectric's
            // sandbox loader, so its shared instance is reached by reflection.
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass("com.dravator.stubserver.StubServer");
            // advertRecords gives the operate types recorded for the advert id, and only the
            // entries equal to the string "2" are counted.
            return ((List<?>) server.getMethod("advertRecords", String.class).invoke(server.getMethod("shared").invoke(null), "600101"))
                    .stream().filter("2"::equals).count();
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an unchecked exception that fails the test.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aChannelByIdAndAPassedChannelLoadTheirLists() throws InterruptedException {
        NewsActivity byId = open(channel("channelId", "2000"));
        waitFor(() -> adapter(byId) != null && !adapter(byId).getData().isEmpty());
        assertEquals("看点", ((TextView) byId.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(indexOf(adapter(byId), "32008") >= 0);
        // Destroyed by hand because the next open replaces controller, and close would then
        // destroy only the second activity.
        controller.pause().stop().destroy();

        ChannelBean passed = new ChannelBean();
        passed.setId("102");
        passed.setAlias("xuancheng");
        passed.setName("宣城");
        passed.setSourceType("inner");
        // The cast selects putExtra's Parcelable overload for the channel.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewsActivity.class).putExtra("channel", (android.os.Parcelable) passed);
        NewsActivity withChannel = open(intent);
        waitFor(() -> adapter(withChannel) != null && !adapter(withChannel).getData().isEmpty());
        assertTrue(indexOf(adapter(withChannel), "10201") >= 0);
    }

    @Test
    public void aFlyCardChannelPagesThroughItsOwnChannels() throws Exception {
        ChannelBean passed = new ChannelBean();
        passed.setId("2100");
        passed.setAlias("bendi");
        passed.setName("本地");
        Application app = ApplicationProvider.getApplicationContext();
        // The fly card is started through the router rather than open, so it is not tracked by
        // controller.
        ARouterUtils.openFlyCard(app, passed);
        ActivityController<FlyCardActivity> flyCard = NewsTestSupport.startNext(app);
        try {
            ViewPager2 pages = flyCard.get().findViewById(R.id.viewPager2);
            waitFor(() -> pages.getAdapter() != null);
            // one page for each of 本地's four channels
            assertEquals(4, pages.getAdapter().getItemCount());
        } finally {
            // The finally block closes the fly card even when the page-count assertion fails.
            NewsTestSupport.close(flyCard);
        }
    }

    @Test
    public void aPraiseCountsUpInTheList() throws Exception {
        // Signs in before opening so the praise is made as this user; the second argument is
        // already the MD5 that signIn sends.
        signIn("13800000001", "bbddb4bf481d8e4760005e9c15b813d3");
        NewsActivity activity = open(channel("channelCode", "kandian"));
        // the counts come with the list
        waitFor(() -> adapter(activity) != null && adapter(activity).getPropertiesById("32008") != null);
        NewsListAdapter adapter = adapter(activity);
        NewsItemBean item = adapter.getData().get(indexOf(adapter, "32008"));
        // The count before the praise is the baseline; waiting for exactly one more confirms a
        // single increment.
        int before = adapter.getPropertiesBean(item).getPraiseCount();

        // what a tap on the row's praise does
        BaseNewsListFragment fragment = (BaseNewsListFragment) newsFragment(activity);
        // Calls the fragment's handler directly with the row's data index and item instead of
        // tapping the button.
        fragment.onClickPraiseBtn(indexOf(adapter, "32008"), item);
        waitFor(() -> adapter.getPropertiesBean(item).getPraiseCount() == before + 1);
        assertEquals(before + 1, adapter.getPropertiesBean(item).getPraiseCount());
    }

    @Test
    public void aRemovedRecommendationLeavesTheListAndIsNotRecommendedAgain() throws InterruptedException {
        // the stand-in keeps what a signed-in reader removed
        signIn("13800000002", "bbddb4bf481d8e4760005e9c15b813d3");
        NewsActivity activity = open(channel("channelCode", "cainixihuan"));
        // recommended returns -1 for a null adapter, so polling can start before the list exists.
        waitFor(() -> recommended(adapter(activity)) >= 0);
        NewsListAdapter adapter = adapter(activity);
        int index = recommended(adapter);
        assertTrue(index >= 0);
        String id = adapter.getData().get(index).getId();
        // The ids recommended before the removal; after the refresh, at least one recommended id
        // must lie outside this set.
        List<String> before = recommendedIds(adapter);
        RecyclerView list = list(activity);
        int position = index + adapter.getHeaderLayoutCount();
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);

        // the row's close button offers the reasons; the first one removes the recommendation
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_news_close).performClick();
        // The click shows the reasons in a PopupWindow; idling runs the posted work, and the
        // application shadow then hands back the latest popup.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow reasons = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        assertNotNull(reasons);
        RecyclerView tags = reasons.getContentView().findViewById(R.id.tagview);
        waitFor(() -> tags.findViewHolderForAdapterPosition(0) != null);
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Removal is asynchronous, so the test waits until the id has left the adapter's data.
        waitFor(() -> indexOf(adapter, id) < 0);
        assertEquals(-1, indexOf(adapter, id));

        // the stand-in keeps it: a pull to refresh brings another recommendation in its place
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        // The adapter is fetched again after the refresh; containsAll turns false as soon as any
        // recommended id is new.
        waitFor(() -> !before.containsAll(recommendedIds(adapter(activity))));
        assertTrue(recommendedIds(adapter(activity)).toString(), !before.containsAll(recommendedIds(adapter(activity))));
        assertEquals(-1, indexOf(adapter(activity), id));
    }

    @Test
    public void aListVideoInTheSmallWindowGoesOnInItsPage() throws Exception {
        // 推荐's video played by finger in the list, on mobile data after 继续播放
        NewsActivity activity = open(channel("channelCode", "tuijian"));
        waitFor(() -> adapter(activity) != null && indexOf(adapter(activity), "10005") >= 0);
        RecyclerView list = list(activity);
        int position = indexOf(adapter(activity), "10005") + adapter(activity).getHeaderLayoutCount();
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        XYVideoPlayer player = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.video_view);
        UserCentreTesting.tap(activity, player.getStartButton());
        // The second tap confirms playing on mobile data through the network notice's button.
        UserCentreTesting.tap(activity, player.getNetStatusView().findViewById(R.id.tv_network_btn));
        waitFor(() -> player.getCurrentState() == XYVideoPlayer.CURRENT_STATE_PLAYING);
        // Ten seconds of looper time move playback forward, which the later check of at least
        // 10000 ms relies on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // a finger on it shows its 小窗 mark, which moves it to the small window
        ShadowSettings.setCanDrawOverlays(true);
        UserCentreTesting.tap(activity, player);
        waitFor(player.findViewById(R.id.icon_show_small)::isShown);
        UserCentreTesting.tap(activity, player.findViewById(R.id.icon_show_small));
        FloatPlayerView window = (FloatPlayerView) FloatWindow.get().getView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long at = window.getPlayer().getCurrentPositionWhenPlaying();
        // The small window's player starts at or after 10000 ms, carrying over the time already
        // played in the list.
        assertTrue(at >= 10000);
        // a finger on the window's full-page mark opens the video's page, which goes on from there
        View full = window.findViewById(R.id.iv_small_show_full);
        // The floating window's view is not in the activity's hierarchy, so the tap goes through
        // NewsDetailActivityTest's window helper.
        NewsDetailActivityTest.tapInWindow(full);
        ActivityController<VideoDetailActivity> page = NewsTestSupport.startNext(activity.getApplication());
        XYVideoPlayer again = page.get().findViewById(R.id.video_view);
        waitFor(() -> again.getCurrentState() == XYVideoPlayer.CURRENT_STATE_PLAYING);
        // The window must be gone and the page's player at or past the window's position, so
        // playback carries on rather than starting over.
        assertTrue(!FloatWindow.hasWindow() && again.getCurrentPositionWhenPlaying() >= at);
        NewsTestSupport.close(page);
    }

    private static int recommended(NewsListAdapter adapter) {
        // The first data index whose item is a recommendation; -1 when there is none or the
        // adapter is still null.
        for (int i = 0; adapter != null && i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isRecommend()) {
                return i;
            }
        }
        return -1;
    }

    private static List<String> recommendedIds(NewsListAdapter adapter) {
        // Keeps the adapter's data order; the refresh check uses the list only as a set.
        List<String> ids = new ArrayList<>();
        for (NewsItemBean item : adapter.getData()) {
            if (item.isRecommend()) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    private static Fragment newsFragment(NewsActivity activity) {
        // The list fragment hosted in fl_content; the praise test casts it to BaseNewsListFragment
        // to call its handler.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /**
     * Signs in with the phone and password (its MD5, as the sign-in screen sends it) and keeps
     * the user as the sign-in screen does.
     */
    static void signIn(String phone, String passwordMd5) {
        UserService service = RetrofitManager.getInstance().retrofit.create(UserService.class);
        HashMap<String, String> login = new BaseParam().getMapNotNull();
        login.put("phone", phone);
        login.put("password", passwordMd5);
        // blockingFirst runs the login on the calling thread and throws on failure, so a failed
        // sign-in fails the test at once.
        LoginResult result = service.loginByOb(login).blockingFirst();
        HashMap<String, String> info = new BaseParam().getMapNotNull();
        // The login's id and us value are sent together to fetch the profile.
        info.put("userId", result.getId());
        info.put("us", result.getUs());
        UserInfoBean user = service.getInfoByOb(info).blockingFirst();
        // The us value from the login is set on the profile before caching, so the cached user
        // carries the login's value.
        user.setUs(result.getUs());
        UserCache.getInstance().setUserInfo(user);
    }
}
