/*
 * Click listener for LightHouseActivity's two buttons that calls its static handlers with the
 * stored activity and the view: type 0 is the left button, and any other type is the right button.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class LightHouseClickListener implements View.OnClickListener {
    public final LightHouseActivity activity;
    // selects which click handler is called
    public final int type;

    public LightHouseClickListener(LightHouseActivity lightHouseActivity, int i) {
        this.type = i;
        this.activity = lightHouseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LightHouseActivity.onLeftBtnClick(this.activity, view);
                return;
            default:
                LightHouseActivity.onRightBtnClick(this.activity, view);
                return;
        }
    }
}
