/*
 * Passes clicks to IdCardLastFourVerifyActivity's static handlers, handing over the stored
 * activity explicitly: type 0 runs the back handler, and every other type runs verification.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class IdCardLastFourVerifyClickListener implements View.OnClickListener {
    public final IdCardLastFourVerifyActivity activity;
    // selects which click handler is called
    public final int type;

    public IdCardLastFourVerifyClickListener(IdCardLastFourVerifyActivity idCardLastFourVerifyActivity, int i) {
        this.type = i;
        this.activity = idCardLastFourVerifyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                IdCardLastFourVerifyActivity.onBackClick(this.activity, view);
                return;
            // Any type but 0 verifies, so an unexpected value starts verification rather than
            // doing nothing.
            default:
                IdCardLastFourVerifyActivity.onVerifyClick(this.activity, view);
                return;
        }
    }
}
