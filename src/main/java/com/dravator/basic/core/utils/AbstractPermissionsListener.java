package com.dravator.basic.core.utils;

/**
 * A permission listener that needs only the outcomes it overrides: onSuccess when granted,
 * onFailure when refused; going to the settings page is ignored.
 */
public abstract class AbstractPermissionsListener implements PermissionsUtils.IPermissionListener {

    /** The permissions are granted; permissions is empty when the granting path does not name them. */
    public void onSuccess(String[] permissions) {
    }

    /** The permissions were refused. */
    public void onFailure(boolean shouldShowRequestPermissionRationale) {
    }

    @Override
    public final void permissionGranted() {
        onSuccess(new String[0]);
    }

    @Override
    public final void permissionDenied(boolean shouldShowRequestPermissionRationale) {
        onFailure(shouldShowRequestPermissionRationale);
    }
}
