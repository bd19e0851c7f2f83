/*
 * Passes clicks to XuanChengModifyPwdActivity's static forwarding handlers by type: 0 right
 * button, 1 register, 2 old-password control, 3 password control, 4 repeat-password control, and
 * any other value sends the code.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class XuanChengModifyPwdClickListener implements View.OnClickListener {
    public final XuanChengModifyPwdActivity activity;
    // selects which click handler is called
    public final int type;

    public XuanChengModifyPwdClickListener(XuanChengModifyPwdActivity xuanChengModifyPwdActivity, int i) {
        this.type = i;
        this.activity = xuanChengModifyPwdActivity;
    }

    @Override
    public final void onClick(View view) {
        // This order differs from SetPassClickListener, where 0 sends the code and the right
        // button is the default, so type values cannot be swapped between the two listeners.
        switch (this.type) {
            case 0:
                XuanChengModifyPwdActivity.forwardRightBtnClick(this.activity, view);
                return;
            case 1:
                XuanChengModifyPwdActivity.forwardRegistClick(this.activity, view);
                return;
            case 2:
                XuanChengModifyPwdActivity.forwardOldPassControlClick(this.activity, view);
                return;
            case 3:
                XuanChengModifyPwdActivity.forwardPassControlClick(this.activity, view);
                return;
            case 4:
                XuanChengModifyPwdActivity.forwardPassControlAgainClick(this.activity, view);
                return;
            default:
                XuanChengModifyPwdActivity.forwardSendCodeClick(this.activity, view);
                return;
        }
    }
}
