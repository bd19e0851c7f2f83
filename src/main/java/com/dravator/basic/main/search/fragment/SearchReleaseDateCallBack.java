/*
 * Turns a release-date picker selection into a start and end date range in yyyy-MM-dd form and
 * posts it as a SearchEvent on the default EventBus. A month and day of 0 select a whole year, and
 * a day of 0 selects a whole month. The month arrives 1-based, and any range that contains today
 * ends at today.
 */
package com.dravator.basic.main.search.fragment;

import com.blankj.utilcode.util.TimeUtils;
import com.dravator.basic.core.widget.dialog.SelectReleaseDateDialog;
import com.dravator.basic.dao.model.events.SearchEvent;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

class SearchReleaseDateCallBack implements SelectReleaseDateDialog.ClickCallBack {


    @Override
    public void onDateSelected(int year, int month, int day) {
        //时间格式化
        String start ="";
        String end ="";

        Calendar mCalendar = Calendar.getInstance();
        int mYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, which is why the current-month check below compares against
        // mMonth + 1.
        int mMonth = mCalendar.get(Calendar.MONTH);
        if(month==0&&day==0){//年
            // A year Y becomes Y-01-01 through Y-12-31, or through today when Y is the current
            // year.
            start = TimeUtils.date2String(TimeUtils.string2Date(year+"", "yyyy"), "yyyy-MM-dd");
            if(year==mYear){//当前年年份
                end = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            }else {
                end = TimeUtils.date2String(TimeUtils.string2Date(year + "-12-31", "yyyy-MM-dd"), "yyyy-MM-dd");
            }
        }else if(day==0){//月
            start = TimeUtils.date2String(TimeUtils.string2Date(year+"-"+(month), "yyyy-MM"), "yyyy-MM-dd");
            if(year==mYear&&month==mMonth+1){//当前月
                end = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            }else {
                Calendar endMonth = Calendar.getInstance();
                // set() reads month as 0-based, so the calendar lands on the following month. Day
                // 0 then rolls back to the last day of the chosen month: month 2 lands on the last
                // day of February, and getActualMaximum returns 28 or 29.
                endMonth.set(year, month , 0);//月份，默认从0开始计数，且获取最新时间为月份为-1的时间
                int day2 = endMonth.getActualMaximum(Calendar.DAY_OF_MONTH);//月份天数

                end = TimeUtils.date2String(TimeUtils.string2Date(year + "-" + month + "-" + day2, "yyyy-MM-dd"), "yyyy-MM-dd");
            }

        }
        else{//日
            Calendar startTime = Calendar.getInstance();
            // month - 1 converts to Calendar's 0-based month; start and end are the same single
            // day.
            startTime.set(year, month-1 , day);
            start = TimeUtils.date2String(startTime.getTime(), "yyyy-MM-dd");
            end = TimeUtils.date2String(startTime.getTime(), "yyyy-MM-dd");
        }

        // The raw year, month and day values are stored on the event along with the formatted
        // range.
        SearchEvent searchEvent  = new SearchEvent(start, end);
        searchEvent.setYear(year);
        searchEvent.setMonth(month);
        searchEvent.setDay(day);

        EventBus.getDefault().post(searchEvent);
    }
}
