/*
 * Click handler for NewAccountLotteryDialog. Mode 0 only dismisses the dialog; any other mode
 * opens the dialog's url with the clicked view's context and then dismisses.
 */
package com.dravator.basic.me.widget;

import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;

public final class LotteryDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final NewAccountLotteryDialog dialog;

    public LotteryDialogClickListener(NewAccountLotteryDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                NewAccountLotteryDialog dialog = this.dialog;
                // url is read at click time, so a value set on the dialog after construction is
                // the one used.
                ARouterUtils.openUrl(view.getContext(), dialog.url);
                dialog.dismiss();
        }
    }
}
