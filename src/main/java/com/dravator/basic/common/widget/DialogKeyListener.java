/*
 * Dialog key handler that decides whether a Back press is consumed, reading a flag from one of two
 * dialog fragment kinds picked by the integer type fixed at construction. Keys other than Back
 * return false so the dialog handles them normally.
 */
package com.dravator.basic.common.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final int type;
    public final DialogFragment fragment;

    public DialogKeyListener(DialogFragment dialogFragment, int type) {
        this.type = type;
        this.fragment = dialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (type) {
            // Type 0 expects a CommonDialogFragment; the cast throws ClassCastException if another
            // fragment kind was passed in.
            case 0:
                CommonDialogFragment commonDialogFragment = (CommonDialogFragment) fragment;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return commonDialogFragment.dismissOnBack;
                }
                return false;
            // Any type other than 0 treats the fragment as a CustomDialog; returning notCancelable
            // as true swallows Back so the dialog stays open.
            default:
                CustomDialog customDialog = (CustomDialog) fragment;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return customDialog.notCancelable;
                }
                return false;
        }
    }
}
