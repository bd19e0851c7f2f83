/*
 * A Robolectric test that hosts the fragment Channel2FragmentUtils builds for a "rili_" channel in
 * a bare FragmentActivity. It waits for the channel's four news items, then calls the fragment's
 * static day handler and waits for the list to shrink to that day's two items, in a fixed order.
 * Finally it taps the fourth child of the date strip and checks the colour and placement of that
 * day's lunar text.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Rect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.utils.Channel2FragmentUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.CalendarWeekAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The news calendar channel ("rili_" code) lists its news, and a day picked in its date strip
 * lists that day's news only.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCalendarFragmentTest {

    @Test
    public void aPickedDayListsItsNews() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment fragment = Channel2FragmentUtils.createFragment(host.get(), NewsTestSupport.channel("rili_xuancheng"));
        // Throws ClassCastException if the channel code does not map to the calendar fragment.
        NewsCalendarFragment calendar = (NewsCalendarFragment) fragment;
        // commitNow attaches the fragment at once, so its view and adapter can start loading
        // before the wait.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar).commitNow();
        NewsTestSupport.waitFor(() -> calendar.adapter != null && calendar.adapter.getData().size() == 4);

        // The static handler is called directly with a built day item and position 0, as a pick in
        // the strip would call it.
        NewsCalendarFragment.onDayItemClicked(calendar, new CalendarWeekAdapter.DayItem(2024, "一", "", 4, 20), 0);
        NewsTestSupport.waitFor(() -> calendar.adapter.getData().size() == 2);
        List<String> ids = new ArrayList<>();
        for (Object item : calendar.adapter.getData()) {
            ids.add(((NewsItemBean) item).getId());
        }
        // The order is checked as well as the ids: 33502 must come before 33501.
        assertEquals(List.of("33502", "33501"), ids);

        // a finger on a day of the week strip: its lunar date reads in white on the coloured card
        RecyclerView strip = calendar.requireView().findViewById(R.id.rv_date);
        UserCentreTesting.tap(host.get(), strip.getChildAt(3));
        // The tap went to child 3 of the strip, while the holder is looked up by adapter position
        // 3.
        CalendarWeekAdapter.CalendarViewHolder day = (CalendarWeekAdapter.CalendarViewHolder) strip.findViewHolderForAdapterPosition(3);
        assertEquals(Color.WHITE, day.lunarView.getCurrentTextColor());
        Rect lunar = new Rect();
        Rect card = new Rect();
        day.lunarView.getGlobalVisibleRect(lunar);
        day.cardView.getGlobalVisibleRect(card);
        // The lunar text's visible rectangle must lie inside the card's, so the white text sits on
        // the coloured card.
        assertTrue(card.contains(lunar));
        NewsTestSupport.close(host);
    }
}
