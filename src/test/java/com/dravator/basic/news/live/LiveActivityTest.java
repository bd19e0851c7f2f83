package com.dravator.basic.news.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.launch.BusinessStateManager;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.news.R;
import com.dravator.basic.news.detail.NewsDetailActivityTest;
import com.dravator.basic.news.detail.VideoSingleActivity;
import com.dravator.gsyplayer.GSYWifiTipsManager;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/**
 * Live broadcasts opened from their list rows: a picture live shows its picture reports and its
 * chat, which takes a message; a text live lists its reports and switches to their pictures, and
 * its video and picture reports open at a tap; a video live has no report switch; a live not yet started can be booked.
 * The live, the replay and the notice video play (on mobile data after 继续播放), and the replay goes to the small window and back.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    /**
     * Animations end at once, as with the system's animator scale off: the room's floating hearts,
     * which its timer adds in real time, would otherwise keep frames coming and so move the looper's
     * clock on while a tap is handled.
     */
    @Before
    public void endAnimationsAtOnce() {
        ValueAnimator.setDurationScale(0);
    }

    @After
    public void signOut() {
        UserCache.getInstance().setUserInfo(null);
        GSYWifiTipsManager.allowMobileData = false;
        FloatWindow.destroy();
        BusinessStateManager.reset();
    }

    @Test
    public void aPictureLiveShowsItsReportsAndItsChatTakesAMessage() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        NewsTestSupport.signIn("13800000001");
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("xc_zhuanqu", "33201"));
        ActivityController<LiveActivity> controller = NewsTestSupport.startNext(app);
        LiveActivity live = controller.get();
        NewsTestSupport.waitFor(() -> live.liveRoomFragment != null && live.liveRoomFragment.gridAdapter != null
                && live.liveRoomFragment.gridAdapter.getData().size() == 3);
        // its scene's live stream plays under its title
        assertEquals("直播｜2024宣城半程马拉松", ((TextView) live.findViewById(R.id.tv_live_title)).getText().toString());
        plays(live, live.findViewById(R.id.video_view), "files/live33201.mp4");

        Fragment chat = live.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveChatFragment).findFirst().get();
        NewsTestSupport.waitFor(() -> chat.getView() != null && listOf(chat.requireView()).getData().size() == 2);
        // its list fills its page, so a pull anywhere on it brings older messages
        layOut(live);
        assertEquals(chat.requireView().getHeight(), find(chat.requireView()).getHeight());

        live.findViewById(R.id.tv_comment).performClick();
        NewsTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_comment).setText("冲线时刻太精彩了");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reply).performClick();
        NewsTestSupport.waitFor(() -> listOf(chat.requireView()).getData().size() == 3);

        // its share mark shows white on the player and offers the room's share sheet at a finger
        ImageView share = live.findViewById(R.id.iv_video_share);
        assertEquals(R.drawable.ic_share_black, shadowOf(share.getDrawable()).getCreatedFromResId());
        tap(live, share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // its back mark, white as its title on the black player, closes the room at a finger
        ImageView back = live.findViewById(R.id.iv_back);
        assertEquals(R.drawable.ic_left_back_white, shadowOf(back.getDrawable()).getCreatedFromResId());
        tap(live, back);
        assertTrue(live.isFinishing());
        NewsTestSupport.close(controller);
    }

    @Test
    public void aTextLiveListsItsReportsAndItsSwitchShowsTheirPictures() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ActivityController<LiveActivity> controller = openTextLive(app, R.id.tv_content);
        LiveActivity live = controller.get();
        assertEquals("直播｜2024宣城茶文化博览会", ((TextView) live.findViewById(R.id.tvVideoTitle)).getText().toString());
        // its reports listed: a report's time over its text, its text over its pictures and reporter
        View report = live.liveRoomFragment.recyclerView.findViewById(R.id.tv_content);
        View row = (View) report.getParent();
        assertTrue(row.findViewById(R.id.tv_date).getBottom() <= report.getTop() && report.getBottom() <= row.findViewById(R.id.tv_name).getTop());

        // the switch shows the picture wall's icon from the start; a finger on it shows the
        // pictures of the four reports (none, one, two and four), a second one the list again
        ImageView type = live.findViewById(R.id.iv_report_type);
        assertNotNull(type.getDrawable());
        tap(live, type);
        assertTrue(live.liveRoomFragment.gridRecyclerView.isShown() && !live.liveRoomFragment.recyclerView.isShown());
        assertEquals(7, live.liveRoomFragment.gridAdapter.getData().size());
        tap(live, type);
        assertTrue(live.liveRoomFragment.recyclerView.isShown() && !live.liveRoomFragment.gridRecyclerView.isShown());
        NewsTestSupport.close(controller);
    }

    @Test
    public void aVideoReportPlaysItsVideoAndAPictureReportOpensItsPicture() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ActivityController<LiveActivity> controller = openTextLive(app, R.id.startplay);
        LiveActivity live = controller.get();
        // the newest report is an upright video: a finger on the play mark on its cover plays it,
        // and one on the page's back closes the page
        RecyclerView list = live.liveRoomFragment.recyclerView;
        tap(live, list.findViewById(R.id.startplay));
        ActivityController<VideoSingleActivity> video = NewsTestSupport.startNext(app);
        XYVideoPlayer player = video.get().findViewById(R.id.video_view);
        NewsTestSupport.waitFor(() -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertTrue(player.getOriginUrl().endsWith("files/r3201306.mp4"));
        tap(video.get(), video.get().findViewById(R.id.iv_back));
        assertTrue(video.get().isFinishing());
        NewsTestSupport.close(video);

        // opened again, a finger on the video shows both times readable on the black player and the
        // full-screen mark, which a finger turns to full screen; back leaves it
        tap(live, list.findViewById(R.id.startplay));
        ActivityController<VideoSingleActivity> again = NewsTestSupport.startNext(app);
        XYVideoPlayer shown = again.get().findViewById(R.id.video_view);
        NewsTestSupport.waitFor(() -> shown.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        tap(again.get(), shown);
        for (int id : new int[]{R.id.current, R.id.total}) {
            TextView time = shown.findViewById(id);
            assertTrue(time.isShown() && time.getWidth() > 0 && Color.alpha(time.getCurrentTextColor()) == 255
                    && time.getCurrentTextColor() != Color.BLACK);
        }
        ImageView enlarge = shown.getFullscreenButton();
        assertTrue(enlarge.isShown() && enlarge.getWidth() > 0 && enlarge.getDrawable() != null);
        tap(again.get(), enlarge);
        assertTrue(shown.getFullWindowPlayer().isShown());
        again.get().onBackPressed();
        assertNull(shown.getFullWindowPlayer());
        NewsTestSupport.close(again);

        // a finger on the one-picture report's picture opens it in the picture viewer
        list.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        layOut(live);
        tap(live, list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_cell_news_list_pic1));
        ActivityController<LiveReportPictureActivity> pictures = NewsTestSupport.startNext(app);
        assertEquals("/1", ((TextView) pictures.get().findViewById(R.id.tv_count)).getText().toString());
        NewsTestSupport.close(pictures);
        NewsTestSupport.close(controller);
    }

    @Test
    public void aVideoLiveShowsNoReportSwitch() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("xc_zhuanqu", "99000"));
        ActivityController<LiveActivity> controller = NewsTestSupport.startNext(app);
        LiveActivity live = controller.get();
        // once its chat tab is set up, its tab strip shows without the report switch
        NewsTestSupport.waitFor(() -> live.<ViewPager>findViewById(R.id.view_pager).getAdapter() != null);
        layOut(live);
        assertTrue(live.findViewById(R.id.magic_indicator).isShown() && !live.findViewById(R.id.iv_report_type).isShown());

        // its replay plays; a finger on it shows its 小窗 mark, which moves it to the small window,
        // whose full-page mark opens the room again, playing on from there
        XYVideoPlayer player = live.findViewById(R.id.video_view);
        plays(live, player, "files/replay99000.mp4");
        ShadowSettings.setCanDrawOverlays(true);
        tap(live, player);
        NewsTestSupport.waitFor(player.getmIvShowSmall()::isShown);
        tap(live, player.getmIvShowSmall());
        assertTrue(live.isFinishing());
        FloatPlayerView window = (FloatPlayerView) FloatWindow.get().getView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long at = window.getPlayer().getCurrentPositionWhenPlaying();
        View full = window.findViewById(R.id.iv_small_show_full);
        NewsDetailActivityTest.tapInWindow(full);
        NewsTestSupport.close(controller);
        ActivityController<LiveActivity> again = NewsTestSupport.startNext(app);
        XYVideoPlayer goesOn = again.get().findViewById(R.id.video_view);
        NewsTestSupport.waitFor(() -> goesOn.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertTrue(at >= 4000 && goesOn.getCurrentPositionWhenPlaying() >= at && !FloatWindow.hasWindow());
        NewsTestSupport.close(again);
    }

    /** A finger on 继续播放 of the mobile-data notice plays the video named. */
    private static void plays(Activity activity, XYVideoPlayer player, String file) throws InterruptedException {
        NewsTestSupport.waitFor(() -> player.getNetStatusView() != null);
        tap(activity, player.getNetStatusView().findViewById(R.id.tv_network_btn));
        NewsTestSupport.waitFor(() -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertTrue(player.getOriginUrl().endsWith(file));
    }

    /** Lays the screen out on a phone's screen. */
    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** A finger's tap at the middle of the view. */
    private static void tap(Activity activity, View view) {
        layOut(activity);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLiveNotYetStartedIsBooked() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        NewsTestSupport.signIn("13800000002");
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("xc_zhuanqu", "33202"));
        ActivityController<LiveActivity> controller = NewsTestSupport.startNext(app);
        TextView book = controller.get().findViewById(R.id.tv_appointment);
        // shown (its row with it) once the live's detail has arrived
        NewsTestSupport.waitFor(() -> book.isShown() && "预约".contentEquals(book.getText()));

        // its title and time under the video, the time's row under the title's
        TextView title = controller.get().findViewById(R.id.tvVideoTitle);
        assertEquals("直播预告｜宣城文旅推介会", title.getText().toString());
        layOut(controller.get());
        View titleRow = controller.get().findViewById(R.id.rl_text_live);
        assertTrue(titleRow.getTop() >= controller.get().findViewById(R.id.video_view).getBottom()
                && controller.get().findViewById(R.id.rl_live_start_time).getTop() >= titleRow.getBottom());

        tap(controller.get(), book);
        NewsTestSupport.waitFor(() -> "已预约".contentEquals(book.getText()));

        // its notice video plays at a finger on its play mark
        XYVideoPlayer player = controller.get().findViewById(R.id.video_view);
        tap(controller.get(), player.getStartButton());
        plays(controller.get(), player, "files/notice33202.mp4");
        NewsTestSupport.close(controller);
    }

    private static BaseRecyclerAdapter<?, ?> listOf(View root) {
        LRecyclerView list = find(root);
        return (BaseRecyclerAdapter<?, ?>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
    }

    private static LRecyclerView find(View view) {
        if (view instanceof LRecyclerView) {
            return (LRecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LRecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Text live 32013, opened from its 看点 row, once its report list shows a view with this id.
     */
    private static ActivityController<LiveActivity> openTextLive(Application app, int id) throws Exception {
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("kandian", "32013"));
        ActivityController<LiveActivity> controller = NewsTestSupport.startNext(app);
        LiveActivity live = controller.get();
        NewsTestSupport.waitFor(() -> {
            layOut(live);
            return live.liveRoomFragment != null && live.liveRoomFragment.recyclerView.findViewById(id) != null;
        });
        return controller;
    }
}
