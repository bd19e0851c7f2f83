/*
 * Handles clicks on the dialog's finish and back-hide controls, which act the same: if the dialog
 * is showing, the custom keyboard views are hidden first and then the dialog is dismissed.
 */
package com.dravator.xinhuasdk.widget.keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.dravator.xinhuasdk.R;

import java.util.ArrayList;

public class KeyBoardDialogUtils implements View.OnClickListener {
    public View rootView;
    public Dialog dialog;
    public KhKeyboardView keyboardView;
    public Activity activity;
    public ArrayList items;
    public Handler handler;

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // Clicks on any other view are ignored, and nothing happens when the dialog is null or
            // not showing.
            if (id == R.id.keyboard_finish) {
                if (dialog != null && dialog.isShowing()) {
                    if (keyboardView != null) {
                        keyboardView.hide();
                    }
                    dialog.dismiss();
                }
            } else if (id == R.id.keyboard_back_hide) {
                if (dialog != null && dialog.isShowing()) {
                    if (keyboardView != null) {
                        keyboardView.hide();
                    }
                    dialog.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
