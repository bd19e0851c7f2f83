package com.dravator.basic.me.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.me.R;

/**
 * Mode 0 opens street selection and any other mode opens department selection. Both use the same
 * activity path and request code 1, and differ only in template and title.
 */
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
                BindStreetOrDeptDialog bindStreetOrDeptDialog = this.dialog;
                // getClass() throws NullPointerException on a null dialog before any navigation
                // starts.
                bindStreetOrDeptDialog.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("KEY_ID", this.id);
                bundle.putString("KEY_TEMPLATE", "TCOM018");
                bundle.putString("KEY_TITLE", this.context.getString(R.string.select_street));
                // The cast throws ClassCastException unless context is an Activity.
                ARouterUtils.startActivityForResultWithPath((Activity) this.context, "/me/activity/BindingStreetActivity", bundle, 1);
                // Dismissal comes after navigation, so a failed cast leaves the dialog open.
                bindStreetOrDeptDialog.dismiss();
                return;
            default:
                BindStreetOrDeptDialog bindStreetOrDeptDialog2 = this.dialog;
                bindStreetOrDeptDialog2.getClass();
                Bundle bundle2 = new Bundle();
                bundle2.putString("KEY_ID", this.id);
                bundle2.putString("KEY_TITLE", this.context.getString(R.string.select_dept));
                bundle2.putString("KEY_TEMPLATE", "TCOM019");
                ARouterUtils.startActivityForResultWithPath((Activity) this.context, "/me/activity/BindingStreetActivity", bundle2, 1);
                bindStreetOrDeptDialog2.dismiss();
                return;
        }
    }
}
