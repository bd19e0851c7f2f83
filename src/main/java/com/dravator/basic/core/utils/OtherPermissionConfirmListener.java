/*
 * Handles the buttons of the settings popup that PermissionsUtils.requestPermissions opens for an
 * ungranted non-storage permission. Confirm dismisses the popup, calls permissionSetting on the
 * listener, then opens this app's system details page so the permission can be granted there.
 * Cancel dismisses the popup and reports permissionDenied(false).
 */
package com.dravator.basic.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dravator.basic.core.widget.ConfirmPopTitleView;

class OtherPermissionConfirmListener implements ConfirmPopTitleView.OnConfirmClickListener {
    public final Activity activity;
    public final PermissionsUtils.IPermissionListener listener;

    public OtherPermissionConfirmListener(PermissionsUtils.IPermissionListener iPermissionListener, Activity activity) {
        this.listener = iPermissionListener;
        this.activity = activity;
    }

    @Override
    final public void onConfirm() {
        // Dismisses whichever popup the shared static field holds at click time.
        PermissionsUtils.confirmPopup.dismiss();
        this.listener.permissionSetting();
        Activity activity = this.activity;
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        activity.startActivity(intent);
    }

    @Override
    final public void onCancel() {
        PermissionsUtils.confirmPopup.dismiss();
        this.listener.permissionDenied(false);
    }
}
