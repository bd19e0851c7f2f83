package com.dravator.client;

import android.content.Context;

import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog;

/**
 * The notice shown while a page's location permission is asked for.
 */
public class PermissionDialog extends PermissionApplyInformDialog {
    public PermissionDialog(Context context) {
        super(context, context.getString(R.string.client_location_permission_title),
                context.getString(R.string.client_location_permission_content));
    }
}
