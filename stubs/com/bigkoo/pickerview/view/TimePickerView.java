// Stand-in for Android-PickerView (not served here): a bottom panel with year/month/day/hour/minute/second wheels (those the type flags show), reporting the date on submit.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView implements View.OnClickListener {
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
        View view = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, contentContainer);
        if (pickerOptions.customListener != null) pickerOptions.customListener.customLayout(view);
        PickerTopBar.bind(this, view, pickerOptions);
        View picker = findViewById(R.id.timepicker);
        picker.setBackgroundColor(pickerOptions.bgColorWheel);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        // The day wheel always lists 1 to 31 here, whatever the month, and submit clamps the day
        // instead (31 in a 30-day month gives the 30th); the library's time picker resizes the day
        // wheel to the chosen year and month.
        int[][] ranges = {{START_YEAR, END_YEAR}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            wheels[i] = picker.findViewById(ids[i]);
            List<Integer> values = new ArrayList<>();
            for (int v = ranges[i][0]; v <= ranges[i][1]; v++) values.add(v);
            wheels[i].setAdapter(new ArrayWheelAdapter<>(values));
            wheels[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
        }
        PickerTopBar.style(pickerOptions, wheels);
        setDate(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
        setOutSideCancelable(pickerOptions.cancelable);
    }

    public void setDate(Calendar date) {
        int[] values = {date.get(Calendar.YEAR) - START_YEAR, date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH) - 1,
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) wheels[i].setCurrentItem(values[i]);
    }

    @Override
    public void onClick(View v) {
        if ("submit".equals(v.getTag()) && mPickerOptions.timeSelectListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(Calendar.YEAR, START_YEAR + wheels[0].getCurrentItem());
            c.set(Calendar.MONTH, wheels[1].getCurrentItem());
            int day = Math.min(wheels[2].getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            c.set(Calendar.DAY_OF_MONTH, day);
            c.set(Calendar.HOUR_OF_DAY, wheels[3].getCurrentItem());
            c.set(Calendar.MINUTE, wheels[4].getCurrentItem());
            c.set(Calendar.SECOND, wheels[5].getCurrentItem());
            mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), v);
        }
        dismiss();
    }
}
