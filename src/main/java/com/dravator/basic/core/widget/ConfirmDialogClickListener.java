package com.dravator.basic.core.widget;

import android.view.View;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int type;
    public final MineCommonDialogFragment fragment;

    public ConfirmDialogClickListener(MineCommonDialogFragment mineCommonDialogFragment, int i) {
        this.type = i;
        this.fragment = mineCommonDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                // Dismissed first, so the dialog is closed before onConfirmClick runs; with no listener
                // set, the button only closes the dialog.
                this.fragment.dismiss();
                MineCommonDialogFragment.OnConfirmClickListener listener = this.fragment.confirmListener;
                if (listener != null) {
                    listener.onConfirmClick();
                }
                return;
        }
    }
}
