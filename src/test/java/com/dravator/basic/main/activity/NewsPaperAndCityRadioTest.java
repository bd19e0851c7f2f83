/*
 * Tests the e-paper reader and the city radio page end to end under Robolectric. Each test opens a
 * screen through its ARouter route and takes the Intent the router fires with startedActivity. It
 * builds that activity with open, then polls with await until results that arrive later show in
 * the views. Setup makes ALogicService bindable and listed as running, and points the router's
 * static context at this test's Application. That way the starts the router records land on the
 * shadow that startedActivity reads.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.core.widget.media.RadioPlayerService;
import com.dravator.basic.core.widget.floatView.XYRadioPlayerInstance;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.ReadNewsGradViewAdapter;
import com.dravator.basic.me.UserCentreTesting;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The e-paper (the latest issue in the reader, the past issues, another issue opened) and the
 * city radio page (the channel its code names, played), against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsPaperAndCityRadioTest {
    /**
     * The Application whose shadow records started activities; setup also stores it in the
     * router's static context.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Controllers in the order open built them; closeTheScreens pauses, stops and destroys each so
     * no activity outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void bindTheLogicService() throws Exception {
        // the app's logic service answers the presenters' binding and runs, as on a device
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        // With this entry, a query of the ActivityManager's running services finds ALogicService.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ALogicService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        // ARouter starts screens from the Application it was initialised with: the JVM's first
        // test's, where a device has only this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The target is null because the field is static. Without this, routed starts would be
        // recorded on another Application's shadow and startedActivity would time out.
        context.set(null, app);
    }

    @After
    public void closeTheScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // Runs callbacks posted during teardown before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theReaderShowsTheLatestIssueAndOpensAPastOne() throws Exception {
        // the e-paper's route, as the app opens it
        ARouter.getInstance().build("/main/epaperActivity").navigation();
        ReadNewsActivity reader = open(startedActivity());
        TextView name = reader.findViewById(R.id.tv_name);
        // The name is set asynchronously, so the test polls; await gives up after 1200 rounds of
        // 25 ms, about 30 seconds.
        await(() -> "宣城日报".contentEquals(name.getText()));
        X5WebView pages = reader.findViewById(R.id.webView);
        assertTrue(pages.getUrl().endsWith("paperapi/h5/period/36801.html"));

        // past issues: the list of recent issues, one of them opened in the reader
        reader.findViewById(R.id.ll_change).performClick();
        SelectedNewsPaperActivity issues = open(startedActivity());
        LRecyclerView grid = issues.findViewById(R.id.rec_read);
        ReadNewsGradViewAdapter adapter = (ReadNewsGradViewAdapter) ((LRecyclerViewAdapter) grid.getAdapter()).getInnerAdapter();
        // Waits for all three past issues; index 1 is the second entry of the list.
        await(() -> adapter.getItemCount() == 3);
        LastPeriodBean earlier = (LastPeriodBean) adapter.getItem(1);
        assertEquals("2024-05-19", earlier.getPeriodTime());
        // Calls the adapter's listener directly with a null view, so no laid-out row is needed;
        // the reader it starts must load the second issue's page.
        adapter.itemClickListener.itemClick(1, earlier, null);
        ReadNewsActivity second = open(startedActivity());
        X5WebView secondPages = second.findViewById(R.id.webView);
        assertTrue(secondPages.getUrl().endsWith("paperapi/h5/period/36802.html"));
    }

    @Test
    public void theCityRadioPagePlaysTheChannelItsCodeNames() throws Exception {
        // the radio player binds its service, as on a device
        Intent playerService = new Intent(app, RadioPlayerService.class);
        // This binding is registered for this exact Intent, so the player's bindService call with
        // a matching Intent gets the RadioPlayerService binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(playerService, new ComponentName(app, RadioPlayerService.class),
                Robolectric.setupService(RadioPlayerService.class).onBind(playerService));
        ARouter.getInstance().build("/main/MasRadioActivity")
                .withString("channelCode", "xc_jiaotongguangbo").withString("channelName", "交通广播").navigation();
        MASRadioActivity radio = open(startedActivity());
        // The static player is tested for null first, and getPlayUrl for null, before endsWith is
        // called on it.
        await(() -> XYRadioPlayerInstance.player != null && XYRadioPlayerInstance.player.getPlayUrl() != null
                && XYRadioPlayerInstance.player.getPlayUrl().endsWith("files/rtf-live-36011.mp4"));
        assertEquals("宣城交通广播", ((TextView) radio.findViewById(R.id.title_tv)).getText().toString());
        // the player's play mark is shown in its middle
        View page = radio.getWindow().getDecorView();
        // Measuring and laying out the decor view at exactly 1080 by 1920 gives each view a
        // definite size, so the width and centre checks below compare real numbers.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        View start = XYRadioPlayerInstance.player.findViewById(R.id.start);
        assertTrue(start.isShown() && start.getWidth() > 0);
        // Integer centres must match, e.g. a player 1000 wide and a start mark at left 460, width
        // 80: 460 + 80/2 = 500 = 1000/2.
        assertEquals(XYRadioPlayerInstance.player.getWidth() / 2, start.getLeft() + start.getWidth() / 2);
        // the page's back, by finger, closes it
        UserCentreTesting.tap(radio, radio.findViewById(R.id.left_btn));
        assertTrue(radio.isFinishing());
    }

    /**
     * The next activity the app starts (ARouter starts them from its own thread).
     */
    private Intent startedActivity() throws InterruptedException {
        // Peeking waits without consuming; getNextStartedActivity then removes the Intent, so the
        // next call sees the next start.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private <T extends android.app.Activity> T open(Intent intent) throws Exception {
        // The unchecked cast takes the caller's expected type on trust; a different activity class
        // fails with ClassCastException at the caller's assignment.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        // Runs work posted during create, start and resume before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 25 ms of real time for other threads and advances the paused main
        // looper by 25 ms for posted and delayed work; the loop ends early once the condition
        // holds.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        // The last check turns a timeout into an assertion failure instead of letting the test go
        // on.
        assertTrue(done.getAsBoolean());
    }
}
