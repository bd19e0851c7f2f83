package com.dravator.basic.rft.activity;

import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

/**
 * One object serves both as the program list item listener and as the calendar date listener. Each
 * callback is forwarded to a static handler on RftVodDetailActivity.
 */
public final class RftVodDetailCallbacks implements OnDateSelectedListener, BaseRecyclerAdapter.OnItemClickListener {
    public final RftVodDetailActivity activity;

    public RftVodDetailCallbacks(RftVodDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.dravator.basic.core.adapter.BaseRecyclerAdapter.OnItemClickListener
    public void itemClick(int i, Object obj, View view) {
        RftVodDetailActivity.handleProgramItemClick(this.activity, i, obj, view);
    }

    @Override // com.prolificinteractive.materialcalendarview.OnDateSelectedListener
    public void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean z) {
        RftVodDetailActivity.handleDateSelected(this.activity, materialCalendarView, calendarDay, z);
    }
}
