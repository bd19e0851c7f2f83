/*
 * Confirm handler for the release-date dialog. It reads the selected text of the year, month and
 * day wheels, strips their 年, 月 and 日 suffixes, turns 不限 into 0, passes the three numbers to the
 * dialog's callBack and then closes the dialog. When no callBack is set, the click does nothing
 * and the dialog stays open.
 */
package com.dravator.basic.core.widget.dialog;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

class ReleaseDateConfirmClickListener implements View.OnClickListener {
    public final SelectReleaseDateDialog dialog;

    public ReleaseDateConfirmClickListener(SelectReleaseDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SelectReleaseDateDialog dialog = this.dialog;
        if (dialog.callBack != null) {
            // Items look like 2022年 or 不限; removing the suffix leaves either the number or 不限.
            String year = dialog.yearWheel.getAdapter().getItem(dialog.yearWheel.getCurrentItem()).toString().replace("年", "");
            String month = dialog.monthWheel.getAdapter().getItem(dialog.monthWheel.getCurrentItem()).toString().replace("月", "");
            String date = dialog.dateWheel.getAdapter().getItem(dialog.dateWheel.getCurrentItem()).toString().replace("日", "");
            long time = TimeUtils.string2Date(year, "yyyy").getTime();
            // The year always parses, because buildYears puts no 不限 entry on the year wheel.
            int yearInt = Integer.parseInt(year);
            // 0 stands for 不限 in the callback: 2022年, 3月 and 不限 yield onDateSelected(2022, 3, 0).
            int monthInt = 0;
            if (!month.equals("不限")) {
                monthInt = Integer.parseInt(month);
                time = TimeUtils.string2Date(year + "-" + month, "yyyy-MM").getTime();
            }
            int dayInt = 0;
            if (!date.equals("不限")) {
                dayInt = Integer.parseInt(date);
                time = TimeUtils.string2Date(year + "-" + month + "-" + date, "yyyy-MM-dd").getTime();
            }
            TimeUtils.date2String(new Date(time), "yyyy-MM-dd");
            dialog.callBack.onDateSelected(yearInt, monthInt, dayInt);
            dialog.dismiss();
        }
    }
}
