/*
 * Forwards a click to a ConfirmDialogFragment: mode 0 calls onPositiveClick and any other mode
 * calls onNegativeClick, each receiving the clicked view.
 */
package net.dravator.miniprogram;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int mode;
    public final ConfirmDialogFragment target;

    public ViewClickListener(ConfirmDialogFragment confirmDialogFragment, int mode) {
        this.mode = mode;
        this.target = confirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                target.onPositiveClick(view);
                break;
            default:
                target.onNegativeClick(view);
                break;
        }
    }
}
