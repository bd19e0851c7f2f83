/*
 * Passes clicks to InviteCodeActivity's static handlers with the stored activity and the view:
 * type 0 goes back, type 1 copies, and any other type submits.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class InviteCodeClickListener implements View.OnClickListener {
    public final InviteCodeActivity activity;
    // selects which click handler is called
    public final int type;

    public InviteCodeClickListener(InviteCodeActivity inviteCodeActivity, int i) {
        this.type = i;
        this.activity = inviteCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                InviteCodeActivity.onBackClick(this.activity, view);
                return;
            case 1:
                InviteCodeActivity.onCopyClick(this.activity, view);
                return;
            // All types not listed, not just 2, reach the submit handler.
            default:
                InviteCodeActivity.onSubmitClick(this.activity, view);
                return;
        }
    }
}
