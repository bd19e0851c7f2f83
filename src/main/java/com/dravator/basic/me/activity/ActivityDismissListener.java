/*
 * Routes a dialog's dismiss callback to a static handler picked by the constructor's int: 1 goes
 * to ModifyInfoActivity and 2 goes to SettingActivity.
 */
package com.dravator.basic.me.activity;

import android.content.DialogInterface;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    // selects which activity's dismiss handler is called
    public final int type;

    public ActivityDismissListener(int i) {
        this.type = i;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Any other value falls through the switch, so the dismiss is ignored.
        switch (this.type) {
            case 1:
                ModifyInfoActivity.onDialogCancel(dialogInterface);
                return;
            case 2:
                SettingActivity.onDialogDismiss(dialogInterface);
                return;
        }
    }
}
