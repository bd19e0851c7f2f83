/*
 * Routes a click to one of PermissionTipsDialog's static handlers by index: 0 cancels, and every
 * other value takes the settings path.
 */
package hc.mhis.paic.com.essclibrary.dialog;

import android.view.View;

public final class PermissionTipsClickListener implements View.OnClickListener {
    public final int index;
    public final PermissionTipsDialog dialog;
    public PermissionTipsClickListener(PermissionTipsDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(this.index) {
            case 0:
                PermissionTipsDialog.handleCancelClick(this.dialog, view);
                return;
            // initEvent passes 1 for the settings button.
            default:
                PermissionTipsDialog.handleSettingClick(this.dialog, view);
        }
    }
}
