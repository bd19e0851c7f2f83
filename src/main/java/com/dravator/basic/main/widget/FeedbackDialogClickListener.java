/*
 * Handles clicks on a FeedbackDialog's buttons, with the action chosen by type.
 */
package com.dravator.basic.main.widget;

import android.view.View;

public final class FeedbackDialogClickListener implements View.OnClickListener {
    public final int type;
    public final FeedbackDialog dialog;

    public FeedbackDialogClickListener(FeedbackDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
    // Type 0 opens the suggestion dialog, passing this dialog to it, then closes this one; any
    // other type only dismisses.
    case 0:
        new FeedbackSuggestDialog(dialog.context, dialog).show();
        dialog.dismiss();
        return;
    default:
        dialog.dismiss();
        return;
        }
    }
}
