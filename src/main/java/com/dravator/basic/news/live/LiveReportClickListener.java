/*
 * Handles taps on two close controls with one class: the back control of the picture viewer and
 * the cancel text of the activity panel. The mode constant decides how the untyped target is cast.
 */
package com.dravator.basic.news.live;

import android.view.View;

public final class LiveReportClickListener implements View.OnClickListener {

    public static final int BACK = 0,ACTIVITY_PANEL = 1;

    public final int mode;

    public final Object target;

    public LiveReportClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Only BACK goes to the picture viewer, and any other mode, not just ACTIVITY_PANEL, casts
        // the target to the panel and dismisses it.
        switch (mode) {
            case BACK:
                ((LiveReportPictureActivity) target).handleBackClick(v);
                break;
            default:
                ((NewsLiveActivityFragment) target).dismiss();
                break;
        }
    }
}
