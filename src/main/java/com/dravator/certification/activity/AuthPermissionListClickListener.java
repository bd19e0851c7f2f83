package com.dravator.certification.activity;

import android.view.View;

/**
 * Routes a click to the activity's click handlers by the index it was built with, and
 * holds the activity while the view keeps it.
 */
public final class AuthPermissionListClickListener implements View.OnClickListener {
    public final int clickIndex;
    public final AuthPermissionListActivity activity;

    public AuthPermissionListClickListener(final AuthPermissionListActivity activity,
                                           final int clickIndex) {
        this.clickIndex = clickIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Index 0 is back and 1 is submit. Every other index is treated as the dialog confirm, so
        // an unexpected index confirms.
        switch (clickIndex) {
            case 0:
                activity.onBackClick(view);
                break;
            case 1:
                activity.onSubmitClick(view);
                break;
            default:
                activity.onDialogConfirm(view);
                break;
        }
    }
}
