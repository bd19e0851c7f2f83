/*
 * Runs a returning user's launch and main-page flows end to end under Robolectric, against a
 * server reached over the base URL, and checks what each flow shows or starts. Every activity
 * comes from open, which records its controller so the teardown can pause, stop and destroy it.
 * Time moves only through waitFor, touch and settle, which run the main looper and give background
 * work real time. started reads and drains the shadow's queue of launched activities. The setup
 * and teardown share the preferences, theme, advert and scheduler state these starts change, so
 * each test begins from the same stored state.
 */
package com.dravator.basic.main.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.JsonObject;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppConfigManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.launch.SplashManager;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.utils.AdvertManager;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.BasicFunctionsActivity;
import com.dravator.basic.main.activity.ElderEditionMainActivity;
import com.dravator.basic.main.activity.NewsActivity;
import com.dravator.basic.main.activity.QinLaiNavigationActivity;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.guide.GuideActivity;
import com.dravator.basic.main.guide.UrlActivity;
import com.dravator.basic.main.service.GeTuiIntentService;
import com.dravator.basic.main.widget.OlderEntranceDialog;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.news.detail.NewsDetailActivity;
import com.dravator.basic.news.vr.activity.VRVideoActivity;
import com.dravator.basic.news.vr.util.MediaPlayerWrapper;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.gsyplayer.GSYWifiTipsManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The start of a returning user (consent given, app config cached) against the server stand-in:
 * the theme from the server and its first-run guide, the launch prompts the main page runs by
 * priority (update and its download, elder edition guide, advert timer), a signed-in start's
 * statistics, the home channels (and the channels their link tabs open), a VR video of the video tab (and its player
 * let go of when the screen turns), a tapped push, basic mode's channel, and the navigation page that the app config
 * keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {

    /**
     * Application context set in the setup; the preference writes and system service lookups use
     * it.
     */
    private Application app;
    /**
     * Theme current once the app config has loaded; the teardown puts it back.
     */
    private AppTheme themeBefore;
    /**
     * Controllers in the order they were opened; the teardown walks this list, so any activity a
     * test builds itself must be added here too.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /**
     * Runs before each test: binds the logic service, stores a consenting user's flags, and blocks
     * until the app config is fetched.
     */
    @Before
    public void returningUser() throws InterruptedException {
        app = ApplicationProvider.getApplicationContext();
        // Without this, a bindService call for ALogicService finds no service under Robolectric;
        // the binder comes from a service built and bound in the sandbox.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        // These four flags are a returning user's preferences; the first-install key has the
        // current version name appended, so it only matches this build's check.
        SPUtils.putBoolean2(app, SplashMainActivity.privacyKey(), true);
        SPUtils.putBoolean2(app, SplashMainActivity.basicFunctionKey(), false);
        SPUtils.putBoolean2(app, "FIRST_INSTALL" + AppUtils.getAppVersionName(), false);
        SPUtils.putBoolean2(app, "KEY_SHOW_ELDER_GUILD_DIALOG", true);
        // The request is asynchronous, and the test takes the isUseElderMode key in the cached
        // config as the sign that the fetched config is in place.
        AppConfigManager.requestAppConfig(app);
        waitFor(() -> AppConfigManager.getInstance().getAppConfig().has("isUseElderMode"));
        // Read only after the config wait, so the teardown restores the theme as it stood once
        // setup had finished.
        themeBefore = AppThemeInstance.getInstance().getAppTheme();
    }

    /**
     * Runs after each test, pass or fail, and undoes the state the launches wrote.
     */
    @After
    public void closeAndForget() {
        // Activities are torn down in opening order; the idle that follows runs the callbacks
        // their destroy steps posted.
        for (ActivityController<? extends Activity> controller : opened) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the scheduler hook the advert test installs, in case that test stopped before
        // clearing it itself.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        // what these starts stored stays out of the tests after them
        AppThemeInstance.getInstance().setAppTheme(themeBefore);
        // Empty strings clear the stored themes, so the next test's starts read the theme on the
        // device again.
        SPUtils.putString2(app, AppThemeInstance.APP_THEME, "");
        SPUtils.putString2(app, AppThemeInstance.APP_THEME_LAST, "");
        SPUtils.putBoolean2(app, "KEY_AGING_VERSION", false);
        // A static flag outlives the test, so it is set back to false for the next video test.
        GSYWifiTipsManager.allowMobileData = false;
        SPUtils.putString2(app, "KEY_ADVERT_RESPONSE", "");
        SPUtils.putString2(app, "KEY_ADVERT_VERSION", "");
        // Drops the advert response held in memory and disposes any subscription the manager still
        // holds, so none of it reaches later tests.
        AdvertManager.getInstance().response = null;
        if (AdvertManager.getInstance().disposable != null) {
            AdvertManager.getInstance().disposable.dispose();
        }
    }

    /**
     * First start fetches the server's theme; the next start uses it, shows its guide, and then
     * the main page with that theme's tabs.
     */
    @Test
    public void theServersThemeComesWithItsGuideToTheMainPage() throws InterruptedException {
        // the process start reads the theme on the device (the bundled one)
        AppThemeInstance.getInstance().initData();
        open(SplashMainActivity.class, null);
        // the site's newer version asks for the theme; the next start takes it once its icons are in
        waitFor(() -> !SPUtils.getString(app, AppThemeInstance.APP_THEME).isEmpty());
        // initData runs inside the poll because the theme is only re-read from storage then; the
        // loop ends when the current theme's version is "1".
        waitFor(() -> {
            AppThemeInstance.getInstance().initData();
            return "1".equals(AppThemeInstance.getInstance().getAppTheme().getVersion());
        });

        // This start leads to the guide and finishes itself, so its started intents are read once
        // it is finishing.
        SplashMainActivity next = open(SplashMainActivity.class, null);
        waitFor(next::isFinishing);
        GuideActivity guide = open(GuideActivity.class, started(next, GuideActivity.class));
        ViewPager pages = guide.findViewById(R.id.view_pager);
        // The fetched theme's guide has three pages.
        assertEquals(3, pages.getAdapter().getCount());
        // The pager is stepped to its last page before the fling; the test then expects the left
        // fling past that page to finish the guide.
        pages.setCurrentItem(1);
        pages.setCurrentItem(2);
        flingLeft(pages);
        waitFor(guide::isFinishing);

        SplashMainActivity main = open(SplashMainActivity.class, started(guide, SplashMainActivity.class));
        waitFor(() -> main.pagerAdapter != null);
        // The first footer tab's icon comes from the fetched theme's files, not from bundled
        // resources.
        assertTrue(main.mAppTheme.getFootList().get(0).getIcon().endsWith("files/tab-home-96x96.png"));
        assertEquals(3, main.pagerAdapter.getCount());
    }

    /**
     * The update dialog comes first; declining it lets the elder guide appear, whose picture opens
     * the elder edition and its tiles.
     */
    @Test
    public void mainPageRunsTheUpdatePromptThenTheElderGuide() throws InterruptedException {
        SplashMainActivity main = startWithPromptsAllowed();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "宣城新闻 1.1.0".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        // The negative button declines the update, which lets the next prompt run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_NEGATIVE).performClick();

        // the elder edition's guide comes after the update check; its picture is the way in
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OlderEntranceDialog);
        // The touch goes through the dialog's own window, because the picture sits in the dialog
        // and not in the activity.
        touch(ShadowDialog.getLatestDialog(), ShadowDialog.getLatestDialog().findViewById(R.id.iv_img));
        assertTrue(SPUtils.getBooleanWithDefault(app, "KEY_AGING_VERSION", false));
        ElderEditionMainActivity elder = open(ElderEditionMainActivity.class, started(main, ElderEditionMainActivity.class));

        // its first tile reads 看新闻 under the search bar's hint, and a finger on it opens the stand-in's 政情 channel
        RecyclerView columns = firstList(elder.getWindow().getDecorView(), true);
        assertTrue(hasText(elder.getWindow().getDecorView(), "请输入搜索关键词"));
        // Row 0's view holder must already be bound; the text is searched inside that row only.
        touch(elder, MediaTests.find(columns.findViewHolderForAdapterPosition(0).itemView, "看新闻"));
        NewsActivity channel = open(NewsActivity.class, started(elder, NewsActivity.class));
        waitFor(() -> hasText(channel.getWindow().getDecorView(), "政情"));
        // 云缴费, at the code's own fixed host, loads at the base-URL setting's host (the stand-in)
        touch(elder, MediaTests.find(columns, "云缴费"));
        UrlActivity pay = open(UrlActivity.class, started(elder, UrlActivity.class));
        String address = System.getProperty("dravator.baseUrl") + "index.html#/pages/pay_system/pay_index";
        // Polls every fragment of the page for a web fragment whose web view exists and whose last
        // loaded URL is exactly that address.
        waitFor(() -> pay.getSupportFragmentManager().getFragments().stream().anyMatch(page -> page instanceof BaseWebViewFragment
                && ((BaseWebViewFragment) page).webView != null && address.equals(shadowOf((WebView) ((BaseWebViewFragment) page).webView.getView()).getLastLoadedUrl())));

        // a finger on 返回标准版 leaves the elder edition for the main page
        touch(elder, elder.findViewById(R.id.bt_enter));
        // The default passed is true, so this passes only if false was actually stored.
        assertFalse(SPUtils.getBooleanWithDefault(app, "KEY_AGING_VERSION", true));
        // started throws AssertionError when no such intent is queued, so this line is the check
        // that the main page was started.
        started(elder, SplashMainActivity.class);
    }

    /**
     * Accepting the update leads to a VIEW intent carrying the downloaded package for the
     * installer.
     */
    @Test
    public void theUpdateHandsTheDownloadedPackageToTheInstaller() throws InterruptedException {
        SplashMainActivity main = startWithPromptsAllowed();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "宣城新闻 1.1.0".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        // The positive button accepts the update and starts the download.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        // One-element array so the lambda below can keep the intent it found between polls.
        Intent[] install = new Intent[1];
        waitFor(() -> {
            // Drains queued intents until one has ACTION_VIEW; any others are discarded. It
            // returns false when the queue runs dry, and the next poll picks up from there.
            while (install[0] == null || !Intent.ACTION_VIEW.equals(install[0].getAction())) {
                if ((install[0] = shadowOf(main).getNextStartedActivity()) == null) {
                    return false;
                }
            }
            return true;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The package is handed out as a content URI of the app's file provider; any path may sit
        // between the authority and app-release.apk.
        assertTrue(install[0].getDataString(), install[0].getDataString().matches("content://com\\.dravator\\.basic\\.main\\.fileProvider/.*/app-release\\.apk"));
    }

    /**
     * A signed-in start makes the server record a login event and a login coin award for that
     * phone number.
     */
    @Test
    public void aSignedInStartReportsTheLoginAndEarnsItsCoins() throws Exception {
        NewsTestSupport.signIn("13800000005");
        // Runs the post-consent setup of the main process, which this test needs for the signed-in
        // start's reports.
        SplashManager.INSTANCE.initMainProcessAfterAgree(app);
        try {
            startWithPromptsAllowed();
            // The server's list for the number must hold both entries; other entries do not
            // matter.
            waitFor(() -> statistics("13800000005").containsAll(Arrays.asList("coin:user_login", "event:login")));
        } finally {
            // Signs the user out even when the wait fails, so later tests start signed out.
            UserCache.getInstance().setUserInfo(null);
        }
    }

    /**
     * Driving the advert timer on a test clock fetches the open-screen advert, which the next
     * start then shows with its skip button.
     */
    @Test
    public void advertTimerLoadsTheOpenScreenAdvertForTheNextStart() throws InterruptedException {
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler request returns the test clock, so timers on it fire only
        // when the clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        startWithPromptsAllowed();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OlderEntranceDialog);
        // The elder guide is closed by its close mark before the timer is driven.
        touch(ShadowDialog.getLatestDialog(), ShadowDialog.getLatestDialog().findViewById(R.id.ivClose));
        // ten minutes on, the advert timer asks the stand-in for the adverts
        waitFor(() -> {
            // Each poll moves the clock ten more minutes, so the second poll runs at twenty
            // minutes and so on, until the advert space is filled.
            clock.advanceTimeBy(10, TimeUnit.MINUTES);
            return AdvertManager.getInstance().getAdvertSpace("OPEN_SCREEN") != null;
        });
        // Cleared before the next start, so that start's own timers run on the real computation
        // scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(null);

        SplashMainActivity next = open(SplashMainActivity.class, null);
        waitFor(() -> next.advertFragment != null && next.advertFragment.getView() != null);
        TextView skip = next.advertFragment.getView().findViewById(R.id.tv_skip);
        // The skip label counts down, so any one digit from 1 to 3 is accepted, with a space on
        // each side.
        assertTrue(skip.getText().toString(), skip.getText().toString().matches(" 跳过 [1-3] s "));
        waitFor(skip::isShown);
        touch(next, skip);
        // Runs the work the skip tap posted; after it the main page's pager adapter must exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(next.pagerAdapter);
    }

    /**
     * NATIVE graphics mode lets settle draw real frames, so the scrolling tab strip lays out and
     * settles as on a device.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeTabShowsTheSitesDefaultChannels() throws Exception {
        SplashMainActivity main = open(SplashMainActivity.class, null);
        // Waits until the home fragment exists and its tab strip holds all seven titles.
        waitFor(() -> homeTab(main) != null && titles(homeTab(main)).size() == 7);
        assertEquals(Arrays.asList("推荐", "宣城", "视频", "政务", "民生", "融媒专区", "新闻日历"), titles(homeTab(main)));
        // a finger on 融媒专区 or 新闻日历 opens that channel's page, and the home tabs stay
        ViewGroup tabs = ((CommonNavigator) homeTab(main).getMagicIndicatorContent().getNavigator()).getTitleContainer();
        // Channel codes expected for tabs 5 and 6, in that order.
        String[] codes = {"xc_zhuanqu", "rili_xuancheng"};
        Intent channel = null;
        for (int i = 0; i < codes.length; i++) {
            // Settling before each touch lets the strip stop scrolling, so the tab is where its
            // location says; settling after lets the tap's work run.
            settle(main);
            touch(main, tabs.getChildAt(5 + i));
            settle(main);
            // The last intent found, the calendar's, stays in channel and opens the calendar
            // below.
            channel = started(main, NewsActivity.class);
            assertEquals(codes[i], channel.getStringExtra("channelCode"));
        }
        // the calendar: a day of its week strip with no news shows the empty picture and text
        NewsActivity calendar = open(NewsActivity.class, channel);
        // The week strip is ready once it shows its seven day views.
        waitFor(() -> calendar.findViewById(R.id.rv_date) != null && ((RecyclerView) calendar.findViewById(R.id.rv_date)).getChildCount() == 7);
        settle(calendar);
        // Child 6 is the seventh, last day of the strip.
        touch(calendar, ((RecyclerView) calendar.findViewById(R.id.rv_date)).getChildAt(6));
        waitFor(() -> calendar.findViewById(R.id.tvEmptyNoData) != null && calendar.findViewById(R.id.tvEmptyNoData).isShown());
        assertEquals("暂无数据", ((TextView) calendar.findViewById(R.id.tvEmptyNoData)).getText().toString());
        // A positive height shows the empty picture was laid out.
        assertTrue(calendar.findViewById(R.id.ivEmptyNoData).getHeight() > 0);
    }

    /**
     * The video tab's VR video opens in the VR player; its play, mode and back controls are used,
     * then a list video is dragged into place, played and paused by a tab change.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aVrVideoOfTheVideoTabOpensInTheVrPlayer() throws Exception {
        SplashMainActivity main = open(SplashMainActivity.class, null);
        waitFor(() -> homeTab(main) != null && titles(homeTab(main)).size() == 7);
        ViewGroup tabs = ((CommonNavigator) homeTab(main).getMagicIndicatorContent().getNavigator()).getTitleContainer();
        settle(main);
        // Tab 2 is the video channel.
        touch(main, tabs.getChildAt(2));
        View page = main.getWindow().getDecorView();
        waitFor(() -> MediaTests.find(page, "【VR】360°全景看敬亭山") != null);
        settle(main);
        // The title's parent is the row, which holds that video's player.
        View row = (View) MediaTests.find(page, "【VR】360°全景看敬亭山").getParent();
        touch(main, ((XYVideoPlayer) row.findViewById(R.id.video_view)).getStartButton());
        VRVideoActivity vr = open(VRVideoActivity.class, started(main, VRVideoActivity.class));
        TextView praises = vr.findViewById(R.id.vr_praise_number);
        // The praise count is loaded asynchronously, so the test waits for it to read 8.
        waitFor(() -> "8".contentEquals(praises.getText()));
        // off Wi-Fi it asks first and the prompt takes a finger on play; 继续播放 goes on
        settle(vr);
        ImageView play = vr.findViewById(R.id.vr_play_btn);
        Drawable mark = play.getDrawable();
        touch(vr, play);
        // The same drawable object shows the tap did not start playing while the network prompt is
        // up.
        assertSame(mark, play.getDrawable());
        touch(vr, vr.findViewById(R.id.tv_network_btn));
        assertFalse(vr.findViewById(R.id.rl_network_bg).isShown());
        // playing shows the pause mark, and a finger on it pauses and shows play
        waitFor(() -> play.getDrawable().getConstantState() == vr.getDrawable(R.drawable.news_vr_stop).getConstantState());
        touch(vr, play);
        assertSame(vr.getDrawable(R.drawable.news_vr_play).getConstantState(), play.getDrawable().getConstantState());
        // 更多 lists the modes, 全景 marked; a finger on VR眼镜 shows it in two and marks it
        settle(vr);
        touch(vr, vr.findViewById(R.id.more));
        // The modes dialog lives in a DialogFragment found by tag; its views are reached through
        // its Dialog.
        Dialog modes = ((DialogFragment) vr.getSupportFragmentManager().findFragmentByTag("VRLandscapeDialog")).getDialog();
        TextView glass = modes.findViewById(R.id.vr_model_2);
        // An alpha of 1 marks the chosen mode and 0.5 the others.
        assertEquals(1f, modes.findViewById(R.id.vr_model_4).getAlpha(), 0);
        touch(modes, glass);
        assertEquals(102, vr.getVRLibrary().getDisplayMode());
        assertEquals("VR眼镜", glass.getText().toString());
        assertEquals(1f, glass.getAlpha(), 0);
        assertEquals(0.5f, modes.findViewById(R.id.vr_model_4).getAlpha(), 0);
        // the eighth, 鱼眼, by finger is marked in its turn
        TextView fisheye = modes.findViewById(R.id.vr_model_8);
        touch(modes, fisheye);
        assertEquals(1f, fisheye.getAlpha(), 0);
        assertEquals(0.5f, glass.getAlpha(), 0);
        // Cancelling the dialog returns touches to the VR page, so its back button can be reached.
        modes.cancel();
        settle(vr);
        touch(vr, vr.findViewById(R.id.back));
        assertTrue(vr.isFinishing());
        // a finger draws the list up to a video and plays it there (继续播放 off Wi-Fi); a finger on 政务 pauses it
        shadowOf(Looper.getMainLooper()).idle();
        // The drag starts at the list video's title and ends where the VR title stood, so it moves
        // the list by the gap between them.
        View title = MediaTests.find(page, "【视频】一分钟看宣城：五月第三周");
        int[] from = new int[2], to = new int[2];
        title.getLocationInWindow(from);
        MediaTests.find(page, "【VR】360°全景看敬亭山").getLocationInWindow(to);
        long t = SystemClock.uptimeMillis();
        // Each step is an action and a y; the down and up frame moves to the midpoint and the
        // target, and the move to the target is sent twice. With from y 1200 and to y 400 the
        // moves go to 800, then 400.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, from[1]}, {MotionEvent.ACTION_MOVE, (from[1] + to[1]) / 2}, {MotionEvent.ACTION_MOVE, to[1]}, {MotionEvent.ACTION_MOVE, to[1]}, {MotionEvent.ACTION_UP, to[1]}}) {
            // downTime is read before t grows by 100, so each event is 100 ms after the one
            // before; x and y are offset by 10 from the title's corner.
            main.dispatchTouchEvent(MotionEvent.obtain(t, t += 100, step[0], from[0] + 10, step[1] + 10, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        XYVideoPlayer video = ((View) title.getParent()).findViewById(R.id.video_view);
        touch(main, video.getStartButton());
        // The network prompt sits inside the list player and shows only after its start button is
        // tapped.
        waitFor(() -> video.findViewById(R.id.tv_network_btn) != null && video.findViewById(R.id.tv_network_btn).isShown());
        touch(main, video.findViewById(R.id.tv_network_btn));
        waitFor(() -> video.getCurrentState() == XYVideoPlayer.CURRENT_STATE_PLAYING);
        settle(main);
        // Tab 3 leaves the video channel; the player must be paused and the shared video manager
        // not playing.
        touch(main, tabs.getChildAt(3));
        assertEquals(XYVideoPlayer.CURRENT_STATE_PAUSE, video.getCurrentState());
        assertFalse(XYVideoManager.instance().isPlaying());
    }

    /**
     * Rotating recreates the VR page, and the page left behind must have cleared and stopped its
     * player.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aVrVideoTurnedWithTheScreenLetsGoOfThePlayerOfThePageItLeaves() throws Exception {
        // The article is built by hand, with a video path under the base URL, so the page opens
        // without a list.
        NewsArticleBean article = new NewsArticleBean();
        article.setId("10305");
        article.setContentType(4);
        article.setMoVideoPath(System.getProperty("dravator.baseUrl") + "files/v10305.mp4");
        ActivityController<VRVideoActivity> controller = Robolectric.buildActivity(VRVideoActivity.class,
                new Intent(app, VRVideoActivity.class).putExtra("data", article));
        // Added so the teardown destroys this controller too.
        opened.add(controller);
        controller.setup();
        VRVideoActivity vr = controller.get();
        // 继续播放 off Wi-Fi plays it
        settle(vr);
        touch(vr, vr.findViewById(R.id.tv_network_btn));
        ImageView play = vr.findViewById(R.id.vr_play_btn);
        waitFor(() -> play.getDrawable().getConstantState() == vr.getDrawable(R.drawable.news_vr_stop).getConstantState());
        // The wrapper is private, so it is read by reflection; the player is kept before the
        // rotation so it can be checked after.
        MediaPlayerWrapper wrapper = ReflectionHelpers.getField(vr, "mMediaPlayerWrapper");
        IjkMediaPlayer player = wrapper.player;
        // the screen turned, the page is made anew, and the one it leaves has let go of its player
        Configuration turned = new Configuration(vr.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Robolectric recreates the activity for the new orientation; assertNotSame proves a new
        // instance took its place.
        controller.configurationChange(turned);
        assertNotSame(vr, controller.get());
        assertNull(wrapper.player);
        assertFalse(player.isPlaying());
    }

    /**
     * A push payload becomes a notification whose tap intent, handed to the launcher, leads on to
     * the article's detail page.
     */
    @Test
    public void pushTapOpensTheNewsDetail() throws InterruptedException {
        // The custom part carries the content id and type that the detail intent must keep.
        GeTuiIntentService.showNotification(app,
                "{\"title\":\"宣城市召开2024年重点项目推进会\",\"content\":\"会议部署下一阶段工作\",\"custom\":{\"id\":\"10001\",\"contentType\":1}}");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification the manager holds is the one just posted.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // Reads the intent held inside the notification's PendingIntent, as if the user had tapped
        // it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();

        SplashMainActivity launcher = open(SplashMainActivity.class, tap);
        // The detail page is started only after the main page's pager exists.
        waitFor(() -> launcher.pagerAdapter != null);
        Intent detail = started(launcher, NewsDetailActivity.class);
        assertEquals("10001", detail.getStringExtra("contentId"));
    }

    /**
     * Basic mode shows a filled first list, and its exit button asks before leaving.
     */
    @Test
    public void basicModeShowsTheThemesFirstChannel() throws InterruptedException {
        BasicFunctionsActivity basic = open(BasicFunctionsActivity.class, null);
        waitFor(() -> firstList(basic.getWindow().getDecorView(), true) != null);
        assertFalse(hasText(basic.getWindow().getDecorView(), "暂无数据"));
        // a finger on 退出基本功能模式 asks before leaving the mode
        touch(basic, basic.findViewById(R.id.tv_exit));
        // The prompt is looked up in the platform fragment manager, not the support one, under the
        // activity's simple class name.
        assertNotNull(basic.getFragmentManager().findFragmentByTag(BasicFunctionsActivity.class.getSimpleName()));
    }

    /**
     * With skipNavPage false in the config, running the launch steps again starts the navigation
     * page.
     */
    @Test
    public void aConfigThatKeepsTheNavigationPageShowsIt() throws InterruptedException {
        SplashMainActivity main = startWithPromptsAllowed();
        // the app config says not to skip the navigation page; the launch's steps run again, as at the main page's start
        JsonObject config = AppConfigManager.getInstance().getAppConfig();
        // The shared config object is changed in place, so the finally block removes the key for
        // later tests.
        config.addProperty("skipNavPage", false);
        try {
            // Called directly to rerun the launch steps with the changed config; the idle runs
            // what they post.
            main.runLaunchFlows();
            shadowOf(Looper.getMainLooper()).idle();
            started(main, QinLaiNavigationActivity.class);
        } finally {
            config.remove("skipNavPage");
        }
    }

    // ---- helpers ---------------------------------------------------------------------------

    /**
     * Notifications allowed and storage free, as on a phone whose user has answered those prompts.
     */
    private SplashMainActivity startWithPromptsAllowed() {
        // Granting the permission and registering free storage before the start lets the launch
        // prompts go past those checks.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Registers 1,000,000 blocks as total, free and available for external storage.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        return open(SplashMainActivity.class, null);
    }

    /**
     * What the stand-in, outside the test's sandbox, kept of the user's statistics.
     */
    @SuppressWarnings("unchecked")
    private static List<String> statistics(String phone) {
        try {
            // Loaded through the system class loader rather than the test's sandbox loader, so it
            // reaches the server's running instance; shared returns that instance.
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass("com.dravator.stubserver.StubServer");
            return (List<String>) server.getMethod("statistics", String.class).invoke(server.getMethod("shared").invoke(null), phone);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test as an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * setup runs create, start, resume and visible; the idle then runs what those steps posted
     * before the activity is returned.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * The next activity of that type the given one started, skipping others.
     */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent;
        // Consumes queued intents: ones of other types, or with no component, are dropped for
        // good, so a second call does not see them.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError("not started: " + type.getName());
    }

    /**
     * Up to 1200 polls, 50 ms of sleep and 50 ms of looper time each, about a minute, so
     * background threads and posted work both move on.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition runs once more here, so any side effect it has, such as advancing a clock,
        // happens again; on timeout the assertion fails with no message.
        assertTrue(condition.getAsBoolean());
    }

    /** A finger tap at the view's centre, through the window (activity or dialog) that shows it. */
    static void touch(Window.Callback window, View view) {
        // For a 300 by 80 view at (100, 200) in its window, the down and up land at (250, 240);
        // both events carry time 0.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A second of the screen's frames on a phone's screen, drawn as a device draws them, so that its scrolling tabs
     * and pages come to rest.
     */
    private static void settle(Activity activity) {
        // Sixty frames of 16 ms, 960 ms in all, each measured and laid out at 1080 by 1920 and
        // drawn to an off-screen bitmap.
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            screen.draw(canvas);
        }
    }

    /**
     * Three events over 20 ms move x from 900 to 100 at y 500, in the view's own coordinates, fast
     * enough to count as a fling.
     */
    private static void flingLeft(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 900, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 500, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 100, 500, 0));
    }

    /**
     * Returns the first MainFragment the main page holds, or null before one is attached.
     */
    private static MainFragment homeTab(SplashMainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment) {
                return (MainFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Returns an empty list when the navigator is not a CommonNavigator, so callers can poll
     * before the strip is built.
     */
    private static List<String> titles(MainFragment home) {
        List<String> titles = new ArrayList<>();
        if (!(home.getMagicIndicatorContent().getNavigator() instanceof CommonNavigator)) {
            return titles;
        }
        ViewGroup container = ((CommonNavigator) home.getMagicIndicatorContent().getNavigator()).getTitleContainer();
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView title = firstText(container.getChildAt(i));
            // One entry per tab, an empty string when the tab holds no TextView, so the list size
            // still equals the tab count.
            titles.add(title == null ? "" : title.getText().toString());
        }
        return titles;
    }

    /**
     * Depth-first, children in order; the view itself is tested before its children, and null
     * means no TextView was found.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Exact match on the whole text, searched depth-first through every child.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first list in the view tree; filled requires rows in it.
     */
    private static RecyclerView firstList(View view, boolean filled) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // A list without rows is skipped when filled is set, but its children are still
            // searched below.
            if (!filled || (list.getAdapter() != null && list.getAdapter().getItemCount() > 0)) {
                return list;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i), filled);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
