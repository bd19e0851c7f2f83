/*
 * Exercises the picture, audio and video detail screens and a media article's comment thread
 * against the server named by the base URL property. Each test binds the logic service, opens a
 * screen through the same router call the app's lists use, builds it from the recorded start
 * intent with startNext, and polls with waitFor because answers arrive on other threads. Where
 * sizes or positions are checked, the window is measured at a fixed 1080×1920. Every controller is
 * closed at the end, and the comment test also deletes its reply and clears the cached user.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.adapter.NewsRelatedContentAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.notification.AudioReceiver;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.PhotoDetailFragment;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.basic.subscribe.activity.MCommentsDetailActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The detail screens of pictures, audio and video, each opened from its list row, and a media article's comment
 * page, where a reply to a reply names whom it answers; the gallery, reused with new pictures, shows them alone.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaDetailTest {

    @Test
    public void theGalleryShowsEachPictureWithItsText() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        // The row is fetched and parsed as the app's list would parse it, so openNewsDetail gets
        // the same data a tap on that row passes. The screen it starts is expected to be the
        // gallery.
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("tuijian", "10006"));
        ActivityController<PhotoDetailActivity> controller = NewsTestSupport.startNext(app);
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        // A null adapter is taken to mean the pictures are still loading.
        NewsTestSupport.waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        TextView text = controller.get().findViewById(R.id.bottom_container).findViewById(R.id.tv_content);
        assertTrue(text.getText().toString().contains("开幕"));
        // the picture fills its page; its text is white on the black page
        View page = controller.get().getWindow().getDecorView();
        // Without an explicit measure and layout the pages have no screen size. Measuring exactly
        // at 1080×1920 lets the first page's photo view be checked against the full 1920 height.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        assertEquals(1920, pager.getChildAt(0).findViewById(R.id.photo_view).getHeight());
        assertEquals(Color.WHITE, text.getCurrentTextColor());

        pager.setCurrentItem(1);
        // The counter reads index plus one over the count, so index 1 of 3 shows 2/3. The caption
        // must then switch to the second picture's text.
        NewsTestSupport.waitFor(() -> "2/3".contentEquals(((TextView) controller.get().findViewById(R.id.tv_num)).getText()));
        assertTrue(text.getText().toString().contains("臭鳜鱼"));
        NewsTestSupport.close(controller);
    }

    @Test
    public void theGalleryGivenNewPicturesShowsThemAlone() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        String files = System.getProperty("dravator.baseUrl") + "files/";
        // picString is one comma-separated string, so two URLs here make a two-page gallery.
        ARouter.getInstance().build("/news/photoDetail").withString("picString", files + "n10304-480x270.png,"
                + files + "n10305-480x270.png").withBoolean("isBottomNumShow", true).navigation();
        ActivityController<PhotoDetailActivity> controller = NewsTestSupport.startNext(app);
        // the same page reused with three other pictures shows those three, from the first
        ARouter.getInstance().build("/news/photoDetail").withString("picString", files + "n10001-480x270.png,"
                + files + "n10002-480x270.png," + files + "n10003-480x270.png").withBoolean("isBottomNumShow", true).navigation();
        // newIntent hands the second recorded start to the same activity instance instead of
        // building another, which is how reuse is reached.
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        // After the reuse, the pager must count the three new pictures and the counter must
        // restart at 1/3.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("1/3", ((TextView) controller.get().findViewById(R.id.tv_num)).getText().toString());
        List<String> shown = new ArrayList<>();
        // Fragments from the first intent may remain in the manager, so only visible
        // PhotoDetailFragments are gathered.
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof PhotoDetailFragment && !page.isHidden()) {
                shown.add(page.requireArguments().getString("photo_detail_imgsrc"));
            }
        }
        // At position 0 only the current page and its neighbour are expected to be attached. That
        // gives the first two of the three new URLs and none of the earlier ones.
        assertEquals(List.of(files + "n10001-480x270.png", files + "n10002-480x270.png"), shown);
        NewsTestSupport.close(controller);
    }

    @Test
    public void anAudioArticlePlaysAndPausesFromItsScreenAndItsNotification() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        // as a channel's list opens an audio: with the channel's other audios to play next
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("xc_zhuanqu", "33001"), new AudioBean(2));
        ActivityController<AudioDetailActivity> controller = NewsTestSupport.startNext(app);
        // The player is a shared instance reached through XYVideoManager, so playing state is read
        // from it rather than from the activity.
        ListAudioPlayer player = XYVideoManager.instance().getAudioPlayer();
        NewsTestSupport.waitFor(() -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertEquals("33001", player.getCurrentPositionId());
        NewsTestSupport.waitFor(() -> player.getPlayList().size() == 2);
        assertEquals("33002", player.getPlayList().get(1).getId());

        // The on-screen play button toggles, so pressing it while playing must reach the pause
        // state.
        player.findViewById(R.id.iv_audio_play).performClick();
        NewsTestSupport.waitFor(() -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE);

        // the notification's play button resumes it
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(AudioReceiver.NOTIFICATION_ID);
        // The notification's RemoteViews are inflated into a throwaway FrameLayout so that its
        // play button can be clicked. That click must bring the same shared player back to
        // playing.
        notification.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.iv_audio_play).performClick();
        NewsTestSupport.waitFor(() -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);

        // 列表 opens the play list under a 收起 bar
        View page = controller.get().getWindow().getDecorView();
        // Layout is needed before tapping, because the tap aims at the list button's on-screen
        // position.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        UserCentreTesting.tap(controller.get(), player.findViewById(R.id.audioDetailListLayout));
        View list = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("收起", ((TextView) list.findViewById(R.id.tv_pop_top)).getText().toString());
        // AT_MOST height lets the popup take its natural height. Laying it out makes the
        // RecyclerView create its rows, and two rows match the two-entry play list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rcv_audio_list)).getChildCount());
        // and a finger on 收起 closes it
        View top = list.findViewById(R.id.tv_pop_top);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The event goes straight to the popup content rather than through a window, so the
            // coordinates are relative to that content: mid-width, and the bar's vertical middle.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, top.getWidth() / 2f, top.getTop() + top.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());

        // closing the player ends the playback, its notification and the screen
        player.findViewById(R.id.iv_audio_close).performClick();
        // Closing releases the shared player, so instance() then returns null, and the
        // notification under AudioReceiver.NOTIFICATION_ID is removed. The activity is already
        // finishing before close runs its lifecycle.
        assertTrue(controller.get().isFinishing());
        assertNull(XYVideoManager.instance().getAudioPlayer());
        assertNull(shadowOf(manager).getNotification(AudioReceiver.NOTIFICATION_ID));
        NewsTestSupport.close(controller);
    }

    @Test
    public void aReplyToAReplyOnAMediaArticlesCommentPageNamesWhomItAnswers() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        // Posting a reply needs a signed-in user. The cached user is cleared at the end of the
        // test.
        NewsTestSupport.signIn("13800000003");
        // a media account's page, its article, and by a finger on a comment's reply line that comment's page
        ARouterUtils.openMediaDetail(app, "35101", null, null);
        ActivityController<Activity> media = NewsTestSupport.startNext(app);
        View[] title = new View[1];
        // The one-element array lets the lambda hand the found view back out, since a lambda
        // cannot assign a local variable.
        NewsTestSupport.waitFor(() -> (title[0] = MediaTests.find(media.get().getWindow().getDecorView(), "宣城发布：全市重点项目建设稳步推进")) != null);
        // the page moved up, as a finger would, till the article shows
        title[0].requestRectangleOnScreen(new Rect(0, 0, title[0].getWidth(), title[0].getHeight()), true);
        UserCentreTesting.tap(media.get(), title[0]);
        ActivityController<Activity> article = NewsTestSupport.startNext(app);
        NewsTestSupport.waitFor(() -> article.get().findViewById(R.id.tv_comment_child_content) != null);
        UserCentreTesting.tap(article.get(), article.get().findViewById(R.id.tv_comment_child_content));
        ActivityController<MCommentsDetailActivity> replies = NewsTestSupport.startNext(app);
        LRecyclerView list = replies.get().findViewById(R.id.rlv_child);
        // Rows are addressed by index 1 and 2 below, so the wait is for more than one child.
        NewsTestSupport.waitFor(() -> list.getChildCount() > 1);
        // a reply to that reply (宣城网友's) is listed naming whom it answers
        UserCentreTesting.tap(replies.get(), list.getChildAt(1).findViewById(R.id.iv_comment_action));
        // With a null input, send only fills and submits the dialog that the tap on row 1's action
        // mark opened.
        NewsDetailActivityTest.send(null, "我也这么想");
        // Author, 回复 and the answered user are joined by tabs, followed by a colon. The new reply
        // lands at index 1 and pushes the answered row down to index 2.
        NewsTestSupport.waitFor(() -> list.getChildCount() > 2
                && "宛陵小记者\t回复\t宣城网友：我也这么想".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.tv_comment_content)).getText()));
        // the list moved up, as a finger would, till the older row's 回复 shows; a finger on it answers that row
        Dialog sent = ShadowDialog.getLatestDialog();
        View action = list.getChildAt(2).findViewById(R.id.iv_comment_action);
        action.requestRectangleOnScreen(new Rect(0, 0, action.getWidth(), action.getHeight()), true);
        UserCentreTesting.tap(replies.get(), action);
        NewsTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != sent);
        // The new input's hint must name the author of the row it answers.
        assertEquals("回复 宣城网友", ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.et_comment).getHint().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // (the reply is taken away again at the stand-in)
        HashMap<String, String> params = new BaseParam().getMapNotNull();
        // The delete uses the base parameters plus the id of item 0 of the adapter's data, which
        // the test takes to be the posted reply. blockingFirst waits for the answer, so the
        // server's comments return to their earlier state.
        params.put("id", ((MNewsCommentResponse) ((CommentCommonAdapter<?>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter()).getData().get(0)).getId());
        assertTrue(RetrofitManager.getInstance().retrofit.create(SubscribeService.class).delMediaComment(params).blockingFirst().isSuccess());
        // Screens close in the reverse of their opening order, and clearing the user lets later
        // tests start signed out.
        NewsTestSupport.close(replies);
        NewsTestSupport.close(article);
        NewsTestSupport.close(media);
        UserCache.getInstance().setUserInfo(null);
    }

    @Test
    public void aVideoListsTheOtherContentsOfItsChannel() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("shipin", "10301"));
        ActivityController<VideoDetailActivity> controller = NewsTestSupport.startNext(app);
        LRecyclerView related = controller.get().findViewById(R.id.recyclerview_about);
        // The LRecyclerView's adapter wraps the real one, and getInnerAdapter reaches the
        // NewsRelatedContentAdapter that holds the data.
        NewsRelatedContentAdapter adapter = (NewsRelatedContentAdapter) ((LRecyclerViewAdapter) related.getAdapter()).getInnerAdapter();
        NewsTestSupport.waitFor(() -> !adapter.getData().isEmpty());
        // Four related items are expected, and the video itself (10301) must not be one of them.
        assertEquals(4, adapter.getData().size());
        for (Object item : adapter.getData()) {
            assertFalse("10301".equals(((NewsItemBean) item).getId()));
        }
        NewsTestSupport.close(controller);
    }
}
