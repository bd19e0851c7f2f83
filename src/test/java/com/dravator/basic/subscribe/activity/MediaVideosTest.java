package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.CommentView2;
import com.dravator.basic.core.widget.ContentGoodsLinkView;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.launch.BusinessStateManager;
import com.dravator.basic.dao.manager.UserLocalData;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.ParseNewsUtils;
import com.dravator.basic.main.shortvideo.ShortVideoDetailActivity;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.basic.subscribe.R;
import com.dravator.gsyplayer.GSYWifiTipsManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A media account's videos: a video opened from its list plays its file (on mobile data once the user agrees) and
 * takes a comment the stand-in keeps, and is collected from its bottom bar and taken back; a pull after its
 * only comment is gone ends with none listed;
 * short (vertical) videos open in the pager with their files and what they are bound to;
 * 收藏 in the share sheet of the short-video screen or of the vertical-video page collects the video.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaVideosTest {
    private ActivityController<?> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        MediaTests.signOut();
        GSYWifiTipsManager.allowMobileData = false;
        FloatWindow.destroy();
        BusinessStateManager.reset();
    }

    @Test
    public void aVideoPlaysAndTakesAComment() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        NewsItemBean video = openFirstVideo(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaVideoDetailActivity.class.getName(), intent.getComponent().getClassName());

        controller = Robolectric.buildActivity(MediaVideoDetailActivity.class, intent).setup();
        MediaVideoDetailActivity activity = (MediaVideoDetailActivity) controller.get();
        XYVideoPlayer player = activity.findViewById(R.id.video_view);
        assertEquals(video.getMoVideoPath(), player.getOriginUrl());
        // on mobile data a finger on play asks first, and 继续播放 by finger takes the notice away
        tap(player.getStartButton());
        assertTrue(MediaTests.find(player.getNetStatusView(), activity.getString(R.string.tips_not_wifi)).isShown());
        tap(player.getNetStatusView().findViewById(R.id.tv_network_btn));
        assertNull(player.getNetStatusView());
        // full screen by its mark shows a back mark, which by finger returns to the page's own player, where none shows
        assertTrue(MediaTests.waitFor(() -> player.getCurrentState() == XYVideoPlayer.CURRENT_STATE_PLAYING));
        tap(player);
        tap(player.getFullscreenButton());
        ImageView back = player.getFullWindowPlayer().getBackButton();
        assertTrue(back.isShown() && back.getWidth() > 0 && back.getDrawable() != null);
        tap(back);
        assertNull(player.getFullWindowPlayer());
        assertTrue(player.isShown() && !player.getBackButton().isShown());

        activity.findViewById(R.id.tv_bottom_comment).performClick();
        CommentView2 dialog = (CommentView2) ShadowDialog.getLatestDialog();
        dialog.inputView.setText("画面真美");
        // 发送 sits under the field and takes a finger
        tap(dialog.findViewById(R.id.tv_reply));
        assertTrue(MediaTests.waitFor(() -> comments(video.getId()).contains("画面真美")));

        // while it plays, its 小窗 mark by finger moves it to the small window, which plays on from where the page was
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        long played = player.getCurrentPositionWhenPlaying();
        assertTrue(played >= 16000);
        View window = toSmallWindow(player);
        assertTrue(activity.isFinishing());
        assertTrue(((FloatPlayerView) window).getPlayer().getCurrentPositionWhenPlaying() >= played);
        // the small window shows its full, close and play/pause marks
        for (int id : new int[]{R.id.iv_small_show_full, R.id.iv_small_close, R.id.iv_small_start}) {
            assertTrue(window.findViewById(id).isShown() && window.findViewById(id).getWidth() > 0);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long at = ((FloatPlayerView) window).getPlayer().getCurrentPositionWhenPlaying();
        assertTrue(at >= played + 5000);
        // its full-page mark by finger opens the video's page again, which goes on from there
        tap(window.findViewById(R.id.iv_small_show_full));
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MediaVideoDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        XYVideoPlayer again = controller.get().findViewById(R.id.video_view);
        assertTrue(MediaTests.waitFor(() -> again.getCurrentState() == XYVideoPlayer.CURRENT_STATE_PLAYING));
        assertTrue(!FloatWindow.hasWindow() && again.getCurrentPositionWhenPlaying() >= at);
        // and the small window's close ends it
        tap(toSmallWindow(again).findViewById(R.id.iv_small_close));
        assertFalse(FloatWindow.hasWindow());
    }

    @Test
    public void aVideoIsCollectedFromItsBottomBarAndTakenBack() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        NewsItemBean video = openFirstVideo(app);
        controller = Robolectric.buildActivity(MediaVideoDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        BottomBar bar = controller.get().findViewById(R.id.bb_bottom);
        // 收藏 collects it: the server keeps it and the page says so
        tap(bar.collectNumView);
        assertTrue(MediaTests.waitFor(() -> toasted("收藏成功")));
        assertTrue(collected().contains(video.getId()) && bar.collectState == 1);
        // and a second one, past the guard against repeated taps, takes it back
        Thread.sleep(DoubleClickUtils.INTERVAL);
        tap(bar.collectNumView);
        assertTrue(MediaTests.waitFor(() -> toasted("已取消收藏")));
        assertFalse(collected().contains(video.getId()));
    }

    @Test
    public void aPullAfterItsOnlyCommentIsGoneShowsNoCommentAndEnds() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000002");
        NewsItemBean video = contents("35102", "14").get(0);
        SubscribeService service = RetrofitManager.getInstance().retrofit.create(SubscribeService.class);
        HashMap<String, String> params = new BaseParam().getMapNotNull();
        params.put("contentId", video.getId());
        params.put("content", "水阳江的清晨真静");
        String id = service.addMediaFirstComment(params).execute().body().getComment().getId();
        ARouterUtils.openNewsDetail(app, video);
        controller = Robolectric.buildActivity(MediaVideoDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(MediaTests.waitFor(() -> MediaTests.find(root, "水阳江的清晨真静") != null));
        // the comment taken away at the server, a finger's pull down the page ends with no comment listed
        HashMap<String, String> delete = new BaseParam().getMapNotNull();
        delete.put("id", id);
        service.delMediaComment(delete).blockingFirst();
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshLayout);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        int[] at = new int[2];
        refresh.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400},
                {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_MOVE, 800}, {MotionEvent.ACTION_UP, 800}}) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t += 50, step[0], at[0] + 540, at[1] + 100 + step[1], 0));
        }
        assertTrue(MediaTests.waitFor(() -> refresh.getState() != RefreshState.None));
        assertTrue(MediaTests.waitFor(() -> refresh.getState() == RefreshState.None));
        View gone = MediaTests.find(root, "水阳江的清晨真静");
        assertTrue((gone == null || !gone.isShown()) && root.findViewById(R.id.tv_no_comment).isShown());
    }

    /** A finger on the playing video shows its 小窗 mark, and a finger on that moves it to the small window. */
    private static View toSmallWindow(XYVideoPlayer player) throws InterruptedException {
        ShadowSettings.setCanDrawOverlays(true);
        View small = player.findViewById(R.id.icon_show_small);
        assertTrue(MediaTests.waitFor(() -> player.getCurrentState() == XYVideoPlayer.CURRENT_STATE_PLAYING));
        tap(player);
        assertTrue(MediaTests.waitFor(small::isShown));
        tap(small);
        assertTrue(FloatWindow.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        return FloatWindow.get().getView();
    }

    @Test
    // a phone's screen: on the test's small one the player's column of counts reaches its top, over its more button
    @Config(qualifiers = "w360dp-h640dp")
    public void shortVideosOpenInThePagerWithTheirFiles() throws Exception {
        MediaTests.bindLogicService();
        List<NewsItemBean> shortVideos = contents("13");
        XYVerticalPlayer player = openShortVideos(shortVideos);
        View root = controller.get().getWindow().getDecorView();
        assertNotNull(player);
        assertEquals(shortVideos.get(0).getMoVideoPath(), player.getOriginUrl());
        // and what the first one is bound to shows on it
        assertTrue(MediaTests.waitFor(() -> {
            ContentGoodsLinkView link = MediaTests.find(root, ContentGoodsLinkView.class);
            return link != null && link.getVisibility() == View.VISIBLE
                    && "敬亭山五一游玩攻略".contentEquals(((TextView) link.findViewById(R.id.tv_bind_link_name)).getText());
        }));
        // its icon is a small mark before the name
        shadowOf(Looper.getMainLooper()).idle();
        View icon = root.findViewById(R.id.iv_bind_image);
        assertTrue(icon.getWidth() > 0 && icon.getHeight() <= root.findViewById(R.id.tv_bind_link_name).getHeight());

        // a finger on share offers the targets in a grid, each icon over its name, and 取消 closes it
        tap(player.findViewById(R.id.share));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View copy = MediaTests.find(sheet, "复制链接");
        View copyIcon = ((View) copy.getParent()).findViewById(R.id.share_icon);
        assertTrue(copyIcon.getHeight() > 0 && copyIcon.getBottom() <= copy.getTop());
        tap(sheet.findViewById(R.id.share_cancel));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aShortVideosCommentSheetTakesAComment() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000002");
        List<NewsItemBean> shortVideos = contents("13");
        XYVerticalPlayer player = openShortVideos(shortVideos);
        // a finger on the comment count opens the sheet, whose 写评论... opens the comment box
        tap(player.findViewById(R.id.tv_comment_num));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView write = sheet.findViewById(R.id.tv_comment);
        assertEquals("写评论...", write.getHint().toString());
        tap(write);
        CommentView2 box = (CommentView2) ShadowDialog.getLatestDialog();
        box.inputView.setText("竖屏看宣城真美");
        tap(box.findViewById(R.id.tv_reply));
        // the new comment is the sheet's first row, its text under the name beside the avatar
        assertTrue(MediaTests.waitFor(() -> MediaTests.find(sheet, "竖屏看宣城真美") != null));
        shadowOf(Looper.getMainLooper()).idle();
        View text = MediaTests.find(sheet, "竖屏看宣城真美");
        View avatar = ((View) text.getParent()).findViewById(R.id.iv_head);
        assertTrue(avatar.getWidth() > 0 && text.getLeft() >= avatar.getRight() && text.getTop() > 0);
        assertTrue(comments(shortVideos.get(0).getId()).contains("竖屏看宣城真美"));
        tap(sheet.findViewById(R.id.iv_close_pop));
    }

    @Test
    public void aShortVideoCollectedFromTheShortVideoScreensSheetIsCollected() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000002");
        NewsItemBean video = contents("13").get(0);
        Application app = ApplicationProvider.getApplicationContext();
        ARouterUtils.openShortVideo(new ArrayList<>(List.of(video)), 0, null, null, false, 10, 1, 2, null, null, null);
        controller = Robolectric.buildActivity(ShortVideoDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(MediaTests.waitFor(() -> MediaTests.find(root, XYVerticalPlayer.class) != null
                && ((TextView) MediaTests.find(root, XYVerticalPlayer.class).findViewById(R.id.tv_comment_num)).length() > 0));
        tap(MediaTests.find(root, XYVerticalPlayer.class).findViewById(R.id.share));
        collectFromShareSheet(video.getId());
    }

    @Test
    public void aVerticalVideoCollectedFromItsSheetIsCollected() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000002");
        NewsItemBean video = contents("13").get(0);
        controller = Robolectric.buildActivity(MediaVerticalVideoActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                MediaVerticalVideoActivity.class).putExtra("live_media_bean", video.getMediaBean())).setup();
        XYVerticalPlayer player = controller.get().findViewById(R.id.video_view);
        // its detail answered, it plays the video
        assertTrue(MediaTests.waitFor(() -> video.getMoVideoPath().equals(player.getOriginUrl())));
        // its share mark, laid out with no height on this page, takes a click
        player.findViewById(R.id.share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        collectFromShareSheet(video.getId());
    }

    /** 收藏 in the open share sheet: the stand-in then lists the content as the user's collected one. */
    private static void collectFromShareSheet(String id) throws Exception {
        tap(MediaTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收藏"));
        try {
            assertTrue(MediaTests.waitFor(() -> collected(id)));
        } finally {
            // uncollected at the stand-in and in the app's own record of the user's collections
            HashMap<String, String> params = new BaseParam().getMapNotNull();
            params.put("contentId", id);
            RetrofitManager.getInstance().retrofit.create(SubscribeService.class).mediaDelCollect(params).execute();
            UserLocalData.getInstance().removeFromList(UserLocalData.COLLECTED_SUB_NEWS_KEY, id);
        }
    }

    /** Whether the stand-in's list of the account's short videos shows the content collected by the signed-in user. */
    private static boolean collected(String id) {
        HashMap<String, String> params = new BaseParam().getMapNotNull();
        params.put("mediaId", "35101");
        params.put("contentTypes", "13");
        try {
            String list = RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                    .getMediaNewsListByType(params).execute().body().string();
            for (JsonElement item : JsonParser.parseString(list).getAsJsonObject().getAsJsonArray("list")) {
                if (id.equals(item.getAsJsonObject().get("id").getAsString())) {
                    return item.getAsJsonObject().get("isCollect").getAsInt() == 1;
                }
            }
            return false;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The account's short videos opened in the pager at the first, as its list opens them; its first player. */
    private XYVerticalPlayer openShortVideos(List<NewsItemBean> shortVideos) throws InterruptedException {
        NewsListParcel.items = shortVideos;
        Bundle extras = new Bundle();
        extras.putInt("type", 111);
        extras.putString("mediaId", "35101");
        extras.putInt("mPosition", 0);
        controller = Robolectric.buildActivity(MediaShortVideoListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MediaShortVideoListActivity.class).putExtras(extras)).setup();
        View root = controller.get().getWindow().getDecorView();
        // the first one drawn with its counts
        assertTrue(MediaTests.waitFor(() -> MediaTests.find(root, XYVerticalPlayer.class) != null
                && ((TextView) MediaTests.find(root, XYVerticalPlayer.class).findViewById(R.id.tv_comment_num)).length() > 0));
        shadowOf(Looper.getMainLooper()).idle();
        return MediaTests.find(root, XYVerticalPlayer.class);
    }

    /** A finger's tap at the middle of the view, as its window gets it. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signed in, opens 宣城发布's first video from its row, as its page does. */
    private static NewsItemBean openFirstVideo(Application app) throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000002");
        NewsItemBean video = contents("14").get(0);
        ARouterUtils.openNewsDetail(app, video);
        return video;
    }

    /** The account 宣城发布's contents of one type, as its page lists them. */
    private static List<NewsItemBean> contents(String type) throws Exception {
        return contents("35101", type);
    }

    /** An account's contents of one type, as its page lists them. */
    private static List<NewsItemBean> contents(String mediaId, String type) throws Exception {
        HashMap<String, String> params = new BaseParam().getMapNotNull();
        params.put("mediaId", mediaId);
        params.put("contentTypes", type);
        return ParseNewsUtils.parseNewsContent(RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                .getMediaNewsListByType(params).execute().body()).getList();
    }

    /** Whether a toast has said this text. */
    private static boolean toasted(String text) {
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getShownToasts().stream()
                .anyMatch(toast -> toast.getView() != null && MediaTests.find(toast.getView(), text) != null);
    }

    /** The ids of the contents the signed-in user has collected, as the stand-in lists them. */
    private static List<String> collected() throws java.io.IOException {
        return RetrofitManager.getInstance().retrofit.create(UserService.class)
                .requestCollectionMediaListByUser(new BaseParam().getMapNotNull()).execute().body()
                .getList().stream().map(CollectionMediaBean::getId).collect(Collectors.toList());
    }

    /** The comments of a content as the stand-in lists them. */
    private static String comments(String contentId) {
        HashMap<String, String> params = new BaseParam().getMapNotNull();
        params.put("id", contentId);
        MNewsCommentListResponse list;
        try {
            list = RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                    .queryFirstCommentList(params).execute().body();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        StringBuilder text = new StringBuilder();
        list.getList().forEach(c -> text.append(c.getContent()).append('\n'));
        return text.toString();
    }
}
