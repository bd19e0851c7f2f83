/*
 * Drives the community screens under Robolectric against the server that MediaTests binds. Each
 * test builds the activity it needs and lays its decor view out at a fixed 1080 by 1920 so lists
 * bind rows. It then polls with MediaTests.waitFor until the text or state it expects appears. The
 * single controller field holds whatever activity is current, and tests reassign it as they move
 * from screen to screen; the @After hook destroys the last one and signs out. Views are found by
 * their text or by a list row's text. Taps are either performClick or touch events sent through
 * the window, where position and visibility matter. Posts a test releases are found again in 我的发布
 * and deleted by firstOfMyPosts, and reviewPost and postReads reach the server's own state through
 * the system class loader.
 */
package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.launch.SplashManager;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.model.response.strait.PostData;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;
import com.dravator.lbsamap.locationPoint.LocationPointActivity;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import net.dravator.topics.R;
import net.dravator.topics.fragment.PostListFragment;
import net.dravator.topics.widget.dialog.PostCommentReplyDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * The community (社区): a topic followed from its page, with its posts; a plate's topic card opening the topic with
 * its posts; a post with a picture released on a topic
 * and listed among my posts as 待审核, and one with a video listed as a video post; a published post of mine reads
 * 已通过 and opening it counts a read, and a finger on its comment sends a reply shown under it, which its reply
 * sheet deletes again; a rejected one,
 * reached past the signed-out error page, keeps its delete sheet's confirm and is edited back to review; leaving the
 * editor asks first; my follows' pages (accounts, users, topics).
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    private ActivityController<? extends Activity> controller;

    @After
    public void close() {
        // Still null when a test failed before building any activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Signing out after every test keeps one test's user from carrying into the next.
        MediaTests.signOut();
    }

    @Test
    public void aTopicIsFollowedFromItsPage() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000002");
        Application app = ApplicationProvider.getApplicationContext();
        controller = Robolectric.buildActivity(TopicDetailActivity.class,
                new Intent(app, TopicDetailActivity.class).putExtra(TopicDetailActivity.KEY_ID, "35702")).setup();
        View root = controller.get().getWindow().getDecorView();
        // The topic's title appears once its details have been fetched.
        assertTrue(MediaTests.waitFor(() -> shows(root, "周末去哪儿")));
        // its posts, in the pages below
        assertTrue(MediaTests.waitFor(() -> {
            // Lays out again on every poll, because the posts' list binds rows only after a layout
            // pass that gives it a real size.
            layout(controller.get());
            return shows(root, "五一想去黄山，自驾还是坐高铁方便？");
        }));

        // the topic is kept as followed once the stand-in accepts the follow
        controller.get().findViewById(R.id.sc_qa_follow).performClick();
        // Follows are checked in the local attention table: queryAttention returns a row for this
        // topic id once the accepted follow has been stored.
        assertTrue(MediaTests.waitFor(() -> AppDataBase.getInstance(app).attentionDao().queryAttention(2, "35702") != null));
    }

    @Test
    public void aTopicCardOfAPlateOpensTheTopicWithItsPosts() throws Exception {
        MediaTests.bindLogicService();
        UserCentreTesting.routeFromThisApplication();
        Application app = ApplicationProvider.getApplicationContext();
        controller = Robolectric.buildActivity(PlateDetailActivity.class, new Intent(app, PlateDetailActivity.class)
                .putExtra("PLATE_CODE", "xcsh").putExtra("TOPIC_TITLE", "宣城生活")).setup();
        View root = controller.get().getWindow().getDecorView();
        // the topic card, a row of the plate's topic list (a post may name the topic too), entered by its button
        View[] into = new View[1];
        assertTrue(MediaTests.waitFor(() -> {
            layout(controller.get());
            // inRow matches only a list row that shows the topic title and has the 进入 button, so a
            // post that merely names the topic does not count.
            return (into[0] = inRow(root, "#宣城美食地图", R.id.tv_into)) != null;
        }));
        into[0].performClick();
        Intent[] opened = new Intent[1];
        // The started intent is read from the application's shadow and only after the click has
        // had time to be handled.
        assertTrue(MediaTests.waitFor(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(TopicSecondActivity.class.getName(), opened[0].getComponent().getClassName());
        // The plate is destroyed before the controller is reassigned, since @After closes only the
        // last activity.
        controller.pause().stop().destroy();

        controller = Robolectric.buildActivity(TopicSecondActivity.class, opened[0]).setup();
        View topic = controller.get().getWindow().getDecorView();
        assertTrue(MediaTests.waitFor(() -> {
            layout(controller.get());
            return shows(topic, "周末去水东老街，蜜枣和糕点都很好吃，推荐大家去尝尝。");
        }));
    }

    @Test
    public void aPostPraisedOnItsPageShowsItsNewCountInThePlatesList() throws Exception {
        MediaTests.bindLogicService();
        UserCentreTesting.routeFromThisApplication();
        Application app = ApplicationProvider.getApplicationContext();
        controller = Robolectric.buildActivity(PlateDetailActivity.class, new Intent(app, PlateDetailActivity.class)
                .putExtra("PLATE_CODE", "xcsh").putExtra("TOPIC_TITLE", "宣城生活")).setup();
        PlateDetailActivity plate = (PlateDetailActivity) controller.get();
        // The plate's posts live in the PostListFragment placed in fl_container.
        PostListFragment posts = (PostListFragment) plate.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // the posts, below the header of the plate's topics
        assertTrue(MediaTests.waitFor(() -> {
            layout(plate);
            // Position 1 is the first post: the adapter has exactly one header, the plate's
            // topics, at position 0.
            return posts.adapter.getHeaderLayoutCount() == 1 && posts.recyclerView.findViewHolderForAdapterPosition(1) != null;
        }));
        posts.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The detail page is started for a result, and its intent carries the post as a Parcelable
        // under KEY_POST_DATA.
        Intent opened = shadowOf(plate).getNextStartedActivityForResult().intent;
        PostData praised = opened.getParcelableExtra(PostDetailActivity.KEY_POST_DATA);
        // Raising the praise count by one (5 would become 6) stands for a praise given on the
        // detail page.
        praised.setPraiseCount(praised.getPraiseCount() + 1);
        // The changed post comes back through receiveResult under the same extra key.
        shadowOf(plate).receiveResult(opened, 67, new Intent().putExtra(PostDetailActivity.KEY_POST_DATA, praised));
        assertTrue(MediaTests.waitFor(() -> {
            layout(plate);
            View row = posts.recyclerView.findViewHolderForAdapterPosition(1).itemView;
            // The row is looked up again on each poll, because a rebind may give position 1 a new
            // holder.
            return String.valueOf(praised.getPraiseCount()).contentEquals(((TextView) row.findViewById(R.id.lj_praise)).getText());
        }));
    }

    @Test
    public void aPostWithAPictureIsReleasedAndListedAmongMine() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000003");
        Application app = ApplicationProvider.getApplicationContext();
        controller = Robolectric.buildActivity(CreateDynamicsActivity.class, new Intent(app, CreateDynamicsActivity.class)
                .putExtra("PLATE_CODE", "xcsh").putExtra("TOPIC_ID", "35701").putExtra("TOPIC_NAME", "宣城美食地图")).setup();
        CreateDynamicsActivity editor = (CreateDynamicsActivity) controller.get();
        editor.<TextView>findViewById(R.id.et_content).setText("宣州板鸭，咸香可口。");
        layout(editor);
        // the add tile opens the media dialog; pictures come from the album
        ((ViewGroup) editor.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.iv_image).performClick();
        // An already-true condition gives the dialog's pending work a pass before its view is
        // read.
        MediaTests.waitFor(() -> true);
        // line_two is the dialog's album entry, which starts the picker for a result.
        dialogView(editor).findViewById(R.id.line_two).performClick();
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("banya", ".png");
        LocalMedia media = new LocalMedia(picture.getPath(), 0, PictureMimeType.ofImage(), "image/png");
        // putIntentResult builds the result intent the selector itself returns, so the editor
        // handles one picked picture as it would from the album.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        // Two items: the picked picture plus the add tile.
        assertEquals(2, editor.mediaFilesAdapter.getItemCount());
        previewAsksBeforeDeleting(editor);

        // The release button is found among the title bar's views by its text, not by id.
        withText(editor.titleBar, editor.getString(R.string.release)).performClick();
        assertTrue(MediaTests.waitFor(editor::isFinishing));
        controller.pause().stop().destroy();

        // Besides reading back the post, firstOfMyPosts deletes it, so the released post does not
        // stay on the server.
        PostData mine = firstOfMyPosts("宣州板鸭，咸香可口。");
        assertEquals("宣州板鸭，咸香可口。", mine.getContent());
        assertEquals(1, mine.getFiles().size());
    }

    @Test
    public void aPostWithAVideoKeepsItAsAVideo() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000001");
        Application app = ApplicationProvider.getApplicationContext();
        controller = Robolectric.buildActivity(CreateDynamicsActivity.class, new Intent(app, CreateDynamicsActivity.class)
                .putExtra("PLATE_CODE", "xcsh")).setup();
        CreateDynamicsActivity editor = (CreateDynamicsActivity) controller.get();
        // opened from a plate, with no hint of its own: the field asks for an opinion and takes a finger, as does the add tile
        TextView field = editor.findViewById(R.id.et_content);
        assertEquals(editor.getString(R.string.pass_an_opinion), field.getHint().toString());
        // UserCentreTesting.tap sends a real touch, checking that the field takes a finger and not
        // just performClick.
        UserCentreTesting.tap(editor, field);
        field.setText("水阳江的早晨。");
        layout(editor);
        UserCentreTesting.tap(editor, ((ViewGroup) editor.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.iv_image));
        MediaTests.waitFor(() -> true);
        // line_three is the video entry; fingerOnSheet also checks that it spans the sheet's
        // width.
        fingerOnSheet(dialogView(editor).findViewById(R.id.line_three));
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        File video = File.createTempFile("shuiyang", ".mp4");
        // Picked as a video, with a non-zero duration, so the editor keeps it as video media.
        LocalMedia media = new LocalMedia(video.getPath(), 8000, PictureMimeType.ofVideo(), "video/mp4");
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        // its preview: the cover fills the page; its play mark plays it, the bar at the foot goes a while later,
        // and a finger on the video brings it back
        layout(editor);
        UserCentreTesting.tap(editor, ((ViewGroup) editor.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.iv_image));
        ActivityController<MediaPreviewActivity> preview = Robolectric.buildActivity(MediaPreviewActivity.class,
                shadowOf(editor).getNextStartedActivityForResult().intent).setup();
        LiveGSYVideoPlayer[] player = new LiveGSYVideoPlayer[1];
        assertTrue(MediaTests.waitFor(() -> (player[0] = preview.get().findViewById(R.id.video_player)) != null && player[0].getHeight() > 0));
        View cover = player[0].getThumbImageViewLayout().getChildAt(0);
        // The cover's height must equal the player's, which is how the cover filling the page is
        // checked.
        assertEquals(player[0].getHeight(), cover.getHeight());
        UserCentreTesting.tap(preview.get(), cover.findViewById(R.id.video_player_cover_start));
        View controls = player[0].getBottomContainer();
        // Waits until the player is playing and its bottom bar has hidden by itself.
        assertTrue(MediaTests.waitFor(() -> player[0].getCurrentState() == LiveGSYVideoPlayer.CURRENT_STATE_PLAYING && !controls.isShown()));
        // A tap on the player must bring back the bar with its start and fullscreen buttons.
        UserCentreTesting.tap(preview.get(), player[0]);
        assertTrue(controls.isShown() && player[0].getStartButton().isShown() && player[0].getFullscreenButton().isShown());
        preview.pause().stop().destroy();
        // The preview is destroyed first, since previewAsksBeforeDeleting opens a preview of its
        // own from the editor.
        previewAsksBeforeDeleting(editor);
        withText(editor.titleBar, editor.getString(R.string.release)).performClick();
        assertTrue(MediaTests.waitFor(editor::isFinishing));
        controller.pause().stop().destroy();

        PostData mine = firstOfMyPosts("水阳江的早晨。");
        assertEquals(2, mine.getFiles().get(0).getFileType());
        assertEquals(PostData.TYPE_VIDEO, mine.getItemType());
    }

    @Test
    public void aPublishedPostReadsAsPassedAmongMineAndOpeningItCountsARead() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Marks the privacy prompt as agreed under a key built from the app's version name, then
        // runs the main-process setup that follows agreement.
        SPUtils.putBoolean2(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName(), true);
        SplashManager.INSTANCE.initMainProcessAfterAgree(app);
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000001");
        controller = Robolectric.buildActivity(MyReleaseActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        View[] status = new View[1];
        assertTrue(MediaTests.waitFor(() -> {
            layout(controller.get());
            return (status[0] = inRow(root, "宣城到黄山怎么走方便？", R.id.tv_status)) != null;
        }));
        assertEquals("已通过", ((TextView) status[0]).getText().toString());
        // The read count is taken before opening, so the detail page's visit must raise it by
        // exactly one.
        int reads = postReads("35803");
        UserCentreTesting.tap(controller.get(), status[0]);
        // Tapping the status label opens the post's detail page, which is then built from the
        // recorded intent.
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(PostDetailActivity.class, opened).setup();
        assertTrue(MediaTests.waitFor(() -> postReads("35803") == reads + 1));

        // the reply line under a comment opens its replies in a sheet, whose close mark closes it
        PostDetailActivity detail = (PostDetailActivity) controller.get();
        View[] line = new View[1];
        assertTrue(MediaTests.waitFor(() -> (line[0] = inRow(detail.getWindow().getDecorView(), "坐高铁，一个多小时就到。", R.id.sc_ll_reply)) != null));
        // scrolled up to it, below the post
        line[0].requestRectangleOnScreen(new Rect(0, 0, line[0].getWidth(), line[0].getHeight()), true);
        // a reply names the user it answers, the comment's author
        assertEquals("宣城网友 回复 敬亭山下：谢谢！", ((TextView) line[0].findViewById(R.id.sc_tv_reply_first)).getText().toString());
        // a finger on the comment opens the input replying to its author; sent by its send mark, the reply shows
        // under the comment
        UserCentreTesting.tap(detail, inRow(detail.getWindow().getDecorView(), "坐高铁，一个多小时就到。", R.id.sc_tv_content));
        // The reply input is a plain Dialog, taken as the latest one shown.
        Dialog input = ShadowDialog.getLatestDialog();
        TextView field = input.findViewById(R.id.et_comment);
        assertEquals("回复 敬亭山下", field.getHint().toString());
        // The field is touched first, as a user would focus it before typing.
        fingerOn(field);
        field.setText("好的，周末坐高铁去。");
        fingerOn(input.findViewById(R.id.tv_reply));
        // The comment's row is found again, because sending the reply rebinds it; the second reply
        // line must now hold the new reply.
        assertTrue(MediaTests.waitFor(() -> (line[0] = inRow(detail.getWindow().getDecorView(), "坐高铁，一个多小时就到。", R.id.sc_ll_reply)) != null
                && "宣城网友 回复 敬亭山下：好的，周末坐高铁去。".equals(((TextView) line[0].findViewById(R.id.sc_tv_reply_second)).getText().toString())));
        line[0].requestRectangleOnScreen(new Rect(0, 0, line[0].getWidth(), line[0].getHeight()), true);
        // Resetting lastClickTime clears the double-click guard, which the taps just before would
        // otherwise trip.
        DoubleClickUtils.lastClickTime = 0;
        UserCentreTesting.tap(detail, line[0]);
        DialogFragment replies = shownDialog(detail.getSupportFragmentManager());
        PostCommentReplyDialog sheet = (PostCommentReplyDialog) replies;
        // Two replies: the one already there and the one just sent.
        assertTrue(MediaTests.waitFor(() -> shows(sheet.getView(), "谢谢！") && sheet.mAdapter.getData().size() == 2));
        PostCommentData reply = sheet.mAdapter.getItem(1);
        assertEquals("好的，周末坐高铁去。", reply.getContent());
        assertEquals("共2条回复", ((TextView) sheet.getView().findViewById(R.id.sc_tv_reply_count)).getText().toString());
        // the reply's more mark (on one's own reply) asks in a bottom sheet: 取消 only closes it, 删除 asks to confirm,
        // which deletes the reply, so that none stays
        RecyclerView list = sheet.getView().findViewById(R.id.sc_recycler_view);
        // The same reply is asked about twice: 取消 first, which must leave it, then 删除, which also
        // leaves it but opens the confirm dialog.
        for (int button : new int[]{R.id.tv_cancel, R.id.tv_delete}) {
            // Scrolls to the reply each round, because the list may have rebound after the
            // previous sheet closed.
            list.scrollToPosition(1);
            View[] more = new View[1];
            assertTrue(MediaTests.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null
                    && (more[0] = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sc_iv_more)).getHeight() > 0));
            more[0].requestRectangleOnScreen(new Rect(0, 0, more[0].getWidth(), more[0].getHeight()), true);
            fingerOn(more[0]);
            DialogFragment[] ask = new DialogFragment[1];
            // The question sheet belongs to the reply sheet, so it is searched in the reply
            // sheet's child fragments.
            assertTrue(MediaTests.waitFor(() -> (ask[0] = shownDialog(sheet.getChildFragmentManager())) != null
                    && ask[0].getView().findViewById(button).getHeight() > 0));
            assertEquals("评论内容：好的，周末坐高铁去。", ((TextView) ask[0].getView().findViewById(R.id.tv_content)).getText().toString());
            fingerOn(ask[0].getView().findViewById(button));
            // After either button the question sheet is gone and both replies remain; deleting
            // waits for the confirm.
            assertTrue(ask[0].getDialog() == null && sheet.mAdapter.getData().size() == 2);
            // The confirm dialog, tagged PostDetailActivity in the platform FragmentManager,
            // exists only after 删除.
            assertEquals(button == R.id.tv_delete, detail.getFragmentManager().findFragmentByTag("PostDetailActivity") != null);
        }
        CommonDialog confirm = (CommonDialog) detail.getFragmentManager().findFragmentByTag("PostDetailActivity");
        assertEquals("确定", confirm.confirmButton.getText().toString());
        fingerOn(confirm.confirmButton);
        // Confirming removes the new reply, leaving only the one that was there before.
        assertTrue(MediaTests.waitFor(() -> sheet.mAdapter.getData().size() == 1));
        fingerOn(sheet.getView().findViewById(R.id.sc_iv_close));
        // The close mark dismisses the reply sheet, which leaves it with no Dialog.
        assertTrue(MediaTests.waitFor(() -> replies.getDialog() == null));
    }

    @Test
    public void thePlaceOfThePostFormAsksForLocationFirst() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SPUtils.putBoolean2(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName(), true);
        SplashManager.INSTANCE.initMainProcessAfterAgree(app);
        controller = Robolectric.buildActivity(ReleaseActivity.class, new Intent(app, ReleaseActivity.class)).setup();
        layout(controller.get());
        UserCentreTesting.tap(controller.get(), controller.get().findViewById(R.id.tv_location));
        ActivityController<LocationPointActivity> place = Robolectric.buildActivity(LocationPointActivity.class,
                shadowOf(controller.get()).getNextStartedActivityForResult().intent).setup();
        // location not granted: a notice over the picker says why it is asked for
        Dialog notice = ShadowDialog.getLatestDialog();
        View card = notice.getWindow().getDecorView();
        assertTrue(notice.isShowing() && shows(card, "定位权限申请") && shows(card, "用于获取您当前的位置，以便选择附近的地点"));
        // A non-zero width shows that the notice's text is laid out, not just attached.
        assertTrue(card.findViewById(com.dravator.lbsamap.R.id.tv_inform_content).getWidth() > 0);
        place.destroy();
    }

    @Test
    public void aPictureOfAPostOpensInThePreview() throws Exception {
        MediaTests.bindLogicService();
        Application app = ApplicationProvider.getApplicationContext();
        controller = Robolectric.buildActivity(PostDetailActivity.class, new Intent(app, PostDetailActivity.class)
                .putExtra(PostDetailActivity.KEY_POST_ID, "35802")).setup();
        Activity detail = controller.get();
        ViewGroup pictures = detail.findViewById(R.id.lj_fl_container);
        assertTrue(MediaTests.waitFor(() -> {
            layout(detail);
            // The pictures' container holds one group, and the wait ends once that group has the
            // post's two pictures.
            return pictures.getChildCount() > 0 && ((ViewGroup) pictures.getChildAt(0)).getChildCount() == 2;
        }));
        // Tapping the second picture opens the preview at it, hence the 2/2 below.
        UserCentreTesting.tap(detail, ((ViewGroup) pictures.getChildAt(0)).getChildAt(1));
        Intent opened = shadowOf(app).getNextStartedActivity();
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MediaPreviewActivity.class, opened).setup();
        Activity preview = controller.get();
        assertEquals("2/2", preview.<TextView>findViewById(R.id.tv_page_num).getText().toString());
        // Opened from a post rather than from the editor, the preview hides its delete mark.
        assertFalse(preview.findViewById(R.id.iv_del).isShown());
        // the picture itself, from the stand-in
        assertTrue(MediaTests.waitFor(() -> ((ImageView) preview.findViewById(R.id.photo_view)).getDrawable() != null));
        UserCentreTesting.tap(preview, preview.findViewById(R.id.iv_back));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aRejectedPostIsEditedFromMineAndWaitsForReviewAgain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SPUtils.putBoolean2(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName(), true);
        SplashManager.INSTANCE.initMainProcessAfterAgree(app);
        MediaTests.bindLogicService();
        // signed out, 我的发布's error page reads the stand-in's answer; signed in, a finger on it loads the posts
        controller = Robolectric.buildActivity(MyReleaseActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        View[] error = new View[1];
        assertTrue(MediaTests.waitFor(() -> {
            layout(controller.get());
            return (error[0] = MediaTests.find(root, "请先登录")) != null;
        }));
        // Signing in only after the error page shows checks that a tap on it reloads the list with
        // the new session.
        MediaTests.signIn("13800000002");
        UserCentreTesting.tap(controller.get(), error[0]);
        View[] status = new View[1];
        assertTrue(MediaTests.waitFor(() -> {
            layout(controller.get());
            return (status[0] = inRow(root, "水东蜜枣团购", R.id.tv_status)) != null;
        }));
        assertEquals("审核未通过", ((TextView) status[0]).getText().toString());
        UserCentreTesting.tap(controller.get(), status[0]);
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(PostDetailActivity.class, opened).setup();
        PostDetailActivity detail = (PostDetailActivity) controller.get();
        layout(detail);
        assertTrue(shows(detail.getWindow().getDecorView(), "未通过原因：含有广告信息"));
        // its 未通过 badge stands out from the grey header behind it, and from 待审核's badge below
        TextView state = detail.findViewById(R.id.tv_state);
        // The badge's colour is read from the top-left pixel of its left compound drawable.
        int rejected = pixel(state.getCompoundDrawables()[0]);
        // The contrast ratio between the badge and the reason area's background must be at least
        // 2.5.
        assertTrue(ColorUtils.calculateContrast(rejected, pixel(detail.findViewById(R.id.ll_reason).getBackground())) >= 2.5);

        // the title bar's mark opens the delete sheet; its 删除 asks first, and 再想想 keeps the post
        UserCentreTesting.tap(detail, detail.titleBar.rightView);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(sheet);
        assertTrue(shows(sheet, "取消"));
        fingerOn(MediaTests.find(sheet, "删除"));
        // The delete confirm is a PopupWindow rather than a dialog, so it is read through
        // getLatestPopupWindow.
        View confirm = shadowOf(app).getLatestPopupWindow().getContentView();
        layout(confirm.getRootView());
        assertEquals("删除话题后将不可恢复，确认删除？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        View left = MediaTests.find(confirm, "再想想"), right = MediaTests.find(confirm, "确定");
        // 再想想 must sit below the message and to the left of 确定.
        assertTrue(left.getTop() >= confirm.findViewById(R.id.tv_content).getBottom() && left.getRight() <= right.getLeft());
        fingerOn(left);
        assertTrue(MediaTests.waitFor(() -> !shadowOf(app).getLatestPopupWindow().isShowing()));

        // 编辑 opens the form on the post; sent, the post waits for review again
        layout(detail);
        UserCentreTesting.tap(detail, detail.findViewById(R.id.group_lj_tv_edit));
        // The edit form is started for a result, so its intent is both replayed to build the form
        // and used for the result below.
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        ActivityController<ReleaseActivity> form = Robolectric.buildActivity(ReleaseActivity.class, edit).setup();
        assertEquals("水东蜜枣团购，加微信下单，满百包邮。", form.get().<TextView>findViewById(R.id.et_desc).getText().toString());
        layout(form.get());
        UserCentreTesting.tap(form.get(), form.get().findViewById(R.id.tv_submit));
        assertTrue(MediaTests.waitFor(form.get()::isFinishing));
        form.pause().stop().destroy();
        // The form ran in its own controller, so its result is fed back to the detail page by
        // hand.
        shadowOf(detail).receiveResult(edit, Activity.RESULT_OK, null);
        assertTrue(MediaTests.waitFor(() -> shows(detail.getWindow().getDecorView(), "待审核")));
        // The badge drawable must change along with the state.
        assertNotEquals(rejected, pixel(state.getCompoundDrawables()[0]));
        // Sets the post's state and reason on the server back to the ones this test found at its
        // start, so the test can run again.
        reviewPost("35804", 3, "含有广告信息");
    }

    /**
     * Works only for a BitmapDrawable; any other drawable type throws a ClassCastException.
     */
    private static int pixel(Drawable picture) {
        return ((BitmapDrawable) picture).getBitmap().getPixel(0, 0);
    }

    /** The stand-in's reviewer, outside the test's sandbox, gives its verdict on the post. */
    private static void reviewPost(String id, int state, String reason) {
        try {
            // The server class is loaded through the system class loader, outside Robolectric's
            // sandbox loader, so the call reaches the same instance that the app's requests hit;
            // shared() returns that instance.
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass("com.dravator.stubserver.StubServer");
            server.getMethod("reviewPost", String.class, int.class, String.class).invoke(server.getMethod("shared").invoke(null), id, state, reason);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** How often the stand-in, outside the test's sandbox, counted a read of the post. */
    private static int postReads(String id) {
        try {
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass("com.dravator.stubserver.StubServer");
            // Same route as reviewPost; the Integer is unboxed, so a null count would throw.
            return (Integer) server.getMethod("postReads", String.class).invoke(server.getMethod("shared").invoke(null), id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void leavingTheEditorAsksFirst() throws Exception {
        controller = Robolectric.buildActivity(CreateDynamicsActivity.class).setup();
        // Pressing back shows the exit dialog instead of finishing.
        controller.get().onBackPressed();
        MediaTests.waitFor(() -> true);
        View exit = dialogView((CreateDynamicsActivity) controller.get());
        assertEquals("确定", ((TextView) exit.findViewById(R.id.tv_right)).getText().toString());
        // Its right button, 确定, finishes the editor.
        exit.findViewById(R.id.tv_right).performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void leavingTheReleaseFormAsksFirst() throws Exception {
        controller = Robolectric.buildActivity(ReleaseActivity.class).setup();
        ReleaseActivity release = (ReleaseActivity) controller.get();
        release.onBackPressed();
        // idle lets the exit dialog show; the form must still be open at this point.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(release.isFinishing());
        release.getExitDialog().getView().findViewById(R.id.tv_right).performClick();
        assertTrue(release.isFinishing());
    }

    @Test
    public void myPostOpenedByItsIdShowsItsReviewState() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000002");
        Application app = ApplicationProvider.getApplicationContext();
        controller = Robolectric.buildActivity(ScPostDetailActivity.class, new Intent(app, ScPostDetailActivity.class)
                .putExtra(ScPostDetailActivity.KEY_POST_ID, "35804")).setup();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(MediaTests.waitFor(() -> shows(root, "水东蜜枣团购，加微信下单，满百包邮。")));
        // the author's page: its review state, not a follow button
        TextView state = controller.get().findViewById(R.id.sc_tv_state);
        assertTrue(state.isShown() && "审核未通过".contentEquals(state.getText()));
        assertFalse(controller.get().findViewById(R.id.sc_tv_follow).isShown());
    }

    @Test
    public void myFollowsPagesLoad() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000001");
        controller = Robolectric.buildActivity(MyAttentionActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        ViewPager2 pages = controller.get().findViewById(R.id.view_pager);
        // One expected name per page, in page order: an account, a user, a topic.
        String[] expected = {"宣城发布", "宛陵小记者", "宣城美食地图"};
        for (int page = 0; page < expected.length; page++) {
            // Without smooth scrolling the pager switches at once, so the page's content can load
            // straight away.
            pages.setCurrentItem(page, false);
            // Copied into a local so the lambda can use it, since the loop variable changes.
            String text = expected[page];
            assertTrue(text, MediaTests.waitFor(() -> {
                layout(controller.get());
                return shows(root, text);
            }));
        }
    }

    @Test
    public void theReleaseFormNamesTheEmptyField() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000002");
        Application app = ApplicationProvider.getApplicationContext();
        controller = Robolectric.buildActivity(ReleaseActivity.class, new Intent(app, ReleaseActivity.class)).setup();
        Activity release = controller.get();
        // each empty field stops the release with the field's own prompt
        assertEquals("请输入标题", submit(release));
        release.<TextView>findViewById(R.id.et_title).setText("水东老街");
        assertEquals("请输入内容", submit(release));
        release.<TextView>findViewById(R.id.et_desc).setText("蜜枣和糕点都很好吃。");
        assertEquals("请选择版块", submit(release));
        assertFalse(release.isFinishing());
    }

    @Test
    public void aPlateAndATopicChosenInTheReleaseFormTakeThePost() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000002");
        Application app = ApplicationProvider.getApplicationContext();
        controller = Robolectric.buildActivity(ReleaseActivity.class, new Intent(app, ReleaseActivity.class)).setup();
        ReleaseActivity release = (ReleaseActivity) controller.get();
        release.<TextView>findViewById(R.id.et_title).setText("敬亭山问路");
        release.<TextView>findViewById(R.id.et_desc).setText("从市区怎么去敬亭山？");
        // 选择版块 lists the plates in its dialog, 选择话题 that plate's topics; the tapped rows are the post's
        choose(release, R.id.tv_bbs, "问答");
        choose(release, R.id.tv_topic, "#周末去哪儿");
        release.findViewById(R.id.tv_submit).performClick();
        assertTrue(MediaTests.waitFor(release::isFinishing));
        controller.pause().stop().destroy();

        PostData mine = firstOfMyPosts("敬亭山问路");
        assertEquals("wenda", mine.getPlateCode());
        assertEquals("35702", mine.getTopicIdAndName().get(0).getTopicId());
    }

    /** Taps the form's field, then the row with this text in the dialog it opens: the field shows it. */
    private static void choose(ReleaseActivity release, int field, String text) throws Exception {
        release.findViewById(field).performClick();
        View[] row = new View[1];
        assertTrue(MediaTests.waitFor(() -> {
            // Every DialogFragment with a view is laid out and searched; if several hold the text,
            // the last one searched wins.
            for (Fragment f : release.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) {
                    layout(f.getView());
                    row[0] = MediaTests.find(f.getView(), text);
                }
            }
            return row[0] != null;
        }));
        ((View) row[0].getParent()).performClick();
        // The field must then show the chosen row's text.
        assertTrue(MediaTests.waitFor(() -> text.contentEquals(release.<TextView>findViewById(field).getText())));
    }

    /** 我的发布 opened anew, once it shows the text: its first post, 待审核 until reviewed; deleted from its page then, so that none stays. */
    private PostData firstOfMyPosts(String text) throws Exception {
        controller = Robolectric.buildActivity(MyReleaseActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(MediaTests.waitFor(() -> shows(root, text)));
        // The first item of 我的发布's list is taken as the newest post; the wait above makes sure the
        // list already has it.
        PostData mine = (PostData) ((BaseQuickAdapter<?, ?>) MediaTests.find(root, RecyclerView.class).getAdapter()).getItem(0);
        layout(controller.get());
        assertEquals("待审核", ((TextView) inRow(root, text, R.id.tv_status)).getText().toString());
        controller.pause().stop().destroy();
        // The detail page is opened as the author's own post, with KEY_MY_PUBLISH, so that
        // deleteDetail can delete it.
        controller = Robolectric.buildActivity(PostDetailActivity.class, new Intent(ApplicationProvider.getApplicationContext(), PostDetailActivity.class)
                .putExtra(PostDetailActivity.KEY_POST_DATA, mine).putExtra(PostDetailActivity.KEY_MY_PUBLISH, true)).setup();
        ((PostDetailActivity) controller.get()).deleteDetail();
        assertTrue(MediaTests.waitFor(controller.get()::isFinishing));
        return mine;
    }

    /** The view with this id (such as the 进入 button) of the list row under view that shows this text, or null. */
    private static View inRow(View view, String text, int id) {
        // A row is a direct child of a RecyclerView; it matches if it has a view with this id and
        // shows the text anywhere inside it.
        if (view.getParent() instanceof RecyclerView && view.findViewById(id) != null && shows(view, text)) {
            return view.findViewById(id);
        }
        // Depth-first over the children, returning the first match; views that are not groups skip
        // the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = inRow(((ViewGroup) view).getChildAt(i), text, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Forces one measure and layout pass at exactly 1080 by 1920, so children get real sizes and
     * lists bind rows.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Taps the release button and answers the prompt it shows. */
    private static String submit(Activity release) {
        release.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest toast's text is the prompt; if no toast was shown, this is null.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Same pass as layout(View), applied to the activity's decor view.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** A finger tap on a button of the media sheet, through its window: the button spans the sheet, a strip below the form. */
    private static void fingerOnSheet(View button) {
        View sheet = button.getRootView();
        assertEquals(sheet.getWidth(), button.getWidth());
        // Being shorter than the display shows that the sheet is a strip and not a full-screen
        // window.
        assertTrue(sheet.getHeight() < sheet.getResources().getDisplayMetrics().heightPixels);
        fingerOn(button);
    }

    /** A finger tap on a view of a dialog, through the dialog's window. */
    private static void fingerOn(View view) {
        // Fails at once if the view is hidden or unmeasured, since its centre would then not be
        // where the view is drawn.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up at the view's centre in window coordinates, both timed 0 as one gesture.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        // idle runs the click and any dialog changes it posts before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picked file's tile opens its preview, whose delete mark asks in a sheet: 删除 or 取消, and 取消 keeps the file. */
    private static void previewAsksBeforeDeleting(CreateDynamicsActivity editor) {
        layout(editor);
        UserCentreTesting.tap(editor, ((ViewGroup) editor.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.iv_image));
        ActivityController<MediaPreviewActivity> preview = Robolectric.buildActivity(MediaPreviewActivity.class,
                shadowOf(editor).getNextStartedActivityForResult().intent).setup();
        UserCentreTesting.tap(preview.get(), preview.get().findViewById(R.id.iv_del));
        DialogFragment ask = shownDialog(preview.get().getSupportFragmentManager());
        assertEquals("删除", ((TextView) ask.getView().findViewById(R.id.btn_del)).getText().toString());
        fingerOnSheet(ask.getView().findViewById(R.id.btnCancel));
        // A null getDialog means the sheet was dismissed; the preview must still hold its one
        // file.
        assertTrue(ask.getDialog() == null && preview.get().getMediaList().size() == 1);
        preview.pause().stop().destroy();
    }

    /** The view of the dialog the editor shows last. */
    private static View dialogView(CreateDynamicsActivity activity) {
        return shownDialog(activity.getSupportFragmentManager()).getView();
    }

    /** The dialog shown last under these fragments, in a fragment's own fragments too, or null. */
    private static DialogFragment shownDialog(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        // Walks from the last fragment back, so the most recently added dialog is found first. A
        // fragment that is not a dialog is searched in its own children only if it is added.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            DialogFragment found = f instanceof DialogFragment ? (DialogFragment) f : f.isAdded() ? shownDialog(f.getChildFragmentManager()) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the first view, depth-first, whose text equals this text; contentEquals compares
     * characters, so styled text matches too.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The same search as withText, reporting only whether any view matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
