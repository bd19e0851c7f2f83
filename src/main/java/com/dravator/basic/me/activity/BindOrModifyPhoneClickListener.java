/*
 * Click adapter for BindOrModifyPhoneActivity. Kind 0 opens the find-password flow, and every
 * other kind goes to the activity's general onViewClicked handler with the clicked view.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class BindOrModifyPhoneClickListener implements View.OnClickListener {
    public final int kind;
    public final BindOrModifyPhoneActivity target;

    public BindOrModifyPhoneClickListener(BindOrModifyPhoneActivity bindOrModifyPhoneActivity, int i) {
        this.kind = i;
        this.target = bindOrModifyPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                target.openFindPassword(view);
                break;
            default:
                target.onViewClicked(view);
                break;
        }
    }
}
