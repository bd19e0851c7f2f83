/*
 * Receives the XXPermissions result on return from the settings page and rechecks every requested
 * permission itself instead of relying on which callback fired. The outcome goes to the request's
 * OnPermissionCallback, with true as the second argument. When that callback is null, both methods
 * return at once.
 */
package com.dravator.basic.common.utils;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Told on return from the settings page: reports to the request's callback whether the requested
 * permissions are now all granted.
 */
public class PermissionSettingsPageCallback implements OnPermissionPageCallback {
    public final Activity activity;
    public final OnPermissionCallback callback;
    public final PermissionInterceptor interceptor;
    public final List<String> requestedPermissions;

    public PermissionSettingsPageCallback(Activity activity, OnPermissionCallback callback, PermissionInterceptor interceptor, List<String> requestedPermissions) {
        this.activity = activity;
        this.callback = callback;
        this.interceptor = interceptor;
        this.requestedPermissions = requestedPermissions;
    }

    @Override
    public void onGranted() {
        if (callback == null) {
            return;
        }
        // Even after onGranted fires, a partial grant is sent on to onDenied, so the callback
        // receives exactly the permissions still missing.
        if (XXPermissions.isGranted(activity, requestedPermissions)) {
            callback.onGranted(requestedPermissions, true);
        } else {
            onDenied();
        }
    }

    @Override
    public void onDenied() {
        if (callback == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // For requested [CAMERA, LOCATION] with only CAMERA granted, the callback gets [LOCATION].
        for (String permission : requestedPermissions) {
            if (!XXPermissions.isGranted(activity, permission)) {
                denied.add(permission);
            }
        }
        callback.onDenied(denied, true);
    }
}
