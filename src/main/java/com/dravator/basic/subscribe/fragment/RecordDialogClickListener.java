/*
 * Click listener for a RecordDialogFragment that stores in the fragment's confirmed flag which
 * button closed the dialog, then dismisses it.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

public final class RecordDialogClickListener implements View.OnClickListener {
    public final int operation;
    public final RecordDialogFragment fragment;

    public RecordDialogClickListener(RecordDialogFragment fragment, int operation) {
        this.operation = operation;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.operation) {
            case 0: {
                final RecordDialogFragment fragment = this.fragment;
                // Code 0 stores false; the flag is written before dismiss() so it is already set
                // when the dismissal runs.
                fragment.confirmed = false;
                fragment.dismiss();
                return;
            }
            // Any code other than 0 counts as confirmation.
            default: {
                final RecordDialogFragment fragment = this.fragment;
                fragment.confirmed = true;
                fragment.dismiss();
                return;
            }
        }
    }
}
