package com.dravator.basic.main.launch;

import com.dravator.basic.main.widget.BasicFunctionDialog;

/**
 * The click listener that SplashMainActivity.showBasicFunctionDialog hands to the basic-function
 * dialog: it leads the dialog's buttons back to the activity (agree, or enter basic-function mode).
 */
public final class BasicFunctionDialogListener implements BasicFunctionDialog.ClickListener {
    public final SplashMainActivity activity;

    public BasicFunctionDialogListener(SplashMainActivity activity) {
        this.activity = activity;
    }
}
