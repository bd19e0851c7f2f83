/*
 * Opens PushListActivity, taps the "系统通知" row through tapRow and captures the activity it starts.
 * That intent is checked to target PushDetailActivity and then used to build the detail, whose
 * title and text are checked for content and layout before its back button closes it.
 */
package com.dravator.basic.me.activity;

import static com.dravator.basic.me.UserCentreTesting.bindLogicService;
import static com.dravator.basic.me.UserCentreTesting.routeFromThisApplication;
import static com.dravator.basic.me.UserCentreTesting.shows;
import static com.dravator.basic.me.UserCentreTesting.tap;
import static com.dravator.basic.me.UserCentreTesting.tapRow;
import static com.dravator.basic.me.UserCentreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.me.R;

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
        // This RecyclerView's id comes from the core module's R, not from this module's.
        RecyclerView list = page.findViewById(com.dravator.basic.core.R.id.recyclerView);
        tapRow(list, "系统通知");
        Intent[] next = new Intent[1];
        // The started intent is kept through a one-element array, since a lambda may only capture
        // effectively final locals.
        waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(PushDetailActivity.class.getName(), next[0].getComponent().getClassName());
        // the notice reads under its title, and the back closes it
        ActivityController<PushDetailActivity> detail = Robolectric.buildActivity(PushDetailActivity.class, next[0]).setup();
        View title = detail.get().findViewById(R.id.tv_title);
        View text = detail.get().findViewById(R.id.tv_detail);
        assertTrue(shows(title, "系统通知") && shows(text, "宣城新闻客户端已更新至新版本，新增积分任务和随手拍功能，欢迎体验。"));
        int[] titleAt = new int[2], textAt = new int[2];
        title.getLocationInWindow(titleAt);
        text.getLocationInWindow(textAt);
        // The text must start at or below the title's bottom and be wider than half the title, so
        // a narrow or overlapping layout fails.
        assertTrue(textAt[1] >= titleAt[1] + title.getHeight() && text.getWidth() > title.getWidth() / 2);
        tap(detail.get(), detail.get().findViewById(R.id.ib_back));
        assertTrue(detail.get().isFinishing());
        detail.destroy();
        controller.destroy();
    }
}
