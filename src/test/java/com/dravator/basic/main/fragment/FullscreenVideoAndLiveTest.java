package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.core.adapter.NewsFragmentStateAdapter;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.core.utils.Channel2FragmentUtils;
import com.dravator.basic.core.widget.CommentView2;
import com.dravator.basic.core.widget.comment.NewsCommentFragment;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.main.R;
import com.dravator.basic.main.shortvideo.ShortVideoFullscreenFragment;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.news.fragment.LiveNewFragment;
import com.dravator.basic.news.fragment.NewsFragment;
import com.dravator.basic.subscribe.MediaTests;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Full-screen short videos and live streams against the server stand-in: the short-video channel
 * tab gets its channel and plays its videos (its top bar shares them), the live channel tab lists
 * the live platform's columns and its first column the ended lives, a coming live booked from the
 * preview list is in my bookings, the live shop lists its lives, a live tapped in its list opens
 * its page, and its video played full screen covers the list and enters the live's room.
 */
@RunWith(RobolectricTestRunner.class)
public class FullscreenVideoAndLiveTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void bindTheLogicService() throws Exception {
        // the app's logic service answers the presenters' binding and runs, as on a device
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ALogicService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
    }

    @After
    public void closeTheScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theShortVideoTabPlaysItsChannelFullScreen() throws Exception {
        Fragment tab = host(Channel2FragmentUtils.createFragment(app, homeChannel("smallvideo_fullscreen")));
        ShortVideoFullscreenFragment videos = (ShortVideoFullscreenFragment) tab;
        assertEquals("36903", videos.channel.getId());
        ViewPager2 pager = videos.getView().findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null && ((BaseQuickAdapter<?, ?>) pager.getAdapter()).getData().size() == 3);
        // the reward ring waits, hidden, for a count-down to show it
        assertEquals(View.GONE, videos.requireView().findViewById(R.id.reward_ring).getVisibility());
        // a finger on the top bar's share offers the playing video's share sheet
        tap(videos.requireView().findViewById(R.id.iv_share));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }

    @Test
    public void aFirstCommentShowsInTheShortVideosCommentSheet() throws Exception {
        NewsTestSupport.signIn("13800000003");
        Fragment tab = host(Channel2FragmentUtils.createFragment(app, homeChannel("smallvideo_fullscreen")));
        ViewPager2 pager = tab.getView().findViewById(R.id.view_pager);
        await(() -> MediaTests.find(pager, XYVerticalPlayer.class) != null
                && ((TextView) MediaTests.find(pager, XYVerticalPlayer.class).findViewById(R.id.tv_comment_num)).length() > 0);
        // a finger on the playing video's comment count opens its sheet, none there yet; its bar asks for one
        tap(MediaTests.find(pager, XYVerticalPlayer.class).findViewById(R.id.tv_comment_num));
        NewsCommentFragment comments = (NewsCommentFragment) tab.getParentFragmentManager().findFragmentByTag("NewsCommentFragment");
        await(() -> comments.emptyLayout.isShown());
        TextView write = comments.commentView.findViewById(R.id.tv_comment);
        assertEquals("写评论...", write.getHint().toString());
        try {
            // the first comment shows in the sheet's list, then a second one, the first still once
            for (String text : new String[]{"晨跑的人真多", "江边的风真舒服"}) {
                tap(write);
                CommentView2 box = (CommentView2) ShadowDialog.getLatestDialog();
                box.inputView.setText(text);
                tap(box.findViewById(R.id.tv_reply));
                await(() -> MediaTests.find(comments.commentList, text) != null
                        && MediaTests.find(comments.commentList, text).isShown());
            }
            int firsts = 0;
            for (int i = 0; i < comments.commentList.getChildCount(); i++) {
                firsts += MediaTests.find(comments.commentList.getChildAt(i), "晨跑的人真多") != null ? 1 : 0;
            }
            assertEquals(1, firsts);
        } finally {
            for (Object comment : comments.commentAdapter.getData()) {
                HashMap<String, String> remove = new BaseParam().getMapNotNull();
                remove.put("id", ((CommentBean) comment).getId());
                RetrofitManager.getInstance().retrofit.create(NewsService.class).delNormalComment(remove).blockingFirst();
            }
            UserCache.getInstance().setUserInfo(null);
        }
    }

    @Test
    public void theLiveTabListsTheLiveColumns() throws Exception {
        Fragment tab = host(Channel2FragmentUtils.createFragment(app, homeChannel("dgzhibo")));
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        NewsFragmentStateAdapter columns = (NewsFragmentStateAdapter) pager.getAdapter();
        assertTrue(columns.getItem(1) instanceof LiveExplorationShopFragment);
        // laid out, the columns' tab strip sits above the pager
        View page = tab.requireView();
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        View strip = page.findViewById(R.id.fl_magic_indicator_container);
        assertTrue(strip.getHeight() > 0 && strip.getBottom() <= pager.getTop());
    }

    @Test
    public void theLiveTabsFirstColumnShowsTheEndedLives() throws Exception {
        Fragment tab = host(Channel2FragmentUtils.createFragment(app, homeChannel("dgzhibo")));
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        LiveNewFragment all = (LiveNewFragment) ((NewsFragmentStateAdapter) pager.getAdapter()).getItem(0);
        await(() -> all.adapter != null && !all.adapter.getData().isEmpty());
        assertEquals("99000", ((LiveNewBean) all.adapter.getData().get(0)).getId());
        assertEquals(3, ((LiveNewBean) all.adapter.getData().get(0)).getLiveState());
        // laid out, its row shows the live's title
        View column = all.requireView();
        column.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        column.layout(0, 0, 1080, 1920);
        assertNotNull(MediaTests.find(column, "直播回看｜宣城龙舟邀请赛"));
        // its header labels the coming lives and lists the recommended ones
        assertTrue(MediaTests.find(column.findViewById(R.id.cl_live_preview), "直播预告").getWidth() > 0);
        assertTrue(column.findViewById(R.id.rl_recommend).getHeight() > 0);
    }

    @Test
    public void aComingLiveBookedFromThePreviewListIsInMyBookings() throws Exception {
        NewsTestSupport.signIn("13800000003");
        try {
            BaseRecyclerViewFragment<?> previews = (BaseRecyclerViewFragment<?>) host((Fragment) ARouter.getInstance()
                    .build("/me/fragment/LiveNewAppointmentFragment").withInt("type", 2).navigation());
            await(() -> previews.adapter != null && previews.adapter.getData().size() == 2);
            int row = 0;
            while (!"33202".equals(((LiveNewBean) previews.adapter.getData().get(row)).getId())) {
                row++;
            }
            previews.recyclerView.measure(0, 0);
            previews.recyclerView.layout(0, 0, 1080, 1920);
            // the rows are parted by the thin divider that the list's dimension names
            View first = previews.recyclerView.findViewHolderForAdapterPosition(previews.adapter.getHeaderLayoutCount()).itemView;
            assertEquals(app.getResources().getDimensionPixelSize(R.dimen.dimen0_5),
                    previews.recyclerView.getLayoutManager().getBottomDecorationHeight(first));
            previews.recyclerView.findViewHolderForAdapterPosition(row + previews.adapter.getHeaderLayoutCount())
                    .itemView.findViewById(R.id.iv_operate).performClick();
            await(() -> new LocalDataManager(app).hasAppointment("33202"));

            BaseRecyclerViewFragment<?> booked = (BaseRecyclerViewFragment<?>) host((Fragment) ARouter.getInstance()
                    .build("/me/fragment/LiveNewAppointmentFragment").withInt("type", 0).navigation());
            await(() -> booked.adapter != null && booked.adapter.getData().size() == 1);
            assertEquals("33202", ((LiveNewBean) booked.adapter.getData().get(0)).getId());
        } finally {
            UserCache.getInstance().setUserInfo(null);
        }
    }

    @Test
    public void theLiveShopListsItsLivesAndPlaysThemFullScreen() throws Exception {
        Fragment tab = host(Channel2FragmentUtils.createFragment(app, homeChannel("dgzhibo")));
        ViewPager columns = tab.getView().findViewById(R.id.view_pager);
        await(() -> columns.getAdapter() != null && columns.getAdapter().getCount() == 3);
        columns.setCurrentItem(1, false);
        Fragment shop = ((NewsFragmentStateAdapter) columns.getAdapter()).getItem(1);
        await(() -> shop.getView() != null);
        RecyclerView lives = shop.getView().findViewById(R.id.rl_live);
        await(() -> lives.getAdapter() != null && ((BaseQuickAdapter<?, ?>) lives.getAdapter()).getData().size() == 3);
        ShortVideoFullscreenFragment player = (ShortVideoFullscreenFragment) shop.getChildFragmentManager().findFragmentById(R.id.fc_video);
        assertEquals("dgzhubotandian", player.channel.getAlias());
        ViewPager2 pager = player.getView().findViewById(R.id.view_pager);
        await(() -> ((BaseQuickAdapter<?, ?>) pager.getAdapter()).getData().size() == 3);

        // a finger on a live of the list opens its page
        await(() -> lives.getChildCount() == 3);
        // each by its own anchor's name
        assertTrue(MediaTests.find(lives, "小宛") != null && MediaTests.find(lives, "茶香") != null && MediaTests.find(lives, "纸韵") != null);
        tap(lives.getChildAt(0));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertTrue(((WebBean) page.getParcelableExtra("web_bean")).getUrl().endsWith("rtfapi/h5/live/36401.html"));

        // a finger on the video plays it full screen: the video slides back over the lives, and a
        // finger where a live was lands on the video
        View video = shop.getView().findViewById(R.id.fc_video);
        tap(shop.getView().findViewById(R.id.touch_view));
        await(() -> video.getTranslationY() == 0);
        tap(lives.getChildAt(0));
        assertNull(shadowOf(app).getNextStartedActivity());
        // and a finger on its 进入直播间 opens the live's room
        tap(MediaTests.find(player.requireView(), app.getString(R.string.enter_live_room)));
        assertTrue(((WebBean) shadowOf(app).getNextStartedActivity().getParcelableExtra("web_bean")).getUrl().endsWith("rtfapi/h5/live/36401.html"));
    }

    /** A finger's tap at the middle of the view, as its window gets it. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The home page's channel with this alias, as the stand-in lists the home channels.
     */
    @Test
    public void aNewsChannelWithoutAnAliasGetsItsTab() {
        // a news channel the server lists with no alias: its tab is the news list
        ChannelBean channel = new ChannelBean();
        channel.setSourceType("inner");
        channel.setAlias(null);
        channel.setIndex(1);
        assertTrue(Channel2FragmentUtils.createFragment(app, channel) instanceof NewsFragment);
    }

    private static ChannelBean homeChannel(String alias) throws Exception {
        for (ChannelBean channel : RetrofitManager.getInstance().retrofit.create(MainService.class)
                .requestChannelListByCode("json/channel/xc_home.channeljson").execute().body().getList()) {
            if (alias.equals(channel.getAlias())) {
                return channel;
            }
        }
        throw new AssertionError("no home channel " + alias);
    }

    private Fragment host(Fragment fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        opened.add(controller);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(done.getAsBoolean());
    }
}
