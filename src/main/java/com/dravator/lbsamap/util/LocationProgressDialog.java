/*
 * Shows a bare progress spinner as the dialog's whole content, with the window background made
 * transparent so only the spinner appears over the screen.
 */
package com.dravator.lbsamap.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * A spinner shown while the map looks up the address of its centre.
 */
public class LocationProgressDialog extends Dialog {

    public LocationProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
        // getWindow can return null, hence the check before clearing the background.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
