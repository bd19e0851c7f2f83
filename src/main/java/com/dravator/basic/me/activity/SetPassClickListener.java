/*
 * Click listener for SetPassActivity's controls, chosen by type: 0 sends a code, 1 and 2 handle
 * the two password controls, 3 registers, and any other value runs the right button handler.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class SetPassClickListener implements View.OnClickListener {
    public final SetPassActivity activity;
    // selects which click handler is called
    public final int type;

    public SetPassClickListener(SetPassActivity setPassActivity, int i) {
        this.type = i;
        this.activity = setPassActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.sendCodeClick(view);
                return;
            case 1:
                this.activity.passControlClick(view);
                return;
            case 2:
                this.activity.passControlAgainClick(view);
                return;
            case 3:
                this.activity.registClick(view);
                return;
            // Types 4 and up, and negatives, all reach the right button handler.
            default:
                this.activity.rightBtnClick(view);
                return;
        }
    }
}
