package com.dravator.basic.me.activity;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.routeFromThisApplication;
import static com.dravator.basic.me.UserCentreTesting.shows;
import static com.dravator.basic.me.UserCentreTesting.tapRow;
import static com.dravator.basic.me.UserCentreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Messages: the pushed messages are listed, newest first, and an in-app notice opens its detail
 * page.
 */
@RunWith(RobolectricTestRunner.class)
public class PushListActivityTest {

    @Test
    public void aPushedNoticeOpensItsDetail() throws Exception {
        bindLogicService();
        routeFromThisApplication();
        ActivityController<PushListActivity> controller = Robolectric.buildActivity(PushListActivity.class).setup();
        PushListActivity page = controller.get();
        waitFor(() -> shows(page, "系统通知"));
        RecyclerView list = page.findViewById(com.dravator.basic.core.R.id.recyclerView);
        tapRow(list, "系统通知");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(PushDetailActivity.class.getName(), next[0].getComponent().getClassName());
        controller.destroy();
    }
}
