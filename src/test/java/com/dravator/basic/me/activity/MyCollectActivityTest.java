/*
 * Checks the collections screen in two tests; each binds the service, signs in, adds one
 * collection through the shared Retrofit instance, then opens MyCollectActivity and waits for the
 * collected title. The first adds a news item and checks its row's layout; the second adds a media
 * account's content and switches the pager to its second page before waiting.
 */
package com.dravator.basic.me.activity;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.shows;
import static com.dravator.basic.me.UserCentreTesting.signIn;
import static com.dravator.basic.me.UserCentreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.me.R;
import com.dravator.basic.subscribe.MediaTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * My collections list what the user collected on the news detail, and on the second tab the media
 * accounts' contents.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @Test
    public void collectedNewsIsListed() throws Exception {
        bindLogicService();
        signIn("13800000003");
        AddCollectParams collect = new AddCollectParams();
        collect.setContentId("10003");
        collect.setContentType(1);
        // A status of 200 is asserted here, so a failed add stops the test at this line rather
        // than surfacing later as a timeout in the wait.
        assertEquals(200, RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .addCollect(collect.getMapNotNull()).execute().body().status);

        ActivityController<MyCollectActivity> controller = Robolectric.buildActivity(MyCollectActivity.class).setup();
        waitFor(() -> shows(controller.get(), "宣纸文化园举办非遗技艺展示周"));
        // the row's date sits under its title
        View row = (View) MediaTests.find(controller.get().getWindow().getDecorView(), "宣纸文化园举办非遗技艺展示周").getParent();
        assertTrue(row.findViewById(R.id.date_tv).getTop() >= row.findViewById(R.id.content_tv).getBottom());
        controller.destroy();
    }

    @Test
    public void collectedMediaContentIsListed() throws Exception {
        bindLogicService();
        signIn("13800000002");
        MediaAddCollectParams collect = new MediaAddCollectParams();
        collect.setContentId("35204");
        collect.setMediaId("35102");
        assertEquals(200, RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                .mediaAddCollect(collect.getMapNotNull()).execute().body().status);

        ActivityController<MyCollectActivity> controller = Robolectric.buildActivity(MyCollectActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> shows(controller.get(), "宣城日报：宣纸技艺代代相传"));
        controller.destroy();
    }
}
