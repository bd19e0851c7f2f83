/*
 * Click listener for RealNameAuthenticationActivity: type 0 calls its no-argument onClick and any
 * other type submits; neither branch passes the clicked view on, so the handlers can't tell which
 * view was tapped.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class RealNameClickListener implements View.OnClickListener {
    public final RealNameAuthenticationActivity activity;
    // selects which click handler is called
    public final int type;

    public RealNameClickListener(RealNameAuthenticationActivity realNameAuthenticationActivity, int i) {
        this.type = i;
        this.activity = realNameAuthenticationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onClick();
                return;
            default:
                this.activity.clickSubmit();
                return;
        }
    }
}
