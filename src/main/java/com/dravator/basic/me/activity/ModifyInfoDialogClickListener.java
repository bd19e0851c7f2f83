/*
 * Closes one of ModifyInfoActivity's dialogs through its static handlers, passing the stored
 * CustomDialog and the view: type 0 handles the bind-phone dialog and any other type the auth-code
 * dialog; it holds no activity, only the dialog.
 */
package com.dravator.basic.me.activity;

import android.view.View;

import com.dravator.basic.common.widget.CustomDialog;

public final class ModifyInfoDialogClickListener implements View.OnClickListener {
    // selects which dialog handler is called
    public final int type;
    public final CustomDialog dialog;

    public ModifyInfoDialogClickListener(CustomDialog customDialog, int i) {
        this.type = i;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ModifyInfoActivity.dismissBindPhoneDialog(this.dialog, view);
                return;
            default:
                ModifyInfoActivity.dismissAuthCodeDialog(this.dialog, view);
                return;
        }
    }
}
