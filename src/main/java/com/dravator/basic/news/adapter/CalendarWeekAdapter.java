/*
 * Shows a seven-day strip ending on a given day, each cell holding the weekday character, the day
 * of month and the lunar day, with at most one cell highlighted in the theme colour. resetDays
 * rebuilds the day list. setSelectedDay sets selectedPosition by matching year, month and day, and
 * unselectAll clears it to -1. Each change calls notifyDataSetChanged so every cell rebinds. Taps
 * go to a CalendarDayClickListener given the adapter, holder, day and position.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.ChineseDate;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Week Calendar Adapter
 */
public class CalendarWeekAdapter extends RecyclerView.Adapter<CalendarWeekAdapter.CalendarViewHolder> {

    public final Context context;
    public ArrayList<DayItem> days;
    /**
     * -1 means no day is highlighted; otherwise it is an index into days.
     */
    public int selectedPosition = -1;
    public OnDayClickListener weekListener;

    public CalendarWeekAdapter(Calendar selectedDate, Context context) {
        super();
        this.context = context;
        days = buildWeekDays(selectedDate);
    }

    /**
     * 构建最近一周的数据（从 selectedDate 往前推 6 天，正好 7 天）
     */
    public static ArrayList<DayItem> buildWeekDays(Calendar selectedDate) {
        ArrayList<DayItem> items = new ArrayList<>();

        // Offsets run from -6 to 0, so i = 0 is six days back and i = 6 is the selected day; for
        // example, a selected 10 March gives 4 to 10 March, and Calendar.add carries across month
        // and year bounds.
        for (int i = 0; i < 7; i++) {
            // Cloning keeps the caller's Calendar unchanged.
            Calendar date = (Calendar) selectedDate.clone();
            date.add(Calendar.DAY_OF_MONTH, -(6 - i));
            int year = date.get(Calendar.YEAR);
            // MONTH is zero-based, and setSelectedDay compares it with the same field, so both
            // sides agree.
            int month = date.get(Calendar.MONTH);
            int day = date.get(Calendar.DAY_OF_MONTH);
            int dow = date.get(Calendar.DAY_OF_WEEK);
            String date2 = DateUtils.formatTime(date.getTimeInMillis(),"yyyy-MM-dd");

            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so dow - 1 indexes the array
            // starting at Sunday.
            String weekName = new String[]{"日", "一", "二", "三", "四", "五", "六"}[dow - 1];
            String lunarDay = "";
            // The date goes through a yyyy-MM-dd string and hutool's parser to build the
            // ChineseDate; any failure leaves the lunar text empty rather than breaking the week.
            try {
                ChineseDate cd = new ChineseDate(DateUtil.parse(date2, DatePattern.NORM_DATE_PATTERN));
                lunarDay = cd.getChineseDay();
            } catch (Throwable ignored) {
            }
            items.add(new DayItem(year, weekName, lunarDay, month, day));
        }

        return items;
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_calendar_week, parent, false);
        return new CalendarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder holder, int position) {
        DayItem item = days.get(position);
        holder.weekView.setText(item.weekName);
        holder.dayView.setText(String.valueOf(item.day));
        holder.lunarView.setText(item.lunarDate);
        boolean selected = position == selectedPosition;
        // Colours are set in both states because a recycled holder keeps the previous row's
        // colours.
        holder.dayView.setTextColor(context.getColor(selected ? android.R.color.white : android.R.color.black));
        holder.lunarView.setTextColor(context.getColor(selected ? android.R.color.white : R.color.black_40));
        holder.cardView.setCardBackgroundColor(selected ? AppThemeInstance.getInstance().getAppThemeColor() : Color.TRANSPARENT);
        // A new listener per bind keeps the position it carries in step with the row.
        holder.itemView.setOnClickListener(new CalendarDayClickListener(this, holder, item, position));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Day item
     */
    public static class DayItem {
        public final int year;
        /**
         * Zero-based, as read from Calendar.MONTH.
         */
        public final int month;
        public final int day;
        public final String weekName;   // 星期名称（日/一/二...）
        public final String lunarDate;  // 农历日期

        public DayItem(int year, String weekName, String lunarDate, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.weekName = weekName;
            this.lunarDate = lunarDate;
        }
    }

    /**
     * ViewHolder
     */
    public static class CalendarViewHolder extends RecyclerView.ViewHolder {

        public final MaterialCardView cardView;

        public final TextView weekView;
        public final TextView dayView;
        public final TextView lunarView;

        public CalendarViewHolder(@NonNull View itemView) {
            super(itemView);
            weekView = itemView.findViewById(R.id.tvWeek);
            dayView = itemView.findViewById(R.id.tvDay);
            lunarView = itemView.findViewById(R.id.tvLunar);
            LinearLayout llDay = itemView.findViewById(R.id.llDay);
            cardView = itemView.findViewById(R.id.mcvDay);
        }
    }

    /**
     * Day click callback
     */
    public interface OnDayClickListener {
    }

    /**
     * Shows the week ending on the given day.
     */
    public void resetDays(Calendar selectedDate) {
        // Replacing the list leaves selectedPosition as it was, so the same index stays
        // highlighted in the new week until setSelectedDay or unselectAll runs.
        days = buildWeekDays(selectedDate);
        notifyDataSetChanged();
    }

    /**
     * Highlights the given day, or nothing when it is not in the shown week.
     */
    public void setSelectedDay(Calendar date) {
        // Reset first so a date outside the week leaves nothing highlighted; the seven days are
        // distinct, so at most one index matches.
        selectedPosition = -1;
        for (int i = 0; i < days.size(); i++) {
            DayItem item = days.get(i);
            if (item.year == date.get(Calendar.YEAR) && item.month == date.get(Calendar.MONTH)
                    && item.day == date.get(Calendar.DAY_OF_MONTH)) {
                selectedPosition = i;
            }
        }
        notifyDataSetChanged();
    }

    public void unselectAll() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }
}
