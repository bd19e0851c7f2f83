/*
 * Routes VerifyNameActivity clicks by caseIndex. 0 goes back, and any other value runs the verify
 * click.
 */
package com.altetro.android.ui.account;

import android.view.View;

public final class VerifyNameClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final VerifyNameActivity activity;

    public VerifyNameClickListener(VerifyNameActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseIndex) {
            case 0:
                this.activity.onBackClick(v);
                return;

            // Because this is a default branch, an unexpected index also submits verification
            // instead of being ignored.
            default:
                this.activity.onVerifyClick(v);
        }
    }
}
