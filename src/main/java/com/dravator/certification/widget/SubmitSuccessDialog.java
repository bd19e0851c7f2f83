package com.dravator.certification.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain dialog shown after a media application is submitted; the caller sets its content view,
 * window size and the confirm button's listener.
 */
public class SubmitSuccessDialog extends Dialog {
    public SubmitSuccessDialog(Context context) {
        super(context);
    }
}
