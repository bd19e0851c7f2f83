/*
 * Forwards three widget callbacks to the activity: a calendar date pick, a list item click and a
 * load-more request. Each goes straight to one activity handler with its arguments unchanged, so
 * one instance can be registered on all three sources.
 */
package com.dravator.basic.rft.activity;

import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

public final class RftWithOutLiveListener implements OnDateSelectedListener, BaseRecyclerAdapter.OnItemClickListener, OnLoadMoreListener {
   public final RftWithOutLiveActivity activity;

   public RftWithOutLiveListener(RftWithOutLiveActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
      activity.onCalendarDateSelected(widget, date, selected);
   }

   @Override
   public void itemClick(int position, Object item, View view) {
      activity.onActivityItemClick(position, item, view);
   }

   @Override
   public void onLoadMore() {
      activity.onLoadMoreProgram();
   }
}
