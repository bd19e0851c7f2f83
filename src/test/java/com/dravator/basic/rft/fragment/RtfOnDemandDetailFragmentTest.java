/*
 * Robolectric tests of the on-demand detail page as RtfRadioVodDetailActivity hosts it. openDetail
 * binds ALogicService for the presenters, builds program p1 and its VodProgramBean list from JSON,
 * and starts the activity with these as extras. It then lays out the pager at 1080×1920 so the
 * first page exists, and each test finds that page under the tag f0. openList taps the page's list
 * button and returns the dialog from the page's child fragment manager. Each test ends with pause,
 * stop and destroy, then idles the main looper so no queued work is left over for the next test.
 */
package com.dravator.basic.rft.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.activity.RtfRadioVodDetailActivity;
import com.dravator.basic.rft.widget.OnDemandListDialog;
import com.dravator.basic.rft.widget.RadioDetailPlayer;
import com.dravator.basic.subscribe.MediaTests;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RtfOnDemandDetailFragmentTest {

    @Test
    public void theDetailPagePlaysTheVodHandedByTheActivity() {
        // vodId v2 is the second item of [v1, v2], so a page that simply played the head of the
        // list would fail the player check below.
        ActivityController<RtfRadioVodDetailActivity> controller = openDetail("v2", "v1", "v2");
        RtfOnDemandDetailFragment page = (RtfOnDemandDetailFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
        // p1 can only come from the ProgramBean sent as KEY_DATA.
        assertEquals("p1", page.getProgramInfo().getId());
        RadioDetailPlayer player = page.requireView().findViewById(R.id.player);
        assertEquals("v2", player.getPlayId());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSlowSwipeUpOnTheBackgroundRaisesTheVolume() {
        ActivityController<RtfRadioVodDetailActivity> controller = openDetail("v1", "v1");
        RtfOnDemandDetailFragment page = (RtfOnDemandDetailFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
        // The events go straight to the background view's dispatchTouchEvent, so no hit testing
        // decides which view gets them.
        View background = page.requireView().findViewById(R.id.iv_blur_bg);
        AudioManager audio = (AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE);
        // Starting at 5 leaves room for the four expected steps without reaching either end of the
        // music stream's range.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        // a finger moves up 40 px in moves of 5 px each: every 10 px is one step
        background.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 1000, 0));
        // Goes 995, 990 … 960: eight moves of 5 px each, 40 px above the down point at 1000.
        for (int y = 995; y >= 960; y -= 5) {
            background.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        // The up event is at the last move's y, so it adds no further distance.
        background.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500, 960, 0));
        // 5 + 40 / 10 = 9.
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aProgrammeListThatFailsToLoadIsAskedForAgain() throws Exception {
        // the replay list service is down: its gateway answers with an error page
        MediaTests.serviceDown("rtfapi/api/rtf/getProgramVodList", true);
        // The finally block brings the service back even if an assertion fails, so later tests
        // find it up.
        try {
            // opened without a list, the programme list shows the network error, which a tap loads again
            ActivityController<RtfRadioVodDetailActivity> bare = openDetail("v1");
            OnDemandListDialog list = openList(bare);
            // waitFor idles the looper 50 ms and sleeps 50 ms per try, for up to 300 tries, until
            // the empty layout reports error state 1.
            assertTrue(MediaTests.waitFor(() -> list.emptyLayout.errorState == 1));
            // The first activity is torn down before a second one is opened on the same
            // application.
            bare.pause().stop().destroy();
            // with a list, a further page that fails is the page the next pull asks for
            ActivityController<RtfRadioVodDetailActivity> controller = openDetail("v1", "v1", "v2");
            OnDemandListDialog more = openList(controller);
            more.refreshLayout.autoLoadMore();
            // A refresh state of None means the failed load-more has been answered.
            assertTrue(MediaTests.waitFor(() -> more.refreshLayout.getState() == RefreshState.None));
            // The page number stays at 1 after the failed request.
            assertEquals(1, more.getPageNum());
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            MediaTests.serviceDown("rtfapi/api/rtf/getProgramVodList", false);
        }
    }

    /** Taps the page's 节目列表 and returns the list it opens. */
    private static OnDemandListDialog openList(ActivityController<RtfRadioVodDetailActivity> controller) {
        RtfOnDemandDetailFragment page = (RtfOnDemandDetailFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
        page.requireView().findViewById(R.id.tv_play_list).performClick();
        // Idling runs the dialog's pending fragment transaction, so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up in the page's child fragment manager, not the activity's.
        return (OnDemandListDialog) page.getChildFragmentManager().findFragmentByTag("OnDemandListDialog");
    }

    /** Opens the detail screen of program p1's on-demand items [ids] at [vodId], its pages built. */
    private static ActivityController<RtfRadioVodDetailActivity> openDetail(String vodId, String... ids) {
        // the app's logic service answers the presenters' binding, as on a device
        Application app = ApplicationProvider.getApplicationContext();
        // Registers ALogicService's binder so that a bindService call for that component is given
        // this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        ProgramBean program = new ProgramBean();
        program.setId("p1");
        ArrayList<VodProgramBean> vods = new ArrayList<>();
        for (String id : ids) {
            vods.add(new Gson().fromJson("{\"id\":\"" + id + "\",\"playUrl\":\"http://127.0.0.1/" + id + ".mp3\"}", VodProgramBean.class));
        }
        Intent intent = new Intent(app, RtfRadioVodDetailActivity.class)
                .putExtra("KEY_DATA", program).putExtra("vodId", vodId).putParcelableArrayListExtra("rtfVodList", vods);
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<RtfRadioVodDetailActivity> controller = Robolectric.buildActivity(RtfRadioVodDetailActivity.class, intent).setup();
        // ViewPager2 builds its pages on layout.
        View pager = controller.get().getViewPage();
        // Exact 1080×1920 specs, then a layout pass, make ViewPager2 create its pages.
        pager.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        // The looper is idled so the page fragments the layout pass queued are attached before the
        // caller looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
