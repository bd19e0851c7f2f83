/*
 * Click handler for the feedback toast: type 0 opens a FeedbackDialog for the toast's message, and
 * any other type hides the toast.
 */
package com.dravator.basic.main.widget;

import android.view.View;

public final class FeedbackToastClickListener implements View.OnClickListener {
    public final int type;
    public final FeedbackToastView toastView;

    public FeedbackToastClickListener(FeedbackToastView toastView, int type) {
        this.type = type;
        this.toastView = toastView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
    case 0:
        FeedbackToastView toastView = this.toastView;
        // The dialog gets the toast's message and a callback whose invoke hides this toast. It is
        // shown through the hosting activity's support fragment manager.
        FeedbackToastDismissCallback dismissCallback = new FeedbackToastDismissCallback(toastView);
        String message = toastView.message;
        new FeedbackDialog(message, dismissCallback).showDialog(toastView.activity.getSupportFragmentManager());
        return;
    default:
        this.toastView.hide();
        return;
        }
    }
}
