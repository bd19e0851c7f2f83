package com.dravator.basic.main.activity;

import static com.dravator.basic.main.activity.NewsActivityTest.texts;
import static com.dravator.basic.main.activity.NewsActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.AppUtils;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.launch.SplashManager;
import com.dravator.basic.main.R;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.main.launch.SplashMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The home title bar's search box shows the hot words; a tap opens the search with the word
 * showing, and the results come from the stand-in's search, as do those of a typed query.
 */
@RunWith(RobolectricTestRunner.class)
// a phone tall enough to show the first results without scrolling
@Config(qualifiers = "w360dp-h1600dp")
public class HotWordSearchTest {

    private ActivityController<SplashMainActivity> home;
    private ActivityController<SearchActivity> search;

    @Before
    public void agreedUserStartsTheApp() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        SPUtils.putBoolean2(app, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName(), true);
        UserCentreTesting.routeFromThisApplication();
        // what the app's start does once the privacy policy was agreed: the server's app config
        SplashManager.INSTANCE.initMainProcessAfterAgree(app);
        waitFor(() -> AppConfigChecks.has("isRequestHotWords"));
    }

    @After
    public void close() {
        if (search != null) {
            search.pause().stop().destroy();
        }
        if (home != null) {
            home.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts of the result list the user sees (an earlier search's page stays hidden).
     */
    private static List<String> results(SearchActivity activity) {
        List<String> shown = new ArrayList<>();
        collect(activity.findViewById(R.id.fl_body_search), shown);
        return shown;
    }

    private static void collect(View view, List<String> into) {
        if (view instanceof RecyclerView && view.isShown()) {
            into.addAll(texts(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static boolean listed(SearchActivity activity, String title) {
        return results(activity).stream().anyMatch(text -> text.contains(title));
    }

    @Test
    public void theTitleBarSearchShowsHotWordsAndSearches() throws InterruptedException {
        home = Robolectric.buildActivity(SplashMainActivity.class).setup();
        waitFor(() -> home.get().findViewById(R.id.vf_hot_words) != null
                && ((ViewFlipper) home.get().findViewById(R.id.vf_hot_words)).getChildCount() > 0);
        ViewFlipper hotWords = home.get().findViewById(R.id.vf_hot_words);
        assertEquals(View.VISIBLE, hotWords.getVisibility());
        assertEquals("宣城", ((TextView) hotWords.getChildAt(0)).getText().toString());

        // a tap on the box searches the word it shows
        String word = ((TextView) hotWords.getCurrentView()).getText().toString();
        home.get().findViewById(R.id.rly_nav_top_middle).performClick();
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(word, next.getStringExtra("search_key"));
        search = Robolectric.buildActivity(SearchActivity.class, next).setup();
        SearchActivity activity = search.get();
        // newest first: the latest news naming 宣城 (its source 宣城发布)
        waitFor(() -> listed(activity, "王志远带队开展执法检查"));
        assertTrue(results(activity).toString(), listed(activity, "王志远带队开展执法检查"));

        // a typed query: the field is tapped, the history shows until the search is sent
        EditText key = activity.findViewById(R.id.searchkey);
        key.requestFocusFromTouch();
        key.setText("敬亭山");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> listed(activity, "敬亭山景区迎来春季游客高峰"));
        assertTrue(results(activity).toString(), listed(activity, "敬亭山景区迎来春季游客高峰"));
        assertTrue(!listed(activity, "王志远带队开展执法检查"));

        // 全文 drops the two kinds under it as a card, 全文 over 标题; a finger on 标题 takes it
        TextView type = activity.findViewById(R.id.tv_search_type);
        assertEquals("全文", type.getText().toString());
        UserCentreTesting.tap(activity, type);
        android.widget.PopupWindow kinds = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        View title = kinds.getContentView().findViewById(R.id.tv_title_search);
        assertTrue("标题".contentEquals(((TextView) title).getText())
                && title.getTop() >= kinds.getContentView().findViewById(R.id.tv_full_text_search).getBottom());
        int[] at = new int[2];
        title.getLocationInWindow(at);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            title.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + title.getWidth() / 2f, at[1] + title.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("标题".contentEquals(type.getText()) && !kinds.isShowing());

        // 标题 matches titles alone: 宣纸 in a summary and text only (宣城非遗体验馆开放预约) is not listed
        key.setText("宣纸");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> listed(activity, "宣纸文化园举办非遗技艺展示周"));
        assertTrue(results(activity).toString(), listed(activity, "宣纸文化园举办非遗技艺展示周")
                && !listed(activity, "宣城非遗体验馆开放预约"));
    }
}
