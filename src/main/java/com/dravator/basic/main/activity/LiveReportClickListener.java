/*
 * Routes LiveReportActivity clicks: selector 0 to the left handler, and anything else to submit.
 */
package com.dravator.basic.main.activity;

import android.view.View;

public final class LiveReportClickListener implements View.OnClickListener {
    public final int selector;
    public final LiveReportActivity activity;

    public LiveReportClickListener(LiveReportActivity liveReportActivity, int i) {
        this.selector = i;
        this.activity = liveReportActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every value except 0 means submit, so listeners built with 1 or 7 behave the same.
        switch (selector) {
            case 0:
                activity.handleLeftClick(view);
                break;
            default:
                activity.handleSubmitClick(view);
                break;
        }
    }
}
