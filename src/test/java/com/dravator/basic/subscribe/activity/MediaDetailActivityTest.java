/*
 * Robolectric tests of the media account pages: each builds an activity through its lifecycle,
 * waits with MediaTests.waitFor for content that loads asynchronously, and then checks views and
 * the intents the activity starts. Every test binds the logic service before it builds an
 * activity, and two tests also sign a user in. The controllers kept in fields are torn down by
 * close() after each test, which also signs the user out. The question-form test keeps its
 * controller in a local and destroys it in its own finally block.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.core.widget.AppreciatesLayout;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.MediaNewsListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * A media account's page (媒体号主页): the account from the stand-in, a tab per service it offers, its articles under
 * the first tab, and an article opening its detail with its comments; its follow button, read in either state.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaDetailActivityTest {
    private ActivityController<MediaDetailActivity> controller;
    /**
     * Only the first test sets this; in the other tests it stays null, which is why close() checks
     * it.
     */
    private ActivityController<MediaNewsDetailActivity> detail;

    /**
     * Destroys the detail page before the account page that opened it, then signs out whether or
     * not the test signed in.
     */
    @After
    public void close() {
        if (detail != null) {
            detail.pause().stop().destroy();
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        MediaTests.signOut();
    }

    @Test
    public void anAccountsPageListsItsArticles() throws Exception {
        MediaTests.bindLogicService();
        Application app = ApplicationProvider.getApplicationContext();
        controller = Robolectric.buildActivity(MediaDetailActivity.class,
                new Intent(app, MediaDetailActivity.class).putExtra("mediaId", "35101")).setup();
        MediaDetailActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.qa_personal_name);
        // The name comes from an asynchronous load, so a direct assert right after setup() could
        // run before it arrives.
        assertTrue(MediaTests.waitFor(() -> "宣城发布".contentEquals(name.getText())));

        // its services: articles, videos, short videos and questions (letters only for its owner)
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // The casts assume a FragmentPagerAdapter whose first item is a MediaNewsListFragment;
        // anything else fails with a ClassCastException.
        MediaNewsListFragment articles = (MediaNewsListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // Both checks are needed: the fragment's adapter may not exist yet, and once it does it
        // may still be empty.
        assertTrue(MediaTests.waitFor(() -> articles.adapter != null && articles.adapter.getData().size() > 0));
        NewsItemBean article = (NewsItemBean) articles.adapter.getData().get(0);
        assertEquals("宣城发布：全市重点项目建设稳步推进", article.getTitle());

        // Calls the click handler directly, passing the decor view as the clicked view, rather
        // than sending a touch.
        articles.onItemClick(articles.adapter, activity.getWindow().getDecorView(), 0);
        // getNextStartedActivity removes the intent from the shadow's queue; if no activity was
        // started, it returns null and the next line throws.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaNewsDetailActivity.class.getName(), next.getComponent().getClassName());

        // the article's detail, with its comments under it
        detail = Robolectric.buildActivity(MediaNewsDetailActivity.class, next).setup();
        View page = detail.get().getWindow().getDecorView();
        // Robolectric does not lay views out by itself, so each poll measures and lays out the
        // page at an exact 1080×1920 size; that is where the 1080-pixel width asserted below comes
        // from.
        assertTrue(MediaTests.waitFor(() -> {
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1080, 1920);
            return shows(page, "项目建设加油！");
        }));
        // the article's page spans the screen above them
        assertEquals(1080, page.findViewById(R.id.webView).getWidth());
        // its supporters' row, which neither detail page fills yet, takes a picture per supporter
        AppreciatesLayout supporters = page.findViewById(R.id.appreciates_layout);
        // One entry in the list should give one child; only the child's type is checked.
        supporters.setUrls(Collections.singletonList(""));
        assertTrue(supporters.getChildAt(0) instanceof ImageView);
    }

    @Test
    public void theFollowButtonReadsFollowedOrNot() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000002");
        Application app = ApplicationProvider.getApplicationContext();
        controller = Robolectric.buildActivity(MediaDetailActivity.class,
                new Intent(app, MediaDetailActivity.class).putExtra("mediaId", "35101")).setup();
        TextView follow = controller.get().findViewById(R.id.media_focus_icon);
        String add = app.getString(R.string.string_add_follow);
        assertTrue(MediaTests.waitFor(() -> add.contentEquals(follow.getText())));
        // + 关注 on the theme's red; a finger follows the account: 已关注 on a fill it reads on; a second tap unfollows
        assertEquals(app.getColor(R.color.color_theme_red), fill(follow));
        UserCentreTesting.tap(controller.get(), follow);
        // Waiting for isEnabled as well as the new text means the second tap arrives only after
        // the button is enabled again.
        assertTrue(MediaTests.waitFor(() -> app.getString(R.string.string_followed).contentEquals(follow.getText()) && follow.isEnabled()));
        // Called only for its contrast assertion on the followed state; the returned colour is not
        // used.
        fill(follow);
        UserCentreTesting.tap(controller.get(), follow);
        assertTrue(MediaTests.waitFor(() -> add.contentEquals(follow.getText()) && follow.isEnabled()));
    }

    @Test
    public void theAskButtonOfAnAnswerAccountOpensTheQuestionForm() throws Exception {
        MediaTests.bindLogicService();
        MediaTests.signIn("13800000002");
        Application app = ApplicationProvider.getApplicationContext();
        // Kept out of the controller field, so close() will not destroy it; the finally block
        // below does.
        ActivityController<AQMediaDetailActivity> page = Robolectric.buildActivity(AQMediaDetailActivity.class,
                new Intent(app, AQMediaDetailActivity.class).putExtra("mediaId", "35101")).setup();
        try {
            TextView name = page.get().findViewById(R.id.qa_personal_name);
            assertTrue(MediaTests.waitFor(() -> "宣城发布".contentEquals(name.getText())));
            // the account answers questions (问答), so its page offers asking one
            UserCentreTesting.tap(page.get(), page.get().findViewById(R.id.qa_personal_question));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(InputQuestionActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("35101", next.getStringExtra("mediaId"));
        } finally {
            page.pause().stop().destroy();
        }
    }

    /** The button's fill, which its text stands out from (a contrast of 2.5 or more, as grey #999 on white). */
    private static int fill(TextView button) {
        // The cast assumes a GradientDrawable background, and the default colour of its
        // ColorStateList is taken. ColorUtils.calculateContrast throws if that fill is not opaque.
        int fill = ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(button.getCurrentTextColor(), fill) >= 2.5);
        return fill;
    }

    /**
     * Searches the tree depth-first for a TextView whose text equals the given text exactly.
     * Visibility is not checked, so a hidden match also counts.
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
        // Reached for a non-matching leaf, and for a group in which no child matched.
        return false;
    }
}
