/*
 * Dialog click listener that dismisses the dialog and then forwards a stored media permission
 * request to its fragment, with the grant and persist flags captured at construction. The button
 * index is not consulted, so the same call runs for whichever button this listener is attached to.
 */
package com.dravator.basic.core.base;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final BaseWebViewFragment owner;
    public final boolean grant;
    public final boolean persist;
    public final PermissionRequest request;
    public final String[] permissions;

    public PermissionDialogClickListener(BaseWebViewFragment baseWebViewFragment$5, boolean grant, boolean persist, PermissionRequest request, String[] permissions) {
        this.owner = baseWebViewFragment$5;
        this.grant = grant;
        this.persist = persist;
        this.request = request;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.dismiss();
        owner.requestMediaPermissions(grant, persist, request, permissions);
    }
}
