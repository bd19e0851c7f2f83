/*
 * When the lottery cover image is tapped, it opens the login URL for the dialog's account and then
 * dismisses the dialog.
 */
package com.dravator.alionelogin.widget;

import android.view.View;

import com.dravator.basic.core.platform.AutoLoginUtils;

class LotteryCoverClickListener implements android.view.View.OnClickListener {

    public final NewAccountLotteryDialog dialog;

    public LotteryCoverClickListener(NewAccountLotteryDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        AutoLoginUtils.requestRyLoginUrl(v.getContext(), dialog.account, null);
        dialog.dismiss();
    }
}
