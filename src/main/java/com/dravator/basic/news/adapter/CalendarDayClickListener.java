/*
 * Handles a tap on one calendar day cell: it moves the adapter's single selected position to the
 * tapped row and redraws the old and new rows so the highlight follows. It then reports the day to
 * the calendar fragment behind the adapter's week listener.
 */
package com.dravator.basic.news.adapter;

import android.view.View;

import com.dravator.basic.news.fragment.CallbackDispatcher;
import com.dravator.basic.news.fragment.NewsCalendarFragment;

/**
 * 日期点击事件监听实现逻辑
 */
public final class CalendarDayClickListener implements View.OnClickListener {
    public final CalendarWeekAdapter calendarAdapter;

    /**
     * Position captured when the listener was built. The fragment receives this value, while the
     * highlight uses the holder's live adapter position.
     */
    public final int position;

    public final CalendarWeekAdapter.DayItem day;

    public final CalendarWeekAdapter.CalendarViewHolder holder;

    public CalendarDayClickListener(CalendarWeekAdapter calendarAdapter, CalendarWeekAdapter.CalendarViewHolder holder, CalendarWeekAdapter.DayItem day, int position) {
        this.calendarAdapter = calendarAdapter;
        this.holder = holder;
        this.day = day;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // 记录之前点击的位置，以便更新(取消选中效果)
        int lastSelectedPos = calendarAdapter.selectedPosition;
        // 记录当前点击的位置
        calendarAdapter.selectedPosition = holder.getAdapterPosition();
        // 更新
        if (lastSelectedPos != -1) {
            // A previous value of -1 means nothing was selected yet, so only the new row is
            // redrawn.
            calendarAdapter.notifyItemChanged(lastSelectedPos);
        }
        calendarAdapter.notifyItemChanged(calendarAdapter.selectedPosition);
        // 回调
        if (null != calendarAdapter.weekListener)
            NewsCalendarFragment.onDayItemClicked((NewsCalendarFragment) ((CallbackDispatcher) calendarAdapter.weekListener).getTarget(), day, position);
    }
}
