/*
 * Inflation observer for ModifyInfoActivity's dialog fragments: once a dialog's view is inflated,
 * it hands that view and the activity to the static initializer chosen by type, so the dialog's
 * widgets are set up only after they exist.
 */
package com.dravator.basic.me.activity;

import android.view.View;

import com.dravator.basic.common.widget.CommonDialogFragment;

public final class ModifyInfoViewObserver implements CommonDialogFragment.ViewObserverListener {
    public final ModifyInfoActivity activity;
    // 0: rename dialog, otherwise: sex dialog
    public final int type;

    public ModifyInfoViewObserver(ModifyInfoActivity modifyInfoActivity, int i) {
        this.type = i;
        this.activity = modifyInfoActivity;
    }

    @Override
    public final void onInflated(View view) {
        switch (this.type) {
            case 0:
                ModifyInfoActivity.initRenameView(this.activity, view);
                return;
            default:
                ModifyInfoActivity.initSexDialogView(this.activity, view);
                return;
        }
    }
}
