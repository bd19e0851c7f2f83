package com.dravator.basic.me.activity;

import android.content.DialogInterface;

import net.dravator.topics.activity.CreateDynamicsActivity;
import net.dravator.topics.activity.ReleaseActivity;

/**
 * One dismiss listener shared by several activities. The type passed in picks the activity whose
 * static handler receives the dialog.
 */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    // selects which activity's dismiss handler is called
    public final int type;

    public ActivityDismissListener(int i) {
        this.type = i;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                FeedBackActivity.onLoadingDialogDismiss(dialogInterface);
                return;
            case 1:
                ModifyInfoActivity.onDialogCancel(dialogInterface);
                return;
            case 2:
                SettingActivity.onDialogDismiss(dialogInterface);
                return;
            case 3:
                CreateDynamicsActivity.onLoadingDismiss(dialogInterface);
                return;
            // Any type other than 0 to 3 lands here, so an unexpected value reaches
            // ReleaseActivity without any error.
            default:
                ReleaseActivity.onLoadingDismiss(dialogInterface);
                return;
        }
    }
}
