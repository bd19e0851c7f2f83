/*
 * Routes a view click to the city picker: code 0 exits the activity, and any other code clears the
 * search text.
 */
package com.dravator.basic.news.activity;

import android.view.View;

public final class CityPickerClickListener implements View.OnClickListener {
    public final int code;
    public final CityPickerActivity activity;

    public CityPickerClickListener(CityPickerActivity activity, int code) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.code) {
            case 0:
                activity.exitActivity(v);
                break;
            // Every code other than 0 lands here, so a new code needs its own case.
            default:
                activity.clearSearchText(v);
                break;
        }
    }
}
