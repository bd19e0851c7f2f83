/*
 * Cascades a year choice to the month wheel. It builds that year's months, which stop at the
 * current month for the current year, installs them and selects index 0, which is 不限.
 */
package com.dravator.basic.core.widget.dialog;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;

class ReleaseYearSelectedListener implements OnItemSelectedListener {
    public final SelectReleaseDateDialog dialog;

    public ReleaseYearSelectedListener(SelectReleaseDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(int i) {
        SelectReleaseDateDialog dialog = this.dialog;
        ArrayList months = dialog.buildMonths(Integer.parseInt(dialog.yearWheel.getAdapter().getItem(i).toString().replace("年", "")));
        dialog.monthWheel.setAdapter(new ArrayWheelAdapter(months));
        dialog.monthWheel.setCurrentItem(0);
        // Notifying the month wheel passes index 0 to ReleaseMonthSelectedListener, which then
        // cuts the day wheel down to just 不限.
        dialog.monthWheel.onItemSelected();
    }
}
