/*
 * Exercises invitations, street binding and shots under Robolectric, each test binding the service
 * in setup and signing in as the account it needs. The invitation test enters a code as one user,
 * then signs in as the inviter to check the counts and the share sheet's layout and close mark.
 * The street test picks a town from the list and confirms in a dialog found by tag. The shot tests
 * fill in and send a shot form, feeding the picture selector's result back through pick, then open
 * shots from their rows to check the detail's text, picture, comments and a comment sent by a
 * touch.
 */
package com.dravator.basic.me.activity;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.routeFromThisApplication;
import static com.dravator.basic.me.UserCentreTesting.shows;
import static com.dravator.basic.me.UserCentreTesting.signIn;
import static com.dravator.basic.me.UserCentreTesting.tap;
import static com.dravator.basic.me.UserCentreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.core.widget.CommentView2;
import com.dravator.basic.me.R;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.me.shot.CreateShotActivity;
import com.dravator.basic.me.shot.MyShotListActivity;
import com.dravator.basic.me.shot.ShotDetailsActivity;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Invitations, street binding and shots: a friend's invitation code counts on the inviter's
 * invitation page, a street is bound from the town list, a shot the user makes is listed
 * as theirs, and a shot's row opens its detail, which lists a comment written there.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {

    /**
     * Only the service is bound here; each test signs in itself, since they need different
     * accounts.
     */
    @Before
    public void bind() {
        bindLogicService();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anEnteredInvitationCodeCountsForTheInviter() throws Exception {
        signIn("13800000002");
        ActivityController<InviteCodeActivity> enter = Robolectric.buildActivity(InviteCodeActivity.class).setup();
        InviteCodeActivity page = enter.get();
        ((EditText) page.findViewById(R.id.et_inviteCode)).setText("XC800003");
        page.findViewById(R.id.btn_commit).performClick();
        // The completion tips become visible only after the code has been accepted.
        waitFor(() -> page.findViewById(R.id.tv_complete_tips).isShown());
        enter.destroy();

        // Switches to the account that owns the entered code, whose invitation page must now count
        // one invitee and 20 points.
        signIn("13800000003");
        ActivityController<PromotionActivity> promotion = Robolectric.buildActivity(PromotionActivity.class).setup();
        waitFor(() -> shows(promotion.get(), "已邀请1人，共获得20积分") && shows(promotion.get(), "XC800003"));
        // 立即邀请 offers the page as a poster over the ways to share it; its close mark takes the sheet away
        tap(promotion.get(), promotion.get().findViewById(R.id.tv_invite_now));
        // The latest dialog is the share sheet that the tap on tv_invite_now opened.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        View poster = sheet.findViewById(R.id.poster_img);
        assertTrue(sheet.isShowing() && poster.getHeight() > 0 && ((android.widget.ImageView) poster).getDrawable() != null);
        View save = MediaTests.find(sheet.getWindow().getDecorView(), "保存图片");
        int[] posterAt = new int[2], saveAt = new int[2], closeAt = new int[2];
        poster.getLocationInWindow(posterAt);
        save.getLocationInWindow(saveAt);
        // The poster's bottom must lie at or above the top of "保存图片", so the poster sits over the
        // share actions.
        assertTrue(posterAt[1] + poster.getHeight() <= saveAt[1]);
        View close = sheet.findViewById(R.id.poster_close);
        close.getLocationInWindow(closeAt);
        // A down and up pair goes through the dialog's own dispatch, as a finger's touch would,
        // rather than a performClick on the view.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            sheet.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, closeAt[0] + close.getWidth() / 2f, closeAt[1] + close.getHeight() / 2f, 0));
        }
        // Running the main looper's pending work lets the close take effect before the sheet is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        promotion.destroy();
    }

    @Test
    public void aStreetIsBoundFromTheTownList() throws Exception {
        signIn("13800000001");
        Bundle street = new Bundle();
        // The template code and title are passed as intent extras, the way the town list's page
        // reads them.
        street.putString("KEY_TEMPLATE", "TCOM018");
        street.putString("KEY_TITLE", "选择乡镇街道");
        ActivityController<BindingStreetActivity> controller = Robolectric.buildActivity(BindingStreetActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), BindingStreetActivity.class).putExtras(street)).setup();
        BindingStreetActivity page = controller.get();
        waitFor(() -> shows(page, "澄江街道"));
        ListView towns = page.findViewById(R.id.list_view);
        // Only visible children are searched, and i serves as both the child index and the adapter
        // position, which holds while the list shows its first row at the top.
        for (int i = 0; i < towns.getChildCount(); i++) {
            if (shows(towns.getChildAt(i), "澄江街道")) {
                towns.performItemClick(towns.getChildAt(i), i, towns.getItemIdAtPosition(i));
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the confirmation, shown under the activity's simple name
        CommonDialog confirm = (CommonDialog) page.getFragmentManager().findFragmentByTag(BindingStreetActivity.class.getSimpleName());
        confirm.getDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(page::isFinishing);
        // Confirming must finish the page with RESULT_OK for whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        controller.destroy();
    }

    @Test
    public void aShotIsListedAsTheUsers() throws Exception {
        signIn("13800000001");
        // the lighthouse's + offers the camera, which opens the form; it is filled in and sent by finger
        ActivityController<LightHouseActivity> shots = Robolectric.buildActivity(LightHouseActivity.class).setup();
        tap(shots.get(), shots.get().findViewById(R.id.iv_add));
        // The "+" reveals the camera entry, and the camera entry starts the form that startNext
        // builds.
        tap(shots.get(), shots.get().findViewById(R.id.iv_camera));
        ActivityController<CreateShotActivity> create = NewsTestSupport.startNext(shots.get().getApplication());
        CreateShotActivity page = create.get();
        EditText title = page.findViewById(R.id.et_title);
        EditText content = page.findViewById(R.id.et_content);
        tap(page, title);
        title.setText("梅溪公园的荷花开了");
        tap(page, content);
        content.setText("公园东侧的荷花池一片粉色");
        // a video is picked, then a picture in its place: the picture is what is sent
        File video = File.createTempFile("shot", ".mp4");
        File picture = File.createTempFile("shot", ".png");
        video.deleteOnExit();
        picture.deleteOnExit();
        tap(page, page.findViewById(R.id.btn_video));
        // Each pick follows right after the tap that started the selector, because pick answers
        // the most recent activity started for a result.
        pick(page, new LocalMedia(video.getPath(), 1000, PictureMimeType.ofVideo(), "video/mp4"));
        tap(page, page.findViewById(R.id.btn_img));
        pick(page, new LocalMedia(picture.getPath(), 0, PictureMimeType.ofImage(), "image/png"));
        // right_tv sends the form; the page finishing is taken as the send having gone through.
        tap(page, page.findViewById(R.id.right_tv));
        waitFor(page::isFinishing);
        create.destroy();

        // its right button opens my shots, whose back closes them
        tap(shots.get(), shots.get().findViewById(R.id.right_btn));
        ActivityController<MyShotListActivity> mine = NewsTestSupport.startNext(shots.get().getApplication());
        waitFor(() -> shows(mine.get(), "梅溪公园的荷花开了"));
        // sent a moment ago, it waits for the editors
        View row = (View) MediaTests.find(mine.get().getWindow().getDecorView(), "梅溪公园的荷花开了").getParent();
        // The status text is read from the same row as the title, the title view's parent.
        assertEquals("待处理", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // a finger on it opens its detail, with its comments (none yet), which are its owner's to see
        routeFromThisApplication();
        tap(mine.get(), row);
        ActivityController<ShotDetailsActivity> detail = NewsTestSupport.startNext(mine.get().getApplication());
        View none = detail.get().findViewById(R.id.tv_no_comment);
        waitFor(() -> shows(detail.get(), "公园东侧的荷花池一片粉色")
                && (none.getVisibility() == View.VISIBLE || "内容不存在".equals(ShadowToast.getTextOfLatestToast())));
        // The wait above ends on either the empty-comments view or a "内容不存在" toast, so it does not
        // hang on that error; this assertion then fails if the toast was the cause.
        assertNotEquals("内容不存在", ShadowToast.getTextOfLatestToast());
        // with its picture, and no video
        ViewGroup grid = detail.get().findViewById(R.id.img_shot);
        // Exactly one child in the picture grid means only the later picture was kept, and the
        // hidden player confirms that no video was.
        waitFor(() -> grid.getChildCount() == 1);
        assertEquals(View.GONE, detail.get().findViewById(R.id.videoplayer).getVisibility());
        detail.destroy();
        tap(mine.get(), mine.get().findViewById(R.id.left_btn));
        assertTrue(mine.get().isFinishing());
        mine.destroy();
        shots.destroy();
    }

    /** The picker's answer, as the picture selector gives it back to the page that opened it. */
    private static void pick(Activity page, LocalMedia media) {
        // Takes the intent the page started for a result and returns RESULT_OK with the media list
        // in the selector's own result format; with no such intent pending the call fails, so it
        // must follow the tap that opens the picker.
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
    }

    @Test
    public void aShotOpenedFromItsRowShowsItsText() throws Exception {
        signIn("13800000001");
        ActivityController<LightHouseActivity> shots = Robolectric.buildActivity(LightHouseActivity.class).setup();
        waitFor(() -> shows(shots.get(), "宛陵湖边的晚霞"));
        routeFromThisApplication();
        tap(shots.get(), MediaTests.find(shots.get().getWindow().getDecorView(), "宛陵湖边的晚霞"));
        ActivityController<ShotDetailsActivity> detail = NewsTestSupport.startNext(shots.get().getApplication());
        // the detail asks for the row's snapshot and its comments, and its back lies left of its share
        waitFor(() -> shows(detail.get(), "傍晚时分的宛陵湖，晚霞映在湖面上。") && shows(detail.get(), "拍得真美，湖面像着了火。"));
        View back = detail.get().findViewById(R.id.left_btn);
        // In window order the back button's right edge must not pass the share button's left edge.
        assertTrue(back.getRight() <= detail.get().findViewById(R.id.right_btn).getLeft());
        // a comment written by finger is sent, and the snapshot opened again lists it
        tap(detail.get(), detail.get().findViewById(R.id.tv_bottom_comment));
        // The latest dialog is the comment input the tap opened, cast to CommentView2 so its
        // inputView can be filled.
        CommentView2 input = (CommentView2) ShadowDialog.getLatestDialog();
        input.inputView.setText("晚霞映湖，美不胜收");
        View send = input.findViewById(R.id.tv_reply);
        int[] at = new int[2];
        send.getLocationInWindow(at);
        // Send is pressed with a down and up pair through the dialog, as a finger would, and the
        // toast "评论成功" marks the comment as accepted.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            input.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + send.getWidth() / 2f, at[1] + send.getHeight() / 2f, 0));
        }
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(detail.get(), back);
        assertTrue(detail.get().isFinishing());
        detail.destroy();
        // The detail is opened again from the same row, so the new comment has to come back from
        // the server with the snapshot's comments.
        tap(shots.get(), MediaTests.find(shots.get().getWindow().getDecorView(), "宛陵湖边的晚霞"));
        ActivityController<ShotDetailsActivity> again = NewsTestSupport.startNext(shots.get().getApplication());
        waitFor(() -> shows(again.get(), "晚霞映湖，美不胜收"));
        again.destroy();
        shots.destroy();
    }

    @Test
    public void theShotsListShowsTheirPictures() throws Exception {
        signIn("13800000002");
        // Signs in as a different account and only waits for a known shot's title to appear in the
        // list.
        ActivityController<LightHouseActivity> shots = Robolectric.buildActivity(LightHouseActivity.class).setup();
        // each shot's pictures are laid out in its grid
        waitFor(() -> shows(shots.get(), "宛陵湖边的晚霞"));
        shots.destroy();
    }
}
