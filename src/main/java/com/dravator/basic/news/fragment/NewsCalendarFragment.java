/*
 * Shows a channel's news list with a calendar header (month label, date-picker button, show-all
 * button and a week strip) and can narrow the list to one day. Picking a day, from the strip or
 * the picker, updates selectCalendar, writes that day as both start and end date on channelBean,
 * sets isDaysNews and reloads page 1. getData reads isDaysNews so paging keeps the day filter. The
 * show-all button clears the dates and refreshes through the parent's loading. The header views
 * are created in initHeadView and must exist before any date handler runs, because those handlers
 * use tvMonth, ivAll and weekAdapter directly.
 */
package com.dravator.basic.news.fragment;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.CalendarWeekAdapter;

import java.util.Calendar;

/**
 * 日历列表
 */
@Route(path = "/news/fragment/NewsCalendarFragment")
public class NewsCalendarFragment extends NewsFragment {

    private RecyclerView rvDate;
    private ImageView ivAll;
    private ImageView ivCalendar;
    private TextView tvMonth;
    /**
     * The selected day, starting at the current time. The picker and day clicks change it in
     * place, and resetDate replaces it with a new instance.
     */
    private Calendar selectCalendar = Calendar.getInstance();
    private CalendarWeekAdapter weekAdapter;

    /**
     * True while the list is narrowed to one day. It decides whether getData loads by channel date
     * or defers to the parent.
     */
    public boolean isDaysNews = false;

    /**
     * Does nothing without a presenter. When a day filter is active it loads the current channel
     * at the current pageNum, so later pages stay limited to the chosen day.
     */
    @Override
    public void getData() {
        if (null == presenter) {
            return;
        }
        if (!isDaysNews) {
            super.getData();
            return;
        }
        ChannelBean channelBean = getCurrentChannel();
        if (null != channelBean) {
            presenter.loadNewsByChannel(channelBean, pageNum);
        }
    }

    @Override
    public void initHeadView() {
        super.initHeadView();
        // Keeps the header shown when the list is empty, so the calendar stays usable on a day
        // with no news.
        adapter.setHeaderWithEmptyEnable(true);
        // Skips building the header when headView already contains llCalendarContainer, so a
        // repeated call does not add the calendar a second time.
        if (headView != null && headView.findViewById(R.id.llCalendarContainer) == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_header_calender, null);
            LinearLayout container = headView.findViewById(R.id.container);
            // Index 0 puts the calendar above the header's existing content.
            container.addView(view, 0);
            tvMonth = (TextView) headView.findViewById(R.id.tv_month);
            ivCalendar = (ImageView) headView.findViewById(R.id.iv_calendar);
            ivAll = (ImageView) headView.findViewById(R.id.iv_all);
            rvDate = (RecyclerView) headView.findViewById(R.id.rv_date);
            tvMonth.setText(DateUtils.formatTime(selectCalendar.getTimeInMillis(), "yyyy年MM月"));
            ivCalendar.setOnClickListener(new NewsCalendarClickListener(this, 0));
            ivAll.setOnClickListener(new NewsCalendarClickListener(this, 1));

            weekAdapter = new CalendarWeekAdapter(selectCalendar, context);
            weekAdapter.weekListener = new CallbackDispatcher(6, this);
            rvDate.setAdapter(weekAdapter);
        }
    }

    /**
     * Static entry point that forwards to the private handler on the given fragment; the two below
     * do the same for their own handlers.
     */
    public static void onDayItemClicked(NewsCalendarFragment $this, CalendarWeekAdapter.DayItem item, int position) {
        $this.selectDay(item, position);
    }

    public static void onResetDateClicked(NewsCalendarFragment $this, View view) {
        $this.resetDate(view);
    }

    public static void onCalendarClicked(NewsCalendarFragment $this, View view) {
        $this.showDatePicker(view);
    }

    private void showDatePicker(View view) {
        // DatePickerDialog and Calendar both count months from 0, so month passes straight
        // through; picking March gives month 2.
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), (datePicker, year, month, dayOfMonth) -> {
            selectCalendar.set(year, month, dayOfMonth);
            updateCalendar();
        }, selectCalendar.get(Calendar.YEAR), selectCalendar.get(Calendar.MONTH), selectCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Changes only the day and reloads. The month label and week strip are left as they are,
     * unlike updateCalendar.
     */
    private void selectDay(CalendarWeekAdapter.DayItem dayItem, int position) {
        selectCalendar.set(dayItem.year, dayItem.month, dayItem.day);
        updateChannel();
    }

    /**
     * Used after a picker choice, because the new date may fall outside the strip's week. It
     * relabels the month, rebuilds and selects the week, then reloads.
     */
    private void updateCalendar() {
        tvMonth.setText(DateUtils.formatTime(selectCalendar.getTimeInMillis(), "yyyy年MM月"));
        weekAdapter.resetDays(selectCalendar);
        weekAdapter.setSelectedDay(selectCalendar);
        updateChannel();
    }

    /**
     * The same yyyy-MM-dd string becomes start and end date, so the query covers one day.
     * Resetting pageNum, isRefresh and noMoreData makes the result replace the list and allows
     * loading more again. With a null channelBean, isDaysNews is still set but nothing loads.
     */
    private void updateChannel() {
        ivAll.setImageResource(R.drawable.ic_show_all);
        String date = DateUtils.formatTime(selectCalendar.getTimeInMillis(), "yyyy-MM-dd");
        if (null != channelBean) {
            channelBean.setStartDate(date);
            channelBean.setEndDate(date);
        }
        isDaysNews = true;
        pageNum = 1;
        isRefresh = true;
        noMoreData(false);
        if (null != presenter) {
            if (null != channelBean) {
                presenter.loadNewsByChannel(channelBean, pageNum);
            }
        }
    }

    /**
     * Acts only when a start date is set, which means a day filter is active. channelBean must be
     * non-null here. It returns to today, clears the dates and the strip selection, and refreshes
     * with isDaysNews false so the parent's getData path runs.
     */
    private void resetDate(View view) {
        if (!TextUtils.isEmpty(channelBean.getStartDate())) {
            ivAll.setImageResource(R.drawable.ic_show_all_selected);
            selectCalendar = Calendar.getInstance();
            channelBean.setStartDate(null);
            channelBean.setEndDate(null);
            tvMonth.setText(DateUtils.formatTime(selectCalendar.getTimeInMillis(), "yyyy年MM月"));
            weekAdapter.resetDays(selectCalendar);
            weekAdapter.unselectAll();
            isDaysNews = false;
            onRefresh(refreshLayout);
        }
    }

    /**
     * The empty overrides below make this fragment ignore leader-card, frequent-service and
     * sign-in results.
     */
    @Override
    public void handleLeaderCardData(LeaderHomeCardBean result) {

    }

    @Override
    public void showNoContent() {
        showEmptyRecyclerNoData("暂无内容");
    }

    @Override
    public void handleUserFrequentServiceResult(MiniProgramBeanResult bean) {

    }

    @Override
    public void handleSignInActivity(int status, SignInActivityResponse bean, ActivitySignInRuleBean dataBean1) {

    }

    @Override
    public void handleFrequentMiniProgramServicesResult(MiniProgramBeanResult bean) {

    }
}
