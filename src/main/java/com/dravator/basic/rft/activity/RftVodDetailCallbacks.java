/*
 * Thin bridge from MaterialCalendarView's OnDateSelectedListener to RftVodDetailActivity. It keeps
 * no state besides the activity reference.
 */
package com.dravator.basic.rft.activity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

/**
 * The calendar date listener of RftVodDetailActivity; each pick is forwarded to the activity's
 * handler.
 */
public final class RftVodDetailCallbacks implements OnDateSelectedListener {
    public final RftVodDetailActivity activity;

    public RftVodDetailCallbacks(RftVodDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.prolificinteractive.materialcalendarview.OnDateSelectedListener
    public void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean selected) {
        // The selected flag is passed through unchanged, so the activity hears about deselected
        // days as well as selected ones.
        this.activity.onCalendarDateSelected(materialCalendarView, calendarDay, selected);
    }
}
