package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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
        ARouter.getInstance().build("/news/activity/CityPickerActivity").withBoolean("isChannelMode", true)
                .withParcelable("KEY_DATA", NewsTestSupport.channel("bendi_xuanzhou")).navigation(app);
        ActivityController<CityPickerActivity> controller = NewsTestSupport.startNext(app);
        ViewGroup tree = controller.get().findViewById(R.id.ll_tree_container);
        NewsTestSupport.waitFor(() -> MediaTests.find(tree, "郎溪县") != null);
        assertNotNull(MediaTests.find(tree, "广德市"));

        View city = MediaTests.find(tree, "郎溪县");
        while (!city.hasOnClickListeners()) {
            city = (View) city.getParent();
        }
        city.performClick();
        assertEquals(1, shadowOf(controller.get()).getResultCode());
        Intent result = shadowOf(controller.get()).getResultIntent();
        assertEquals("2102", result.<ChannelBean>getParcelableExtra("KEY_DATA").getId());
        NewsTestSupport.close(controller);

        // the next opening lists it among the picked cities
        ARouter.getInstance().build("/news/activity/CityPickerActivity").withBoolean("isChannelMode", true)
                .withParcelable("KEY_DATA", NewsTestSupport.channel("bendi_xuanzhou")).navigation(app);
        ActivityController<CityPickerActivity> again = NewsTestSupport.startNext(app);
        View history = again.get().findViewById(R.id.rcy_history);
        NewsTestSupport.waitFor(() -> MediaTests.find(history, "郎溪县") != null);
        NewsTestSupport.close(again);
    }
}
