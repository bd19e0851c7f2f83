/*
 * Click listener for FindPwdActivity that calls onViewClicked with the clicked view; every branch,
 * including the default, makes the same call, so the type has no effect and the activity must tell
 * clicks apart by the view.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class FindPwdClickListener implements View.OnClickListener {
    public final FindPwdActivity activity;
    // selects which click handler is called
    public final int type;

    public FindPwdClickListener(FindPwdActivity findPwdActivity, int i) {
        this.type = i;
        this.activity = findPwdActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onViewClicked(view);
                return;
            case 1:
                this.activity.onViewClicked(view);
                return;
            default:
                this.activity.onViewClicked(view);
                return;
        }
    }
}
