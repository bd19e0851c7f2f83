/*
 * Maps kind codes to ModifyPwdActivity's static forwarders. Kind 0 is the right button, 1 the
 * submit button, 2 the old-password visibility toggle, 3 the new-password toggle, and any other
 * code the confirm-password toggle. Each forwarder receives the activity and the clicked view, so
 * the code chosen at construction must match the control the listener is attached to.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class ModifyPwdClickListener implements View.OnClickListener {
    public final int kind;
    public final ModifyPwdActivity target;

    public ModifyPwdClickListener(ModifyPwdActivity modifyPwdActivity, int i) {
        this.kind = i;
        this.target = modifyPwdActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ModifyPwdActivity.forwardRightBtnClick(target, view);
                break;
            case 1:
                ModifyPwdActivity.forwardRegistClick(target, view);
                break;
            case 2:
                ModifyPwdActivity.forwardOldPassControlClick(target, view);
                break;
            case 3:
                ModifyPwdActivity.forwardPassControlClick(target, view);
                break;
            default:
                ModifyPwdActivity.forwardPassControlAgainClick(target, view);
                break;
        }
    }
}
