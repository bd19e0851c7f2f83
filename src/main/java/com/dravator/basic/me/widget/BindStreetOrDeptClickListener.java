/*
 * Handles a click in the street-or-department binding dialog by opening the binding screen at
 * "/me/activity/BindingStreetActivity" for a result with request code 1, then dismissing the
 * dialog. The mode fixed at construction picks the variant: 0 sends the street template and title,
 * and any other value sends the department ones. In both cases the stored id is forwarded under
 * KEY_ID.
 */
package com.dravator.basic.me.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.me.R;

public final class BindStreetOrDeptClickListener implements View.OnClickListener {
    public final int mode;
    public final BindStreetOrDeptDialog dialog;
    public final String id;
    public final Context context;

    public BindStreetOrDeptClickListener(BindStreetOrDeptDialog bindStreetOrDeptDialog, String id, Context context, int mode) {
        this.mode = mode;
        this.dialog = bindStreetOrDeptDialog;
        this.id = id;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BindStreetOrDeptDialog streetDialog = this.dialog;
                streetDialog.getClass();
                Bundle streetArgs = new Bundle();
                streetArgs.putString("KEY_ID", this.id);
                streetArgs.putString("KEY_TEMPLATE", "TCOM018");
                streetArgs.putString("KEY_TITLE", this.context.getString(R.string.select_street));
                // The cast means the context passed to the constructor must be an Activity, or
                // this line throws ClassCastException.
                ARouterUtils.startActivityForResultWithPath((Activity) this.context, "/me/activity/BindingStreetActivity", streetArgs, 1);
                // The dialog is dismissed only after the navigation call has been made.
                streetDialog.dismiss();
                return;
            default:
                BindStreetOrDeptDialog deptDialog = this.dialog;
                deptDialog.getClass();
                Bundle deptArgs = new Bundle();
                deptArgs.putString("KEY_ID", this.id);
                deptArgs.putString("KEY_TITLE", this.context.getString(R.string.select_dept));
                deptArgs.putString("KEY_TEMPLATE", "TCOM019");
                // Same path and request code as mode 0; only KEY_TEMPLATE and KEY_TITLE differ
                // between the two branches.
                ARouterUtils.startActivityForResultWithPath((Activity) this.context, "/me/activity/BindingStreetActivity", deptArgs, 1);
                deptDialog.dismiss();
                return;
        }
    }
}
