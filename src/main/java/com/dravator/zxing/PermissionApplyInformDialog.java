package com.dravator.zxing;

import android.content.Context;

/** The notice at the top of the scanner that tells why a permission is being asked for. */
public class PermissionApplyInformDialog extends com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog {

    public PermissionApplyInformDialog(Context context, String title, String content) {
        super(context, title, content);
    }
}
