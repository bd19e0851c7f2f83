/*
 * Opens the city picker through the router in channel mode, passing the channel fetched by its
 * code, and finds city rows by their text in the tree container once they are laid out. A tap at a
 * row's centre, dispatched through the activity, must end the screen with result code 1 and the
 * city's channel under KEY_DATA. The screen is then closed and opened again the same way, and the
 * picked city must appear in the history list. bindLogicService runs first so that the presenters
 * reach the service.
 */
package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.news.R;
import com.dravator.basic.subscribe.MediaTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The city picker in channel mode lists the cities of the local ("bendi") channel and hands the
 * picked city's channel back, which the next opening lists among the picked cities.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPickerActivityTest {

    @Test
    public void thePickedCityComesBackAsItsChannel() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        // In Robolectric, navigation only records the start intent on the application. startNext
        // then builds the activity from that recorded intent, so the two calls must stay paired.
        ARouter.getInstance().build("/news/activity/CityPickerActivity").withBoolean("isChannelMode", true)
                .withParcelable("KEY_DATA", NewsTestSupport.channel("bendi_xuanzhou")).navigation(app);
        ActivityController<CityPickerActivity> controller = NewsTestSupport.startNext(app);
        ViewGroup tree = controller.get().findViewById(R.id.ll_tree_container);
        // Waiting for a non-zero height as well as the view ensures the row has been laid out,
        // since the touch below aims at its centre and would miss a zero-sized view.
        NewsTestSupport.waitFor(() -> MediaTests.find(tree, "郎溪县") != null && MediaTests.find(tree, "郎溪县").getHeight() > 0);
        assertNotNull(MediaTests.find(tree, "广德市"));

        // its row holds the name over its divider, and takes a finger
        View name = MediaTests.find(tree, "郎溪县");
        // The divider's top lying at or below the name's bottom means the row stacks them rather
        // than drawing one over the other.
        assertTrue(((View) name.getParent()).findViewById(R.id.line_view).getTop() >= name.getBottom());
        int[] at = new int[2];
        name.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN then UP at one point makes a click. The point is the name's window location
            // plus half its size, so a name at (40, 300) sized 200×60 is hit at (140, 330).
            controller.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + name.getWidth() / 2f, at[1] + name.getHeight() / 2f, 0));
        }
        // Idling runs the work the click posted before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(controller.get()).getResultCode());
        Intent result = shadowOf(controller.get()).getResultIntent();
        // The channel returned in the result must carry id 2102.
        assertEquals("2102", result.<ChannelBean>getParcelableExtra("KEY_DATA").getId());
        NewsTestSupport.close(controller);

        // the next opening lists it among the picked cities
        ARouter.getInstance().build("/news/activity/CityPickerActivity").withBoolean("isChannelMode", true)
                .withParcelable("KEY_DATA", NewsTestSupport.channel("bendi_xuanzhou")).navigation(app);
        ActivityController<CityPickerActivity> again = NewsTestSupport.startNext(app);
        View history = again.get().findViewById(R.id.rcy_history);
        // The history fills in asynchronously, so this waits (up to 1200 rounds of 25 ms) instead
        // of asserting at once.
        NewsTestSupport.waitFor(() -> MediaTests.find(history, "郎溪县") != null);
        NewsTestSupport.close(again);
    }
}
