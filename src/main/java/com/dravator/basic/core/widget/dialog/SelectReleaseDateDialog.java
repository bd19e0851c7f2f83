/*
 * Bottom-anchored dialog with three linked wheels for choosing a year, a month or 不限, and a day or
 * 不限, pre-filled from an optional SearchEvent. The constructor builds all three lists itself, so
 * the initial selection is consistent without going through listeners. After that, choosing a year
 * makes ReleaseYearSelectedListener rebuild the months via buildMonths and notify the month wheel,
 * whose ReleaseMonthSelectedListener rebuilds the days via buildDays. The month and day lists
 * never go past the month and date held in the calendar field. The confirm listener reports the
 * choice through callBack, which must be assigned before confirm has any effect.
 */
package com.dravator.basic.core.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.events.SearchEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class SelectReleaseDateDialog extends AppCompatDialog {

    /**
     * Index 0 is 不限 on the month and day wheels, but on the year wheel it is the newest year,
     * since buildYears adds no 不限 entry.
     */
    public static final int UNLIMITED_INDEX = 0;
    /**
     * Created once with the dialog and used as the present moment by all three build methods;
     * nothing shown here refreshes it.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final WheelView yearWheel, monthWheel, dateWheel;
    public final ImageView cancelButton;
    public final TextView confirmButton;
    /**
     * Left null by the constructor; confirm does nothing until a caller assigns it.
     */
    public ClickCallBack callBack;

    public SelectReleaseDateDialog(Context context, SearchEvent searchEvent) {
        super(context, R.style.SelectReleaseDateDialog);
        getWindow().setContentView(R.layout.eeds_layout_select_release_date);

        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.4f;
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Without a SearchEvent, the wheels start on the newest year, 不限 for the month and a day
        // list holding only 不限.
        List<String> years = buildYears(calendar);
        List<String> months = buildMonths(calendar.get(Calendar.YEAR));
        List<String> dates = Arrays.asList("不限");
        int initYearIndex = UNLIMITED_INDEX;
        int initMonthIndex = UNLIMITED_INDEX;
        int initDateIndex = UNLIMITED_INDEX;
        if (null != searchEvent) {
            years = buildYears(calendar);
            // getYear() is matched against entries like 2022年; a year not in the list gives -1, so
            // the first and newest year is used instead, and its number drives the month list.
            initYearIndex = years.indexOf(searchEvent.getYear() + "年");
            int selectedYear = searchEvent.getYear();
            if (initYearIndex == -1) {
                initYearIndex = UNLIMITED_INDEX;
                selectedYear = Integer.parseInt(years.get(UNLIMITED_INDEX).replace("年", ""));
            }
            months = buildMonths(selectedYear);
            // A month of 0 gives 0月, which is never in the list, so the wheel starts on 不限.
            initMonthIndex = months.indexOf(searchEvent.getMonth() + "月");
            if (initMonthIndex == -1) initMonthIndex = UNLIMITED_INDEX;
            // Days are built only for a real month; otherwise the day wheel keeps just 不限, as
            // ReleaseMonthSelectedListener does for 不限.
            if (searchEvent.getMonth() > 0) {
                dates = buildDays(selectedYear, searchEvent.getMonth());
                initDateIndex = dates.indexOf(searchEvent.getDay() + "日");
                if (initDateIndex == -1) initDateIndex = UNLIMITED_INDEX;
            }
        }

        this.yearWheel = findViewById(R.id.wv_year);
        this.yearWheel.setItemsVisibleCount(5);
        this.yearWheel.setTextSize(16f);
        this.yearWheel.setLineSpacingMultiplier(3f);
        this.yearWheel.setCyclic(false);
        this.yearWheel.setDividerColor(getContext().getResources().getColor(R.color.wheel_view_divider_color));
        this.yearWheel.setAdapter(new ArrayWheelAdapter<>(years));
        this.yearWheel.setCurrentItem(initYearIndex);
        this.yearWheel.setOnItemSelectedListener(new ReleaseYearSelectedListener(this));

        this.monthWheel = findViewById(R.id.wv_month);
        this.monthWheel.setItemsVisibleCount(5);
        this.monthWheel.setTextSize(16f);
        this.monthWheel.setLineSpacingMultiplier(3f);
        this.monthWheel.setCyclic(false);
        this.monthWheel.setDividerColor(getContext().getResources().getColor(R.color.wheel_view_divider_color));
        this.monthWheel.setAdapter(new ArrayWheelAdapter<>(months));
        this.monthWheel.setCurrentItem(initMonthIndex);
        this.monthWheel.setOnItemSelectedListener(new ReleaseMonthSelectedListener(this));

        this.dateWheel = findViewById(R.id.wv_date);
        this.dateWheel.setItemsVisibleCount(5);
        this.dateWheel.setTextSize(16f);
        this.dateWheel.setLineSpacingMultiplier(3f);
        this.dateWheel.setCyclic(false);
        this.dateWheel.setDividerColor(getContext().getResources().getColor(R.color.wheel_view_divider_color));
        this.dateWheel.setAdapter(new ArrayWheelAdapter<>(dates));
        this.dateWheel.setCurrentItem(initDateIndex);
        this.dateWheel.setOnItemSelectedListener(new ReleaseDaySelectedListener());

        this.confirmButton = findViewById(R.id.tv_confirm);
        this.confirmButton.setOnClickListener(new ReleaseDateConfirmClickListener(this));

        this.cancelButton = findViewById(R.id.iv_cancel);
        this.cancelButton.setOnClickListener(new ReleaseDateCancelClickListener(this));
    }

    /**
     * Returns the years newest first, down to 2020 inclusive, each with the suffix 年. The start
     * year is the first of originCalendar's year, the dialog calendar's year, or 2023 that is
     * above 2020. For example, a year of 2019 in both calendars gives 2023年, 2022年, 2021年 and
     * 2020年.
     */
    public final ArrayList<String> buildYears(Calendar originCalendar) {
        int startYear = originCalendar.get(Calendar.YEAR);
        if (startYear <= 2020) startYear = calendar.get(Calendar.YEAR);
        if (startYear <= 2020) startYear = 2023;
        int endYear = 2020;

        ArrayList<String> years = new ArrayList<>();
        for (int year = startYear; year >= endYear; year--) {
            years.add(year + "年");
        }
        return years;
    }

    /**
     * Returns 不限 followed by months newest first, each with the suffix 月. For the calendar's
     * current year the list starts at the current month, so in March it is 不限, 3月, 2月, 1月; any
     * other year gets 12月 down to 1月, thirteen entries in all.
     */
    public final ArrayList<String> buildMonths(int startYear) {
        ArrayList<String> months = new ArrayList<>();
        months.add("不限");
        int startMonth = 12;
        int endMonth = 1;
        if (startYear == calendar.get(Calendar.YEAR)) startMonth = calendar.get(Calendar.MONTH) + 1;
        for (int month = startMonth; month >= endMonth; month--) {
            months.add(month + "月");
        }
        return months;
    }

    /**
     * month is 1-based, as parsed from 月 text; the result is 不限 followed by days from the month's
     * last day, or today's date in the current month, down to 1日.
     */
    public final ArrayList<String> buildDays(int year, int month) {
        // Negative months become 0, which the set call below turns into the last day of the
        // previous December, so 31 days are listed.
        if (month < 0) month = 0;
        ArrayList<String> days = new ArrayList<>();
        days.add("不限");

        Calendar calendarTemp = Calendar.getInstance();
        // Day 0 of Calendar month index month is the last day of the month before it, which is the
        // 1-based month passed in: for year 2020 and month 2 this lands on the end of February,
        // and getActualMaximum returns 29.
        calendarTemp.set(year, month, 0);
        int maxDate = calendarTemp.getActualMaximum(Calendar.DAY_OF_MONTH);

        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, hence the +1 when comparing it with the 1-based month below.
        int currentMonth = calendar.get(Calendar.MONTH);

        int endDate = 1;
        // In the calendar's current month the list stops at today's date, so on the 15th it runs
        // 不限, 15日 down to 1日.
        if (year == currentYear && month == currentMonth + 1) maxDate = calendar.get(Calendar.DATE);
        for (int date = maxDate; date >= endDate; date--) {
            days.add(date + "日");
        }
        return days;
    }

    /**
     * Receives the confirmed selection; month and day are 0 when 不限 was chosen and 1-based
     * otherwise.
     */
    public interface ClickCallBack {

        void onDateSelected(int year, int month, int day);
    }
}
