/*
 * Closes the new-account lottery dialog when its close icon is tapped, and does nothing else.
 */
package com.dravator.alionelogin.widget;

import android.view.View;

class LotteryCloseClickListener implements android.view.View.OnClickListener {

    public final NewAccountLotteryDialog dialog;

    public LotteryCloseClickListener(NewAccountLotteryDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        dialog.dismiss();
    }
}
