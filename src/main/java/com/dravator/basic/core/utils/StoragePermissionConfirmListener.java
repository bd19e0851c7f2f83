/*
 * Handles the buttons of the popup that PermissionsUtils.requestPermissions opens for ungranted
 * storage permissions. Confirm dismisses the shared popup, opens this app's system details page,
 * then calls permissionSetting, the reverse of the order in OtherPermissionConfirmListener. Cancel
 * dismisses the popup and reports permissionDenied(false).
 */
package com.dravator.basic.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dravator.basic.core.widget.ConfirmPopTitleView;

class StoragePermissionConfirmListener implements ConfirmPopTitleView.OnConfirmClickListener {
    public final Activity activity;
    public final PermissionsUtils.IPermissionListener listener;

    public StoragePermissionConfirmListener(PermissionsUtils.IPermissionListener iPermissionListener, Activity activity) {
        this.listener = iPermissionListener;
        this.activity = activity;
    }

    @Override
    final public void onConfirm() {
        // Dismisses whichever popup the static field holds at click time.
        PermissionsUtils.confirmPopup.dismiss();
        Activity activity = this.activity;
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        activity.startActivity(intent);
        this.listener.permissionSetting();
    }

    @Override
    final public void onCancel() {
        PermissionsUtils.confirmPopup.dismiss();
        this.listener.permissionDenied(false);
    }
}
