/*
 * Click handler for the privacy popup shown over LoginByPhoneActivity; every mode ends by calling
 * dismissAndRestoreWindow with that activity. Mode 1 first tells the popup's privacyListener, if
 * one is set, that the user agreed. Mode 0 and any other value only dismiss.
 */
package com.dravator.basic.me.widget;

import android.view.View;

import com.dravator.basic.me.activity.LoginByPhoneActivity;

public final class PrivacyPopClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginPrivacyPop pop;
    public final LoginByPhoneActivity activity;

    public PrivacyPopClickListener(LoginPrivacyPop loginPrivacyPop, LoginByPhoneActivity loginByPhoneActivity, int mode) {
        this.mode = mode;
        this.pop = loginPrivacyPop;
        this.activity = loginByPhoneActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.pop.dismissAndRestoreWindow(this.activity);
                return;
            case 1:
                LoginPrivacyPop loginPrivacyPop = this.pop;
                LoginPrivacyPop.OnPrivacyListener onPrivacyListener = loginPrivacyPop.privacyListener;
                // The listener is optional; if none is registered, agreeing still closes the
                // popup.
                if (onPrivacyListener != null) {
                    onPrivacyListener.onPrivacyAgreed();
                }
                // The listener is called before the popup is dismissed and the window restored.
                loginPrivacyPop.dismissAndRestoreWindow(this.activity);
                return;
            default:
                this.pop.dismissAndRestoreWindow(this.activity);
                return;
        }
    }
}
