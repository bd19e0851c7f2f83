package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.dao.appConfig.AppConfigManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.dao.model.response.main.AppStyleData;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.news.R;
import com.dravator.basic.subscribe.MediaTests;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * An article opened from its list row: its bar's like and collect reach the server stand-in and
 * show their state (kept for the next opening); its comments take a new comment, a reply under it
 * and a like; a finger on a comment's reply mark opens the reply input, on its reply that comment's
 * page listing its replies; a first comment written on the comments page takes the place of its
 * 暂无评论; its share sheet's poster goes to the photo album and its night mode dims the page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    private final AppStyleData style = AppThemeInstance.getInstance().getAppStyle();

    @After
    public void signOut() {
        UserCache.getInstance().setUserInfo(null);
        AppConfigManager.getInstance().setAppConfig(null);
        AppThemeInstance.getInstance().setAppStyle(style);
    }

    private static ActivityController<NewsDetailActivity> open(Application app, String id) throws Exception {
        return open(app, "rili_xuancheng", id);
    }

    private static ActivityController<NewsDetailActivity> open(Application app, String channel, String id) throws Exception {
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow(channel, id));
        ActivityController<NewsDetailActivity> controller = NewsTestSupport.startNext(app);
        NewsTestSupport.waitFor(() -> controller.get().getNewsDetailShareInfo() != null);
        return controller;
    }

    @Test
    public void likeAndCollectReachTheServerAndShowTheirState() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        NewsTestSupport.signIn("13800000002");
        ActivityController<NewsDetailActivity> controller = open(app, "33501");
        BottomBar bar = controller.get().findViewById(R.id.bb_bottom);
        assertEquals("2", bar.praiseNumView.getText().toString());

        bar.praiseNumView.performClick();
        NewsTestSupport.waitFor(() -> bar.praiseState == 1);
        assertEquals("3", bar.praiseNumView.getText().toString());
        bar.collectNumView.performClick();
        NewsTestSupport.waitFor(() -> bar.collectState == 1);
        NewsTestSupport.close(controller);

        // opened again, the article shows what the server kept
        controller = open(app, "33501");
        BottomBar again = controller.get().findViewById(R.id.bb_bottom);
        assertEquals(1, again.praiseState);
        assertEquals(1, again.collectState);
        assertEquals("3", again.praiseNumView.getText().toString());
        NewsTestSupport.close(controller);
    }

    @Test
    public void aCommentTakesAReplyAndALike() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        NewsTestSupport.signIn("13800000003");
        // the app config, as the launch loads it (it names isCanDeleteComment)
        AppConfigManager.requestAppConfig(app);
        NewsTestSupport.waitFor(ConfigUtils::canDeleteComment);
        ActivityController<NewsDetailActivity> detail = open(app, "33502");
        BottomBar bar = detail.get().findViewById(R.id.bb_bottom);
        send(bar.commentTextView, "音乐节办得真好");
        NewsTestSupport.waitFor(() -> "1".contentEquals(bar.commentNumView.getText()));

        // the count opens the comment list, where the new comment is the first row
        bar.commentNumView.performClick();
        ActivityController<NewsCommentsActivity> comments = NewsTestSupport.startNext(app);
        CommentCommonAdapter<?> adapter = (CommentCommonAdapter<?>) ((LRecyclerViewAdapter) ((LRecyclerView) comments.get()
                .findViewById(R.id.rlv_child)).getAdapter()).getInnerAdapter();
        NewsTestSupport.waitFor(() -> adapter.getData().size() == 1);
        CommentBean comment = (CommentBean) adapter.getData().get(0);
        assertEquals("音乐节办得真好", comment.getTxt());

        comments.get().itemViewClick(adapter, tapped(comments.get(), R.id.tv_comment_praise), 0);
        NewsTestSupport.waitFor(() -> comment.getIsPraise() == 1);
        assertEquals(1, comment.getPraiseNum());

        comments.get().itemViewClick(adapter, tapped(comments.get(), R.id.iv_comment_action), 0);
        send(null, "同感");
        NewsTestSupport.waitFor(() -> !comment.getList().isEmpty());
        assertEquals("同感", comment.getList().get(0).getTxt());
        assertTrue(comment.getChildNum() == 1);
        // the row's date sits right under its reply line; its own more mark has a picture and by finger opens the delete sheet
        View row = ((ViewGroup) comments.get().findViewById(R.id.rlv_child)).getChildAt(1);
        View line = row.findViewById(R.id.tv_comment_child_content);
        int[] lineAt = new int[2];
        int[] dateAt = new int[2];
        line.getLocationInWindow(lineAt);
        row.findViewById(R.id.tv_comment_date).getLocationInWindow(dateAt);
        assertTrue(dateAt[1] - lineAt[1] - line.getHeight() <= 12 * comments.get().getResources().getDisplayMetrics().density);
        View more = row.findViewById(R.id.iv_more);
        Drawable mark = ((ImageView) more).getDrawable();
        assertTrue(mark != null && mark.getIntrinsicWidth() > 0);
        UserCentreTesting.tap(comments.get(), more);
        DialogFragment[] sheet = new DialogFragment[1];
        NewsTestSupport.waitFor(() -> comments.get().getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof DialogFragment && (sheet[0] = (DialogFragment) f).getDialog() != null));
        tapInWindow(sheet[0].getView().findViewById(R.id.tv_cancel));
        assertNull(sheet[0].getDialog());

        // 默认排序 drops the two orders under it as a card; a finger on 按热度排序 takes that order
        NewsCommentsActivity page = comments.get();
        TextView sorting = page.findViewById(R.id.right_tv);
        UserCentreTesting.tap(page, sorting);
        View orders = shadowOf(app).getLatestPopupWindow().getContentView();
        View byLikes = orders.findViewById(R.id.tv_like_sorting);
        assertTrue(UserCentreTesting.shows(orders, "默认排序") && byLikes.getTop() >= orders.findViewById(R.id.tv_default_sorting).getBottom());
        tapInWindow(byLikes);
        assertEquals("按热度排序", sorting.getText().toString());

        // the reply opens its comment's page; with the reply deleted there, deleting the comment closes the page
        page.itemViewClick(adapter, tapped(page, R.id.rlv_child_comment), 0);
        ActivityController<NewsCommentDetailActivity> replies = NewsTestSupport.startNext(app);
        NewsCommentDetailActivity thread = replies.get();
        NewsTestSupport.waitFor(() -> UserCentreTesting.shows(thread, "同感"));
        deletes(thread, ((ViewGroup) thread.findViewById(R.id.rlv_child)).getChildAt(1).findViewById(R.id.iv_more));
        NewsTestSupport.waitFor(() -> !UserCentreTesting.shows(thread, "同感"));
        deletes(thread, thread.findViewById(R.id.iv_more));
        NewsTestSupport.waitFor(thread::isFinishing);
        NewsTestSupport.close(replies);
        NewsTestSupport.close(comments);
        NewsTestSupport.close(detail);
    }

    /** A finger on a more mark, on the sheet's 删除, then on the confirming dialog's 删除. */
    private static void deletes(NewsCommentDetailActivity page, View more) throws InterruptedException {
        UserCentreTesting.tap(page, more);
        DialogFragment[] sheet = new DialogFragment[1];
        NewsTestSupport.waitFor(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof DialogFragment && (sheet[0] = (DialogFragment) f).getDialog() != null));
        tapInWindow(sheet[0].getView().findViewById(R.id.tv_delete));
        NewsTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        tapInWindow(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    @Test
    public void aFirstCommentOnTheCommentsPageTakesTheEmptyNoticesPlace() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        NewsTestSupport.signIn("13800000002");
        ActivityController<NewsDetailActivity> detail = open(app, "33501");
        ((BottomBar) detail.get().findViewById(R.id.bb_bottom)).commentNumView.performClick();
        ActivityController<NewsCommentsActivity> comments = NewsTestSupport.startNext(app);
        NewsCommentsActivity page = comments.get();
        View empty = page.findViewById(R.id.empty_view);
        NewsTestSupport.waitFor(() -> UserCentreTesting.shows(empty, "暂无评论，快来抢沙发吧") && empty.isShown());

        UserCentreTesting.tap(page, page.findViewById(R.id.tv_comment));
        send(null, "开工就是好消息");
        NewsTestSupport.waitFor(() -> UserCentreTesting.shows(page, "开工就是好消息"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(empty.isShown());
        // the back mark closes the page
        UserCentreTesting.tap(page, page.findViewById(R.id.left_btn));
        assertTrue(page.isFinishing());
        NewsTestSupport.close(comments);
        NewsTestSupport.close(detail);
    }

    @Test
    public void aFingerOnACommentsReplyOpensTheCommentsPageListingItsReplies() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        // a site that names the county a comment came from: the stand-in's comments name none
        AppThemeInstance.getInstance().setAppStyle(new Gson().fromJson("{\"regionLevel\":3}", AppStyleData.class));
        ActivityController<NewsDetailActivity> detail = open(app, "tuijian", "10001");
        UserCentreTesting.tap(detail.get(), ((BottomBar) detail.get().findViewById(R.id.bb_bottom)).commentNumView);
        ActivityController<NewsCommentsActivity> comments = NewsTestSupport.startNext(app);
        NewsTestSupport.waitFor(() -> comments.get().findViewById(R.id.tv_comment_child_content) != null);
        assertTrue(UserCentreTesting.shows(comments.get(), "来自未知"));
        // a finger on the reply mark of a comment without replies opens the reply input
        ViewGroup list = comments.get().findViewById(R.id.rlv_child);
        View bare = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView mark = list.getChildAt(i).findViewById(R.id.iv_comment_action);
            bare = mark != null && mark.getText().length() == 0 ? list.getChildAt(i) : bare;
        }
        // the list moved up, as a finger would, till that row shows whole above the comment bar
        list.scrollBy(0, Math.max(0, bare.getBottom() - list.getHeight()));
        opensTheReplyInput(comments.get(), bare.findViewById(R.id.iv_comment_action));
        UserCentreTesting.tap(comments.get(), comments.get().findViewById(R.id.tv_comment_child_content));
        ActivityController<NewsCommentDetailActivity> replies = NewsTestSupport.startNext(app);
        NewsCommentDetailActivity page = replies.get();
        NewsTestSupport.waitFor(() -> UserCentreTesting.shows(page, "同意，民生项目最实在。"));
        assertEquals("1条回复", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        // the more mark is only for one's own comment; the empty notice lies under the comment, not over it
        assertFalse(page.findViewById(R.id.iv_more).isShown());
        assertTrue(page.findViewById(R.id.empty_view).getTop() >= page.findViewById(R.id.rl_comment_title).getBottom());
        // and on a reply, which has none
        opensTheReplyInput(page, page.findViewById(R.id.iv_comment_action));
        NewsTestSupport.close(replies);
        NewsTestSupport.close(comments);
        NewsTestSupport.close(detail);
    }

    @Test
    public void theShareCountOpensTheSheetWhoseCopyLinkCopiesTheLink() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ActivityController<NewsDetailActivity> detail = open(app, "33501");
        BottomBar bar = detail.get().findViewById(R.id.bb_bottom);
        UserCentreTesting.tap(detail.get(), bar.shareNumView);
        NewsTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // the targets side by side, the font size under them, 取消 at the foot
        View copy = MediaTests.find(sheet, "复制链接");
        View cancel = sheet.findViewById(R.id.share_cancel);
        assertTrue(copy.getWidth() < sheet.getWidth() / 3 && sheet.findViewById(R.id.rangeBar).isShown());
        assertTrue("取消".contentEquals(((TextView) cancel).getText()) && cancel.isShown() && cancel.getWidth() > 0);
        tapInWindow(copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("shareAppId="));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        NewsTestSupport.close(detail);
    }

    @Test
    public void theShareSheetsReportSendsATypedReason() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        NewsTestSupport.signIn("13800000003");
        ActivityController<NewsDetailActivity> detail = open(app, "33501");
        tapInWindow(MediaTests.find(shareSheet(detail).getWindow().getDecorView(), "举报"));
        ActivityController<Activity> report = NewsTestSupport.startNext(app);
        // a reason typed, no kind checked and no picture: 确认 takes it and the report is sent
        report.get().<EditText>findViewById(R.id.et_reason).setText("标题与内容不符");
        UserCentreTesting.tap(report.get(), report.get().findViewById(R.id.right_tv));
        NewsTestSupport.waitFor(() -> report.get().isFinishing());
        NewsTestSupport.close(report);
        NewsTestSupport.close(detail);
    }

    @Test
    public void aReportTheServerRefusesKeepsItsPageOpen() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        UserInfoBean user = NewsTestSupport.signIn("13800000003");
        ActivityController<NewsDetailActivity> detail = open(app, "33501");
        tapInWindow(MediaTests.find(shareSheet(detail).getWindow().getDecorView(), "举报"));
        ActivityController<Activity> report = NewsTestSupport.startNext(app);
        report.get().<EditText>findViewById(R.id.et_reason).setText("标题与内容不符");
        // the sign-in ends at the server (signed out on another phone), so the server refuses the report
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty(RetrofitManager.BASE_URL_PROPERTY) + "memberapi/api/member/userSignOut")
                .post(new FormBody.Builder().add("us", user.getUs()).build()).build()).execute().close();
        View confirm = report.get().findViewById(R.id.right_tv);
        UserCentreTesting.tap(report.get(), confirm);
        NewsTestSupport.waitFor(() -> report.get().isFinishing() || confirm.isEnabled());
        // no 举报成功: the page stays, and 确认 can send it again
        assertFalse(report.get().isFinishing());
        assertNotEquals("举报成功", ShadowToast.getTextOfLatestToast());
        NewsTestSupport.close(report);
        NewsTestSupport.close(detail);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void thePosterSheetShowsThePosterAndHandsItToThePhotoAlbum() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ActivityController<NewsDetailActivity> detail = open(app, "33501");
        Dialog sheet = shareSheet(detail);
        tapInWindow(MediaTests.find(sheet.getWindow().getDecorView(), "分享海报"));
        NewsTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        View posters = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View poster = posters.findViewById(R.id.cl_poster);
        View save = MediaTests.find(posters, "保存图片");
        // the poster with its title and QR code, clear of the 保存图片 target under it
        assertTrue(UserCentreTesting.shows(poster, "5月20日｜全市重点项目集中开工") && poster.findViewById(R.id.er_img).getHeight() > 0);
        int[] posterAt = new int[2];
        int[] saveAt = new int[2];
        poster.getLocationInWindow(posterAt);
        save.getLocationInWindow(saveAt);
        assertTrue(posterAt[1] + poster.getHeight() <= saveAt[1]);
        tapInWindow(save);
        // the sheet closes and the poster, drawn as a PNG, goes to the phone's photo album (Robolectric's own media
        // store then refuses utilcode's image/* type, which a phone's takes, so its 已成功保存至本地相册 shows only there)
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        NewsTestSupport.waitFor(() -> shadowOf(app.getContentResolver()).getInsertStatements().stream().anyMatch(insert ->
                insert.getUri().toString().startsWith("content://" + MediaStore.AUTHORITY) && insert.getUri().toString().endsWith("/images/media")
                        && insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".PNG")));
        NewsTestSupport.close(detail);
    }

    @Test
    public void nightModeDimsThePageThatStaysReadable() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ActivityController<NewsDetailActivity> detail = open(app, "33501");
        tapInWindow(MediaTests.find(shareSheet(detail).getWindow().getDecorView(), "夜间模式"));
        View layer = detail.get().getWindow().getDecorView().findViewWithTag("TAG_NIGHT_MODE");
        // a translucent layer over the page, which still shows through it
        int alpha = Color.alpha(((ColorDrawable) layer.getBackground()).getColor());
        assertTrue(layer.isShown() && alpha > 0 && alpha < 160);
        assertTrue(detail.get().findViewById(R.id.bb_bottom).isShown());
        // 日间模式 takes it off again
        tapInWindow(MediaTests.find(shareSheet(detail).getWindow().getDecorView(), "日间模式"));
        assertNull(detail.get().getWindow().getDecorView().findViewWithTag("TAG_NIGHT_MODE"));
        NewsTestSupport.close(detail);
    }

    /** The share sheet that a finger on the bar's share count opens. */
    private static Dialog shareSheet(ActivityController<NewsDetailActivity> detail) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        Thread.sleep(600);
        UserCentreTesting.tap(detail.get(), ((BottomBar) detail.get().findViewById(R.id.bb_bottom)).shareNumView);
        NewsTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** A finger's tap at the middle of the view, through the window it is in. */
    public static void tapInWindow(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A finger on a row's reply mark opens the reply input, closed again. */
    private static void opensTheReplyInput(Activity page, View mark) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        UserCentreTesting.tap(page, mark);
        NewsTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_comment) != null);
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static View tapped(NewsCommentsActivity activity, int id) {
        View view = new View(activity);
        view.setId(id);
        return view;
    }

    /**
     * Taps the comment input (when given), types the text into the comment dialog and sends it.
     */
    static void send(View input, String text) throws InterruptedException {
        if (input != null) {
            input.performClick();
        }
        NewsTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_comment).setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reply).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
