/*
 * Keeps the day wheel in step with the month wheel. Whenever a month is chosen, it replaces the
 * day list and resets the day wheel to its first entry, 不限. For 不限 the days shrink to just 不限; for
 * a real month they come from buildDays, with the year taken from the year wheel's current item.
 */
package com.dravator.basic.core.widget.dialog;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Arrays;

class ReleaseMonthSelectedListener implements OnItemSelectedListener {
    public final SelectReleaseDateDialog dialog;

    public ReleaseMonthSelectedListener(SelectReleaseDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(int i) {
        SelectReleaseDateDialog dialog = this.dialog;
        String monthText = dialog.monthWheel.getAdapter().getItem(i).toString();
        if (monthText.equals("不限")) {
            dialog.dateWheel.setAdapter(new ArrayWheelAdapter(Arrays.asList(new String[]{"不限"})));
        } else {
            // The month number is 1-based as parsed from text like 2月, which is what buildDays
            // expects; 2月 of 2020 gives 不限 plus 29 days.
            dialog.dateWheel.setAdapter(new ArrayWheelAdapter(dialog.buildDays(Integer.parseInt(dialog.yearWheel.getAdapter().getItem(dialog.yearWheel.getCurrentItem()).toString().replace("年", "")), Integer.parseInt(monthText.replace("月", "")))));
        }
        // Index 0 is 不限 in both branches, and the call below notifies the day wheel's listener,
        // the empty ReleaseDaySelectedListener.
        dialog.dateWheel.setCurrentItem(0);
        dialog.dateWheel.onItemSelected();
    }
}
