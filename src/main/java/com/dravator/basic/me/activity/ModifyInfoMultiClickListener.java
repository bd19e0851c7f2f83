/*
 * Routes clicks to three ModifyInfoActivity static handlers by type: 0 dismisses the rename
 * dialog, 1 dispatches a general view click, and any other type dismisses the moderation dialog.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class ModifyInfoMultiClickListener implements View.OnClickListener {
    public final ModifyInfoActivity activity;
    // selects which click handler is called
    public final int type;

    public ModifyInfoMultiClickListener(ModifyInfoActivity modifyInfoActivity, int i) {
        this.type = i;
        this.activity = modifyInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ModifyInfoActivity.dismissRenameDialog(this.activity, view);
                return;
            case 1:
                ModifyInfoActivity.dispatchViewClick(this.activity, view);
                return;
            // Types 2 and above, and negative ones, all dismiss the moderation dialog.
            default:
                ModifyInfoActivity.dismissModerationDialog(this.activity, view);
                return;
        }
    }
}
