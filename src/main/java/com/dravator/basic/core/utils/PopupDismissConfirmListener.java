/*
 * Confirm-click listener whose two handlers both dismiss the popup held in
 * PermissionsUtils.confirmPopup. It keeps no state and takes no listener.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.core.widget.ConfirmPopTitleView;

class PopupDismissConfirmListener implements ConfirmPopTitleView.OnConfirmClickListener {
    PopupDismissConfirmListener() {
    }

    @Override
    final public void onConfirm() {
        PermissionsUtils.confirmPopup.dismiss();
        throw null;
    }

    @Override
    final public void onCancel() {
        PermissionsUtils.confirmPopup.dismiss();
        throw null;
    }
}
