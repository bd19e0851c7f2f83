package com.dravator.alionelogin.onelogin;

import android.content.DialogInterface;

/**
 * The login waits while the new-account lottery dialog is open; closing it goes on to the pages
 * that follow a login.
 */
public class LotteryDismissListener implements DialogInterface.OnDismissListener {

    private final AliLoginUtil util;

    public LotteryDismissListener(AliLoginUtil util) {
        this.util = util;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        util.navigateAfterLogin();
    }
}
