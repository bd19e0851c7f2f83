/*
 * Handles a dialog button press by dismissing the dialog and opening the permission settings
 * screen through XXPermissions for the stored permission list. A PermissionSettingsPageCallback
 * receives the outcome once the user returns.
 */
package com.dravator.basic.common.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;

public final class PermissionInterceptClickListener implements DialogInterface.OnClickListener {
    public final PermissionInterceptor interceptor;
    public final Activity activity;
    public final ArrayList permissions;
    public final OnPermissionCallback callback;
    public final ArrayList requestedPermissions;

    public PermissionInterceptClickListener(PermissionInterceptor permissionInterceptor, Activity activity, ArrayList permissions, OnPermissionCallback onPermissionCallback, ArrayList requestedPermissions) {
        this.interceptor = permissionInterceptor;
        this.activity = activity;
        this.permissions = permissions;
        this.callback = onPermissionCallback;
        this.requestedPermissions = requestedPermissions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // getClass throws NullPointerException when the interceptor is null, so a missing
        // interceptor fails here, before the dialog is dismissed.
        this.interceptor.getClass();
        // The dialog is dismissed before the settings screen starts, so it is not still showing
        // when the user comes back.
        dialogInterface.dismiss();
        // The callback, interceptor and requestedPermissions are carried into the
        // PermissionSettingsPageCallback instance together with the activity.
        XXPermissions.startPermissionActivity(this.activity, this.permissions, new PermissionSettingsPageCallback(this.activity, this.callback, this.interceptor, this.requestedPermissions));
    }
}
