package com.dravator.basic.main.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.altetro.android.ui.appicons.ServiceMoreActivity;
import com.blankj.utilcode.util.AppUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.LiveFullscreenFragment;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.guide.UrlActivity;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.basic.subscribe.fragment.MediaFragment;
import com.dravator.basic.subscribe.fragment.PaiFragment;
import com.huawei.hms.hmsscankit.ScanKitActivity;

import net.dravator.topics.fragment.InteractionTopicFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * First start of a version: the launcher shows the privacy pop. Agree stores the consent and goes
 * on with the launch to the main page; reject offers basic-function mode, and choosing it opens that mode.
 * The server theme's tab icons show from the start after their download. On the main page, signing
 * in and out refreshes the follows the lists show. The home title bar's + offers the city entries, its scan icon scans,
 * its user icon opens the user centre.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashMainActivityTest {

    private ActivityController<SplashMainActivity> controller;
    private SplashMainActivity activity;

    @Before
    public void startFirstTime() {
        // the app's logic service answers the launcher presenter's binding, as on a device
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        controller = Robolectric.buildActivity(SplashMainActivity.class);
        activity = controller.get();
        SPUtils.putBoolean2(activity.getApplication(), "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName(), false);
        SPUtils.putBoolean2(activity.getApplication(), "FIRST_BASIC_FUNCTION" + AppUtils.getAppVersionName(), false);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeTheLauncher() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void agreeTurnsConsentOn() throws InterruptedException {
        assertNotNull(activity.privacyPop);
        // the agreement stands in its card over the dimmed launch, and a finger on 同意 agrees
        View agree = activity.privacyPop.findViewById(R.id.tv_privacy_agree);
        assertTrue(agree.isShown() && activity.privacyPop.findViewById(R.id.privacy_content).getHeight() > agree.getBottom());
        // a finger on 《用户协议》, then on 《隐私政策》, opens its page at the stand-in; the card stays until agreed
        TextView words = activity.privacyPop.findViewById(R.id.tv_privacy_content);
        for (String page : new String[]{"agreement", "privacy"}) {
            int offset = page.equals("agreement") ? 9 : 16, line = words.getLayout().getLineForOffset(offset);
            int[] at = new int[2];
            words.getLocationInWindow(at);
            float x = at[0] + words.getTotalPaddingLeft() + words.getLayout().getPrimaryHorizontal(offset);
            float y = at[1] + words.getTotalPaddingTop() + (words.getLayout().getLineTop(line) + words.getLayout().getLineBottom(line)) / 2f;
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
            }
            NewsTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent next = shadowOf(activity).getNextStartedActivity();
            ActivityController<UrlActivity> web = Robolectric.buildActivity(UrlActivity.class, next).setup();
            NewsTestSupport.waitFor(() -> web.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BaseWebViewFragment
                    && ((BaseWebViewFragment) f).webView != null && String.valueOf(shadowOf((WebView) ((BaseWebViewFragment) f).webView.getView())
                    .getLastLoadedUrl()).matches(System.getProperty("dravator.baseUrl") + "[a-z0-9/]*" + page + "[A-Za-z]*\\.html")));
            web.pause().stop().destroy();
            assertNotNull(activity.privacyPop);
        }
        LaunchJobsTest.touch(activity, agree);

        assertNull(activity.privacyPop);
        assertTrue(SPUtils.getBoolean(activity, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName()));

        // the launch goes on (site info from the server stand-in, no advert due) to the main page: a tab per footList entry
        for (int i = 0; i < 100 && activity.pagerAdapter == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(AppThemeInstance.getInstance().getAppTheme().getFootList().size(), activity.pagerAdapter.getCount());
        List<String> tabs = new ArrayList<>();
        collectTexts(activity.binding.magicIndicatorMain, tabs);
        assertEquals(activity.pagerAdapter.getCount(), tabs.size());
        System.out.println("start: privacy agreed; main page tabs: " + String.join(" | ", tabs));
    }

    @Test
    public void theChannelEditorAddsTheMediaSnapshotAndCommunityChannels() throws Exception {
        MainFragment home = agreeAndShowHome();
        ViewPager channels = home.getView().findViewById(R.id.view_pager);
        NewsTestSupport.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getCount() > 0);

        // the add-channel icon at the end of the channel tabs opens the channel editor, which
        // offers the channels not yet on the home page
        home.getView().findViewById(R.id.iv_add_channel).performClick();
        ShadowActivity.IntentForResult editing = shadowOf(activity).getNextStartedActivityForResult();
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> editor = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(editing.intent.getComponent().getClassName()), editing.intent).setup();
        View labels = editor.get().getWindow().getDecorView();
        for (String name : new String[]{"直播", "媒体号", "拍拍", "社区"}) {
            layOut(labels);
            MediaTests.find(labels, "+ " + name).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // a channel on the page is written in its cell's box
        View channel = MediaTests.find(labels, "宣城");
        assertEquals(channel.getHeight(), ((View) channel.getParent()).findViewById(R.id.ll_item).getHeight());
        // its close control closes it
        View close = editor.get().findViewById(R.id.toolbar);
        assertTrue(close.isShown() && close.getWidth() > 0);
        close.performClick();
        shadowOf(activity).receiveResult(editing.intent, shadowOf(editor.get()).getResultCode(), null);
        NewsTestSupport.close(editor);

        // each new tab shows its page: the media accounts, the snapshots, the community's posts
        String[] texts = {"更多订阅", "鳌峰公园的荷花开了", "宣城到黄山怎么走方便？"};
        Class<?>[] kinds = {MediaFragment.class, PaiFragment.class, InteractionTopicFragment.class};
        for (int i = 0; i < texts.length; i++) {
            channels.setCurrentItem(channels.getAdapter().getCount() - texts.length + i, false);
            Class<?> kind = kinds[i];
            String text = texts[i];
            NewsTestSupport.waitFor(() -> {
                layOut(activity.getWindow().getDecorView());
                Fragment page = pageOf(home, kind);
                return page != null && page.getView() != null && MediaTests.find(page.getView(), text) != null;
            });
            // the page's list is the refresh layout's content, and a snapshot's title sits under its cover
            View page = pageOf(home, kind).getView();
            assertNull(MediaTests.find(page, "The content view in SmartRefreshLayout is empty. Do you forget to add it in xml layout file?"));
            // no loading ring is left over the loaded page, nor over a video row not yet played
            assertTrue(page.findViewById(R.id.empty_view) == null || !page.findViewById(R.id.empty_view).isShown());
            // the site opens snapshots: their page offers the + that starts one
            assertTrue(kind != PaiFragment.class || page.findViewById(R.id.iv_pai_entrance).isShown());
            if (kind == MediaFragment.class) {
                String video = "视频：宣城城市宣传片《宣城印象》";
                NewsTestSupport.waitFor(() -> {
                    layOut(activity.getWindow().getDecorView());
                    return MediaTests.find(page, video) != null;
                });
                assertTrue(!((View) MediaTests.find(page, video).getParent()).findViewById(R.id.loading).isShown());
            }
            View cover = ((View) MediaTests.find(page, text).getParent()).findViewById(R.id.iv_cover);
            if (cover != null) {
                assertTrue(cover.getHeight() > 0 && ((View) cover.getParent()).getBottom() <= MediaTests.find(page, text).getTop());
            }
        }

        // the live channel's shop column shows its column tabs (light on its black page) below the
        // two-row title bar, so a finger on 精彩直播 takes that column, not the home channel under it
        int live = channels.getAdapter().getCount() - texts.length - 1;
        channels.setCurrentItem(live, false);
        NewsTestSupport.waitFor(() -> pageOf(home, LiveFullscreenFragment.class) != null && pageOf(home, LiveFullscreenFragment.class).getView() != null);
        View shop = pageOf(home, LiveFullscreenFragment.class).getView();
        ViewPager columns = shop.findViewById(R.id.view_pager);
        NewsTestSupport.waitFor(() -> columns.getAdapter() != null && columns.getAdapter().getCount() == 3);
        columns.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        layOut(activity.getWindow().getDecorView());
        assertEquals(Color.WHITE, ((TextView) MediaTests.find(shop, "主播探店")).getCurrentTextColor());
        View wonderful = MediaTests.find(shop, "精彩直播");
        int[] at = new int[2];
        wonderful.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + wonderful.getWidth() / 2f, at[1] + wonderful.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, columns.getCurrentItem());
        assertEquals(live, channels.getCurrentItem());
        // its lives: a title under its cover
        NewsTestSupport.waitFor(() -> {
            layOut(activity.getWindow().getDecorView());
            return MediaTests.find(shop, "宣城马拉松直播") != null;
        });
        View title = MediaTests.find(shop, "宣城马拉松直播");
        assertTrue(((View) title.getParent()).findViewById(R.id.iv_image).getBottom() <= title.getTop());

        // the mine tab's title bar has no add-channel icon
        activity.onFootChanged(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.pagerAdapter.getFragment(2).getView().findViewById(R.id.iv_add_channel).getVisibility());
    }

    @Test
    public void theTitleBarItemsOpenTheirScreens() throws Exception {
        MainFragment home = agreeAndShowHome();
        ViewPager channels = home.getView().findViewById(R.id.view_pager);
        NewsTestSupport.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getCount() > 0);
        // the title bar hands each item's type on, and the home page opens that type's screen
        String[][] items = {{"search", "SearchActivity"}, {"channel", "SelectChannelActivity"}, {"epaper", "ReadNewsActivity"}};
        for (String[] item : items) {
            while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) {
                // what the launch started before
            }
            home.customTitleBarClick(home.getView(), new NavListBean(item[0]));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(item[0], shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("." + item[1]));
        }
    }

    @Test
    public void theChannelItemListsTheHomeChannelsToPick() throws Exception {
        MainFragment home = agreeAndShowHome();
        ViewPager channels = home.getView().findViewById(R.id.view_pager);
        NewsTestSupport.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getCount() > 0);
        while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) {
            // what the launch started before
        }
        home.customTitleBarClick(home.getView(), new NavListBean("channel"));
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<ChannelBean> list = shadowOf(activity.getApplication()).peekNextStartedActivity().getParcelableArrayListExtra("channel");
        ActivityController<Activity> select = NewsTestSupport.startNext(activity.getApplication());
        // the grid shows the home page's channels, and a finger on one picks it and closes the page
        View page = select.get().getWindow().getDecorView();
        NewsTestSupport.waitFor(() -> MediaTests.find(page, list.get(0).getName()) != null && MediaTests.find(page, list.get(0).getName()).isShown());
        LaunchJobsTest.touch(select.get(), MediaTests.find(page, list.get(0).getName()));
        assertTrue(select.get().isFinishing());
        select.pause().stop().destroy();
    }

    @Test
    public void theUserIconOpensTheUserCentre() throws Exception {
        NewsTestSupport.signIn("13800000001");
        MainFragment home = agreeAndShowHome();
        while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) {
            // what the launch started before
        }
        home.getView().findViewById(R.id.rly_nav_top_1).performClick();
        ActivityController<Activity> centre = NewsTestSupport.startNext(activity.getApplication());
        // its lists lay their entries out, and its back button closes it
        RecyclerView common = centre.get().findViewById(R.id.rv_common);
        NewsTestSupport.waitFor(() -> common.getChildCount() > 0);
        assertEquals("我的收藏", ((TextView) common.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // the header cards, the daily tasks and the sign-in card (asked for with the user's cloud token) fill in
        View page = centre.get().getWindow().getDecorView();
        TextView signIn = centre.get().findViewById(R.id.tv_sign_in);
        NewsTestSupport.waitFor(() -> signIn.isShown() && MediaTests.find(page, "便民服务") != null && MediaTests.find(page, "积分任务") != null);
        assertEquals("签到", signIn.getText().toString());
        // a finger on 签到 opens the activity's sign-in page
        layOut(page);
        int[] at = new int[2];
        signIn.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            centre.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + signIn.getWidth() / 2f, at[1] + signIn.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        String url = shadowOf(centre.get()).getNextStartedActivity().getStringExtra("web_url");
        assertEquals(RetrofitManager.baseUrl() + "h5/page/signIn.html#/signIn?activityId=6001&type=1", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>每日签到</title>"));
        }
        centre.get().findViewById(R.id.iv_back).performClick();
        assertTrue(centre.get().isFinishing());
        NewsTestSupport.close(centre);
        UserCache.getInstance().setUserInfo(null);
    }

    @Test
    public void thePlusOfTheTitleBarOffersItsEntriesAndOpensThem() throws Exception {
        MainFragment home = agreeAndShowHome();
        // the + at the title bar's right end opens the pop with the entries the stand-in lists for it
        View plus = home.getView().findViewById(R.id.rly_nav_top_4);
        assertEquals(View.VISIBLE, plus.getVisibility());
        plus.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(activity.getApplication()).getLatestPopupWindow();
        RecyclerView entries = pop.getContentView().findViewById(R.id.recyclerView);
        NewsTestSupport.waitFor(() -> entries.findViewHolderForAdapterPosition(1) != null);
        View services = entries.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("应用中心", ((TextView) services.findViewById(R.id.tv_name)).getText().toString());
        while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) {
            // what the launch started before
        }
        services.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ServiceMoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(pop.isShowing());
    }

    @Test
    public void theScanOfTheTitleBarOpensTheScanScreen() throws Exception {
        MainFragment home = agreeAndShowHome();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) {
            // what the launch started before
        }
        // the scan icon beside the user's icon scans with the camera
        home.getView().findViewById(R.id.rly_nav_top_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScanKitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private MainFragment agreeAndShowHome() throws InterruptedException {
        activity.privacyPop.findViewById(R.id.tv_privacy_agree).performClick();
        NewsTestSupport.waitFor(() -> activity.pagerAdapter != null && activity.pagerAdapter.getFragment(0) != null
                && activity.pagerAdapter.getFragment(0).getView() != null);
        return (MainFragment) activity.pagerAdapter.getFragment(0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theServerThemesTabIconsShowFromTheNextStart() throws Exception {
        activity.privacyPop.findViewById(R.id.tv_privacy_agree).performClick();
        NewsTestSupport.waitFor(() -> activity.mainPageShown);
        // the launch's theme check fetched the server theme; its tab icons are downloaded
        File icons = new File(AppThemeInstance.getInstance().getNavIconPathByVersion("1"));
        NewsTestSupport.waitFor(() -> new File(icons, "tab-me-on-96x96.png").exists() && new File(icons, "tab-home-on-96x96.png").exists());
        closeTheLauncher();

        // the next start applies it (its guide seen): each tab shows its icon, the selected one its second icon
        AppThemeInstance.getInstance().initData();
        SPUtils.putBoolean2(activity, "FIRST_INSTALL" + AppUtils.getAppVersionName(), true);
        controller = Robolectric.buildActivity(SplashMainActivity.class).setup();
        activity = controller.get();
        NewsTestSupport.waitFor(() -> activity.mainPageShown);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.binding.magicIndicatorMain.getChildAt(0)).getChildAt(0)).getChildAt(1);
        String[] expected = {"tab-home-on-96x96.png", "tab-service-96x96.png", "tab-me-96x96.png"};
        for (int i = 0; i < expected.length; i++) {
            ImageView icon = tabs.getChildAt(i).findViewById(R.id.iv_foot_icon);
            int colour = colour(new File(icons, expected[i]));
            NewsTestSupport.waitFor(() -> icon.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0) == colour);
        }

        tabs.getChildAt(2).performClick();
        ImageView me = tabs.getChildAt(2).findViewById(R.id.iv_foot_icon);
        int selected = colour(new File(icons, "tab-me-on-96x96.png"));
        NewsTestSupport.waitFor(() -> me.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) me.getDrawable()).getBitmap().getPixel(0, 0) == selected);
        // back to the bundled theme for what runs next
        SPUtils.putString2(activity, AppThemeInstance.APP_THEME, "");
        SPUtils.putString2(activity, AppThemeInstance.APP_THEME_LAST, "");
        AppThemeInstance.getInstance().initData();
    }

    /** The colour of a (one-colour) picture file. */
    private static int colour(File picture) throws IOException {
        byte[] bytes = Files.readAllBytes(picture.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getPixel(0, 0);
    }

    @Test
    public void anAccountFollowedShowsAsFollowedOnceSignedInAndNoLongerOnceSignedOut() throws Exception {
        activity.privacyPop.findViewById(R.id.tv_privacy_agree).performClick();
        NewsTestSupport.waitFor(() -> activity.mainPageShown);
        SubscribeBean followed = new SubscribeBean();
        followed.setId("35101");
        assertEquals(0, followed.getIsSubscribe());

        // signed in as the login page does: the user kept, the sign-in announced
        UserInfoBean user = NewsTestSupport.signIn("13800000001");
        EventBus.getDefault().post(new LoginSuccessEvent(user.getId()));
        NewsTestSupport.waitFor(() -> followed.getIsSubscribe() == 1);

        // signed out as the settings page does
        UserCache.getInstance().setUserInfo(null);
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        NewsTestSupport.waitFor(() -> followed.getIsSubscribe() == 0);
    }

    @Test
    public void aPushOrLinkWhoseContentTypeIsAWordLeavesTheMainPageOpen() throws Exception {
        LaunchJobsTest.touch(activity, activity.privacyPop.findViewById(R.id.tv_privacy_agree));
        NewsTestSupport.waitFor(() -> activity.mainPageShown);
        // a tapped push, then a link, naming a kind of content this version has no number for
        controller.newIntent(new Intent().putExtra("data", "{\"custom\":{\"id\":\"1\",\"contentType\":\"video\"}}"));
        controller.newIntent(new Intent().setData(Uri.parse("newsapp:///?id=1&contentType=video")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    private static Fragment pageOf(MainFragment home, Class<?> kind) {
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page)) {
                return page;
            }
        }
        return null;
    }

    /** Lays the view tree out on a phone screen, so that lists bind their rows. */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The texts a view tree shows, in order (the bottom bar's tab titles). */
    private static void collectTexts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void rejectLeadsToBasicFunctionMode() {
        LaunchJobsTest.touch(activity, activity.privacyPop.findViewById(R.id.tv_privacy_disagree));

        assertNull(activity.privacyPop);
        assertFalse(SPUtils.getBoolean(activity, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName()));
        assertTrue(activity.basicFunctionDialog.isShowing());

        // 进入基本功能模式 lies under the dialog's text and takes a finger
        shadowOf(Looper.getMainLooper()).idle();
        View enter = activity.basicFunctionDialog.findViewById(R.id.tv_cancel);
        assertTrue(enter.getTop() >= activity.basicFunctionDialog.findViewById(R.id.tv_content).getBottom());
        LaunchJobsTest.touch(activity.basicFunctionDialog, enter);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dravator.basic.main.activity.BasicFunctionsActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(SPUtils.getBoolean(activity, "FIRST_BASIC_FUNCTION" + AppUtils.getAppVersionName()));
    }
}
