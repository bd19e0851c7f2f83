package com.dravator.basic.common.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import java.util.ArrayList;

/**
 * Dismisses the rationale dialog, then passes a copy of the permission list to
 * PermissionFragment.launch. Later changes to the stored list do not reach that request.
 */
public final class PermissionRationaleClickListener implements DialogInterface.OnClickListener {
    public final PermissionInterceptor interceptor;
    public final Activity activity;
    public final ArrayList permissions;
    public final OnPermissionCallback callback;

    public PermissionRationaleClickListener(Activity activity, OnPermissionCallback onPermissionCallback, PermissionInterceptor permissionInterceptor, ArrayList arrayList) {
        this.interceptor = permissionInterceptor;
        this.activity = activity;
        this.permissions = arrayList;
        this.callback = onPermissionCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Throws NullPointerException right away if the interceptor is null.
        this.interceptor.getClass();
        dialogInterface.dismiss();
        PermissionFragment.launch(this.activity, new ArrayList(this.permissions), this.interceptor, this.callback);
    }
}
