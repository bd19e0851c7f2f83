package com.dravator.basic.rft.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.utils.Channel2FragmentUtils;
import com.dravator.basic.core.widget.CommentView2;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppConfigManager;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.launch.BusinessStateManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentBean;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.activity.RftLiveDetailActivity;
import com.dravator.basic.rft.activity.RftProgramMoreActivity;
import com.dravator.basic.rft.activity.RftVodDetailHaveCommentActivity;
import com.dravator.basic.rft.activity.RftWithOutLiveActivity;
import com.dravator.basic.rft.activity.RtfRadioVodDetailActivity;
import com.dravator.basic.rft.adapter.ProgramAdapter;
import com.dravator.basic.rft.adapter.SafeRefreshFragmentPagerAdapter;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.rft.widget.RadioDetailPlayer;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.gsyplayer.GSYWifiTipsManager;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * Radio and TV against the server stand-in: the TV and radio tabs list their channels and
 * programmes, a channel opens its live detail (stream, guide, programmes, chat, activities), the
 * guide shows its days and loads the one chosen, a channel without a live stream goes on from its
 * small window, a radio programme opens its replays, replay comments and chat messages are kept
 * and read back, programmes are searched.
 */
@RunWith(RobolectricTestRunner.class)
public class RadioTvTest {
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
        // ARouter starts screens from the Application it was initialised with: the JVM's first
        // test's, where a device has only this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void closeTheScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        UserCache.getInstance().setUserInfo(null);
        BusinessStateManager.reset();
        GSYWifiTipsManager.allowMobileData = false;
    }

    @Test
    public void theTvTabOpensALiveChannelWithItsGuideProgrammesAndChat() throws Exception {
        View tv = tab("xc_dianshi").getView();
        RecyclerView live = tv.findViewById(R.id.live_recyclerview);
        RecyclerView programmes = tv.findViewById(R.id.vod_recyclerview);
        await(() -> live.getAdapter() != null && live.getAdapter().getItemCount() == 2
                && programmes.getAdapter() != null && programmes.getAdapter().getItemCount() == 4);
        BaseRecyclerAdapter<RTFLiveBean, ?> channels = (BaseRecyclerAdapter<RTFLiveBean, ?>) live.getAdapter();
        RTFLiveBean channel = channels.getItem(0);
        assertEquals("宣城新闻综合", channel.getChannelName());
        assertTrue(channel.getLiveProgramName().length() > 0);

        // a tap on the channel opens its live detail: the stream, the guide, the programmes, the chat
        channels.itemClickListener.itemClick(0, channel, null);
        Intent next = startedActivity();
        assertEquals(RftLiveDetailActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<RftLiveDetailActivity> controller = Robolectric.buildActivity(RftLiveDetailActivity.class, next).setup();
        opened.add(controller);
        RftLiveDetailActivity detail = controller.get();
        XYVideoPlayer player = detail.findViewById(R.id.video_view);
        assertTrue(player.getPlayUrl().endsWith("files/rtf-live-36001.mp4"));
        SafeRefreshFragmentPagerAdapter tabs = (SafeRefreshFragmentPagerAdapter) ((ViewPager) detail.findViewById(R.id.view_pager)).getAdapter();
        assertEquals(List.of("节目单", "精彩节目", "聊天室"), tabs.titles);
        await(() -> detail.findViewById(R.id.tv_activity).getVisibility() == View.VISIBLE);

        // 活动 lists the channel's activities in a sheet that a finger on its 取消 closes
        layOut(detail.getWindow().getDecorView());
        UserCentreTesting.tap(detail, detail.findViewById(R.id.tv_activity));
        PopupWindow sheet = shadowOf(app).getLatestPopupWindow();
        TextView cancel = sheet.getContentView().findViewById(R.id.tv_chart_cancel);
        layOut(sheet.getContentView());
        // each activity's row: its type's badge, its name beside it
        View row = MediaTests.find(sheet.getContentView(), "宣城新闻联播有奖竞猜");
        View badge = ((View) row.getParent()).findViewById(R.id.tag_layout);
        assertTrue(badge.getWidth() > 0 && badge.getHeight() > 0 && row.getWidth() > badge.getWidth());
        assertEquals("取消", cancel.getText().toString());
        touch(sheet.getContentView(), cancel);
        assertFalse(sheet.isShowing());

        // in the guide (as the channel's live info built it) a programme of yesterday plays its replay
        View guide = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EPGFragment).reduce((a, b) -> b).get().requireView();
        RecyclerView days = guide.findViewById(R.id.recycler_view_date);
        RecyclerView list = guide.findViewById(R.id.recycler_view_program);
        ProgramAdapter onDay = (ProgramAdapter) list.getAdapter();
        await(() -> onDay.programs.size() == 8);
        layOut(guide);
        days.getChildAt(2).performClick();
        await(() -> onDay.programs.size() == 8 && ((EPGBean) onDay.programs.get(7)).getPlayBackUrl() != null);
        layOut(guide);
        list.getChildAt(0).performClick();
        await(() -> player.getPlayUrl().contains("rtf-live-36001.mp4?"));

        // a channel without a live stream (the stand-in has none: this one with its stream left
        // out) plays a programme on demand; its 小窗 by finger moves it to the small window, whose
        // full-page mark by finger a few seconds on opens the channel again, playing on from there
        channel.setUrl("");
        channels.itemClickListener.itemClick(0, channel, null);
        ActivityController<RftWithOutLiveActivity> onDemand = Robolectric.buildActivity(RftWithOutLiveActivity.class, startedActivity()).setup();
        opened.add(onDemand);
        XYVideoPlayer vod = onDemand.get().findViewById(R.id.video_view);
        await(() -> vod.getCurrentState() == XYVideoPlayer.CURRENT_STATE_PLAYING);
        ShadowSettings.setCanDrawOverlays(true);
        UserCentreTesting.tap(onDemand.get(), vod);
        await(vod.getmIvShowSmall()::isShown);
        UserCentreTesting.tap(onDemand.get(), vod.getmIvShowSmall());
        FloatPlayerView window = (FloatPlayerView) FloatWindow.get().getView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long at = window.getPlayer().getCurrentPositionWhenPlaying();
        View full = window.findViewById(R.id.iv_small_show_full);
        fingerOn(full.getRootView(), full);
        ActivityController<RftWithOutLiveActivity> again = Robolectric.buildActivity(RftWithOutLiveActivity.class, startedActivity()).setup();
        opened.add(again);
        XYVideoPlayer goesOn = again.get().findViewById(R.id.video_view);
        await(() -> goesOn.getCurrentState() == XYVideoPlayer.CURRENT_STATE_PLAYING);
        assertTrue(at >= 4000 && goesOn.getCurrentPositionWhenPlaying() >= at && goesOn.getPlayUrl().equals(vod.getPlayUrl()));
    }

    /**
     * A finger's tap at the middle of a child laid out in root.
     */
    private static void touch(View root, View child) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, child.getLeft() + child.getWidth() / 2f, child.getTop() + child.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's tap at the middle of a view, dispatched through its own window's root.
     */
    private static void fingerOn(View root, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(View root) {
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theGuideShowsItsDaysAndLoadsTheOneChosen() throws Exception {
        Fragment guide = host(EPGFragment.newInstance(true, "36001", 1, 1));
        View root = guide.getView();
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView days = root.findViewById(R.id.recycler_view_date);
        RecyclerView list = root.findViewById(R.id.recycler_view_program);
        ProgramAdapter programmes = (ProgramAdapter) list.getAdapter();
        await(() -> programmes.programs.size() == 8);
        assertEquals("今天", ((TextView) days.getChildAt(1).findViewById(R.id.tv_date)).getText().toString());
        assertEquals(7, days.getAdapter().getItemCount());

        // yesterday: every programme has ended and can be replayed
        days.getChildAt(2).performClick();
        await(() -> programmes.programs.size() == 8 && ((EPGBean) programmes.programs.get(7)).getPlayBackUrl() != null);
    }

    @Test
    public void aRadioProgrammeOpensItsReplays() throws Exception {
        // the app config, as the launch loads it
        AppConfigManager.requestAppConfig(app);
        await(() -> AppConfigChecks.has("RFTRadioVodDetailStyle"));
        RecyclerView programmes = tab("xc_guangbo").getView().findViewById(R.id.vod_recyclerview);
        await(() -> programmes.getAdapter() != null && programmes.getAdapter().getItemCount() == 4);
        BaseRecyclerAdapter<ProgramBean, ?> adapter = (BaseRecyclerAdapter<ProgramBean, ?>) programmes.getAdapter();
        // (a programme that is on air at no hour: one on air opens the live detail instead)
        ProgramBean programme = adapter.getItem(3);
        assertEquals("周末书香", programme.getProgramName());

        // the app config sends radio replays to the radio replay detail
        adapter.itemClickListener.itemClick(3, programme, null);
        Intent next = startedActivity();
        assertEquals(RtfRadioVodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("36114", next.getStringExtra("programId"));

        // its first page plays the newest replay the stand-in lists for it
        ActivityController<RtfRadioVodDetailActivity> controller = Robolectric.buildActivity(RtfRadioVodDetailActivity.class, next).setup();
        opened.add(controller);
        View pager = controller.get().getViewPage();
        pager.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        RtfOnDemandDetailFragment page = (RtfOnDemandDetailFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
        RadioDetailPlayer player = page.requireView().findViewById(R.id.player);
        await(() -> "36222".equals(player.getPlayId()));
        // page 0 lies under the white back, tabs and share with the programme's cover blurred behind them
        await(() -> ((ImageView) page.requireView().findViewById(R.id.iv_blur_bg)).getDrawable() != null);
        layOut(controller.get().getWindow().getDecorView());
        // previous, back 15 s, forward 15 s and next each show their own mark
        View controls = page.requireView();
        assertEquals(4, java.util.stream.IntStream.of(R.id.start_pre, R.id.iv_fast_rewind_15, R.id.iv_fast_forward_15, R.id.start_next)
                .mapToObj(id -> ((ImageView) controls.findViewById(id)).getDrawable().getConstantState()).distinct().count());
        // 节目列表, by finger, lists the replays, each title beside its cover; a finger on another one plays it
        UserCentreTesting.tap(controller.get(), controller.get().findViewById(R.id.tv_play_list));
        await(() -> ShadowDialog.getLatestDialog() != null);
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(() -> {
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount() > 1;
        });
        View second = ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(1);
        TextView title = second.findViewById(R.id.tv_title);
        assertTrue(title.length() > 0 && title.getLeft() >= second.findViewById(R.id.iv_img).getRight());
        fingerOn(list, second);
        await(() -> player.getPlayIdx() == 1);
        // the back, by finger, closes the page
        UserCentreTesting.tap(controller.get(), controller.get().findViewById(R.id.iv_back));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aTvReplayShowsItsCommentsAndKeepsANewOne() throws Exception {
        signIn();
        // the app config, as the launch loads it, sends TV replays to the detail with comments
        AppConfigManager.requestAppConfig(app);
        await(() -> AppConfigChecks.has("RFTTelevisionVodDetailStyle"));
        RecyclerView programmes = tab("xc_dianshi").getView().findViewById(R.id.vod_recyclerview);
        await(() -> programmes.getAdapter() != null && programmes.getAdapter().getItemCount() == 4);
        BaseRecyclerAdapter<ProgramBean, ?> adapter = (BaseRecyclerAdapter<ProgramBean, ?>) programmes.getAdapter();
        // (a programme that is on air at no hour: one on air opens the live detail instead)
        ProgramBean programme = adapter.getItem(3);
        assertEquals("宣城纪实", programme.getProgramName());
        adapter.itemClickListener.itemClick(3, programme, null);
        Intent next = startedActivity();
        assertEquals(RftVodDetailHaveCommentActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<RftVodDetailHaveCommentActivity> controller = Robolectric.buildActivity(RftVodDetailHaveCommentActivity.class, next).setup();
        opened.add(controller);

        // the newest replay plays and its comments show; a comment posted is listed with them
        Fragment detail = controller.get().getSupportFragmentManager().getFragments().get(0);
        await(() -> detail.getChildFragmentManager().findFragmentById(R.id.fl_content) != null);
        RftProgramCommentFragment comments = (RftProgramCommentFragment) detail.getChildFragmentManager().findFragmentById(R.id.fl_content);
        XYVideoPlayer player = detail.getView().findViewById(R.id.video_view);
        await(() -> player.getPlayUrl() != null && player.getPlayUrl().endsWith("files/rtf-vod-36210.mp4"));
        // the programme's replays lie side by side in a row under 全部节目 and 更多
        layOut(controller.get().getWindow().getDecorView());
        RecyclerView replays = detail.getView().findViewById(R.id.program_recyclerview);
        await(() -> replays.getChildCount() > 1);
        assertEquals(replays.getChildAt(0).getTop(), replays.getChildAt(1).getTop());
        assertTrue(replays.getChildAt(1).getLeft() >= replays.getChildAt(0).getRight());
        assertTrue(MediaTests.find(detail.getView(), "更多").isShown());
        // a finger on 更多 lists them all, each title beside its cover, with nothing loading over them
        UserCentreTesting.tap(controller.get(), MediaTests.find(detail.getView(), "更多"));
        Intent request = startedActivity();
        controller.pause();
        ActivityController<RftProgramMoreActivity> more = Robolectric.buildActivity(RftProgramMoreActivity.class, request).setup();
        opened.add(more);
        layOut(more.get().getWindow().getDecorView());
        View cover = more.get().findViewById(R.id.iv_news_pic);
        assertTrue(cover.getHeight() > 0 && more.get().findViewById(R.id.tv_news_title).getLeft() >= cover.getRight());
        assertFalse(more.get().findViewById(R.id.empty_view).isShown());
        // a finger on another replay there closes the list, and the detail plays that one
        fingerOn(more.get().getWindow().getDecorView(), MediaTests.find(more.get().getWindow().getDecorView(), "宣城纪实 2024-05-19"));
        assertTrue(more.get().isFinishing());
        shadowOf(controller.get()).receiveResult(request, shadowOf(more.get()).getResultCode(), shadowOf(more.get()).getResultIntent());
        controller.resume();
        await(() -> player.getPlayUrl().endsWith("files/rtf-vod-36211.mp4") && player.getNetStatusView() != null);
        // (on mobile data it asks first, and 继续播放 by finger plays it)
        layOut(controller.get().getWindow().getDecorView());
        UserCentreTesting.tap(controller.get(), player.getNetStatusView().findViewById(R.id.tv_network_btn));
        await(() -> player.getCurrentState() == XYVideoPlayer.CURRENT_STATE_PLAYING);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) ((RecyclerView) comments.getView().findViewById(R.id.recyclerView)).getAdapter();
        comments.addComment("回看很方便");
        await(() -> shown.getData().size() == 1);
        RftProgramCommentBean newest = (RftProgramCommentBean) shown.getItem(0);
        assertEquals("回看很方便", newest.getTxt());
        assertEquals("宣城网友", newest.getUserName());
        // the page's back, by finger, closes it
        UserCentreTesting.tap(controller.get(), detail.getView().findViewById(R.id.iv_back));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aChatMessageIsReadBackAfterItIsSent() throws Exception {
        signIn();
        Bundle arguments = new Bundle();
        arguments.putString("channelId", "36011");
        arguments.putInt("RTFType", 2);
        RftChatFragment chat = (RftChatFragment) host((Fragment) ARouter.getInstance().build("/rft/RftChatFragment").with(arguments).navigation());
        RecyclerView list = chat.getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) list.getAdapter();
        await(() -> shown.getData().size() == 1);
        // no loading ring left under the messages
        assertFalse(chat.getView().findViewById(R.id.error_empty_layout).isShown());

        chat.getView().findViewById(R.id.tv_comment).performClick();
        CommentView2 input = (CommentView2) ShadowDialog.getLatestDialog();
        input.inputView.setText("路况播报很及时");
        int toasts = ShadowToast.shownToastCount();
        input.findViewById(R.id.tv_reply).performClick();
        // the stand-in has taken it once the screen says so
        await(() -> ShadowToast.shownToastCount() > toasts);
        // the chat asks for what came after the newest message it shows, as its timer does
        chat.getNewMessage();
        await(() -> shown.getData().size() == 2);
        MessageBean sent = (MessageBean) shown.getItem(1);
        assertEquals("路况播报很及时", sent.getTxt());

        // the voice mark, by finger, opens the voice board, which says 按住说话 and closes by its close mark
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        layOut(chat.requireActivity().getWindow().getDecorView());
        UserCentreTesting.tap(chat.requireActivity(), chat.getView().findViewById(R.id.iv_send_voice));
        android.app.Dialog board = ShadowDialog.getLatestDialog();
        View boardView = board.getWindow().getDecorView();
        boardView.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
        boardView.layout(0, 0, 1080, boardView.getMeasuredHeight());
        assertTrue(board.isShowing() && MediaTests.find(boardView, "按住说话").isShown());
        fingerOn(boardView, boardView.findViewById(R.id.iv_dismiss));
        assertFalse(board.isShowing());

        // a finger held on its speak mark while one speaks, then let go, sends the clip
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audio, int offset, int size, boolean blocking) {
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    short sample = (short) (8000 * Math.sin(i * Math.PI / 16));
                    audio[i] = (byte) sample;
                    audio[i + 1] = (byte) (sample >> 8);
                }
                // as fast as a voice comes in: 16-bit samples at 16 kHz
                LockSupport.parkNanos(size * 31_250L);
                return size;
            }
        });
        try {
            UserCentreTesting.tap(chat.requireActivity(), chat.getView().findViewById(R.id.iv_send_voice));
            boardView.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
            boardView.layout(0, 0, 1080, boardView.getMeasuredHeight());
            View speak = boardView.findViewById(R.id.iv_speech_btn);
            int[] at = new int[2];
            speak.getLocationInWindow(at);
            int clipToasts = ShadowToast.shownToastCount();
            boardView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + speak.getWidth() / 2f, at[1] + speak.getHeight() / 2f, 0));
            for (int i = 0; i < 60; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            }
            boardView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + speak.getWidth() / 2f, at[1] + speak.getHeight() / 2f, 0));
            assertFalse(board.isShowing());
            await(() -> ShadowToast.shownToastCount() > clipToasts);
        } finally {
            ShadowAudioRecord.clearSource();
        }

        // a picture picked through the picture mark is sent as well
        UserCentreTesting.tap(chat.requireActivity(), chat.getView().findViewById(R.id.iv_send_pic));
        Intent picker = shadowOf(chat.requireActivity()).getNextStartedActivityForResult().intent;
        File png = File.createTempFile("chat", ".png");
        png.deleteOnExit();
        Bitmap green = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        green.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(png)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picture = new LocalMedia(png.getPath(), 0, PictureMimeType.ofImage(), "image/png");
        picture.setWidth(40);
        picture.setHeight(30);
        int pictureToasts = ShadowToast.shownToastCount();
        shadowOf(chat.requireActivity()).receiveResult(picker, android.app.Activity.RESULT_OK, PictureSelector.putIntentResult(List.of(picture)));
        await(() -> ShadowToast.shownToastCount() > pictureToasts);
        // asked for what came after, the chat shows both: the clip with its play mark, the picture as the stand-in keeps it
        chat.getNewMessage();
        await(() -> shown.getData().size() == 4);
        layOut(chat.requireActivity().getWindow().getDecorView());
        Set<Integer> kinds = new HashSet<>();
        for (int i = 2; i < 4; i++) {
            int kind = ((MessageBean) shown.getItem(i)).getResourceType();
            kinds.add(kind);
            View row = list.getChildAt(i);
            if (kind == RftChatFragment.AUDIO) {
                assertTrue(row.findViewById(R.id.ap_right).findViewById(R.id.start).isShown());
            } else {
                ImageView shownPicture = row.findViewById(R.id.iv_right_comment);
                // decoded off the main thread, so it is waited for
                await(() -> shownPicture.getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) shownPicture.getDrawable()).getBitmap().getPixel(5, 5) == 0xFF2E7D32);
            }
        }
        assertEquals(Set.of(RftChatFragment.AUDIO, RftChatFragment.PICTURE), kinds);
    }

    @Test
    public void aVoiceMessageShowsItsLengthAndItsPlayMark() throws Exception {
        // the TV channel's chat, as its live detail makes it
        Bundle arguments = new Bundle();
        arguments.putString("channelId", "36001");
        arguments.putInt("RTFType", 1);
        View root = host((Fragment) ARouter.getInstance().build("/rft/RftChatFragment").with(arguments).navigation()).requireView();
        await(() -> {
            layOut(root);
            return MediaTests.find(root, "0:15") != null;
        });
        View start = ((View) MediaTests.find(root, "0:15").getParent()).findViewById(R.id.start);
        assertTrue(start.isShown() && start.getWidth() > 0);
    }

    @Test
    public void aChatWithNoMessagesSaysSo() throws Exception {
        // a radio replay's 互动 page, as the replay's pages make it
        Bundle arguments = new Bundle();
        arguments.putString("channelId", "36012");
        arguments.putString("programId", "36114");
        arguments.putInt("RTFType", 2);
        View chat = host((Fragment) ARouter.getInstance().build("/rft/RftChatFragment").with(arguments).navigation()).getView();
        await(() -> MediaTests.find(chat, "暂无评论") != null && MediaTests.find(chat, "暂无评论").isShown());
    }

    @Test
    public void programmesAreFoundByKeyword() throws Exception {
        Fragment search = host((Fragment) ARouter.getInstance().build("/rft/rftSerachFragment")
                .withString("searchKey", "宣城").withInt("type", 1).navigation());
        LRecyclerView list = search.getView().findViewById(R.id.vod_recyclerview);
        BaseRecyclerAdapter<?, ?> results = (BaseRecyclerAdapter<?, ?>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        await(() -> results.getData().size() == 4);
        assertEquals("宣城新闻联播", ((ProgramBean) results.getItem(0)).getProgramName());
        assertEquals("宣城纪实", ((ProgramBean) results.getItem(3)).getProgramName());
    }

    /**
     * The home page's tab of the channel with this alias (the TV and radio channels), as the home
     * page makes it.
     */
    private Fragment tab(String alias) throws Exception {
        return host(Channel2FragmentUtils.createFragment(app, homeChannel(alias)));
    }

    /**
     * The home page's channel with this alias, as the stand-in lists the home channels.
     */
    private static ChannelBean homeChannel(String alias) throws Exception {
        for (ChannelBean channel : RetrofitManager.getInstance().retrofit.create(MainService.class)
                .requestChannelListByCode("json/channel/xc_home.channeljson").execute().body().getList()) {
            if (alias.equals(channel.getAlias())) {
                return channel;
            }
        }
        throw new AssertionError("no home channel " + alias);
    }

    /**
     * The next activity the app starts (ARouter starts them from its own thread).
     */
    private Intent startedActivity() throws InterruptedException {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private Fragment host(Fragment fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(com.dravator.basic.main.R.style.AppTheme);
        controller.setup();
        opened.add(controller);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Signs the data file's first user in as the app does: the password login, then the user's
     * profile kept in the user cache.
     */
    private static void signIn() throws Exception {
        UserService users = RetrofitManager.getInstance().retrofit.create(UserService.class);
        HashMap<String, String> login = new HashMap<>();
        login.put("phone", "13800000001");
        login.put("password", "bb84c31c215d51dcaa0531df142530ae");
        LoginResult result = users.login(login).execute().body();
        HashMap<String, String> info = new HashMap<>();
        info.put("userId", result.getId());
        info.put("us", result.getUs());
        UserInfoBean user = users.getInfo(info).execute().body();
        assertNotNull(user.getId());
        user.setUs(result.getUs());
        UserCache.getInstance().setUserInfo(user);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(done.getAsBoolean());
    }
}
