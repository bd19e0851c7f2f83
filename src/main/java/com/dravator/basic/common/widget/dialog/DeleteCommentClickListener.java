/*
 * Handles both buttons of the comment-deletion bottom sheet, with the action code choosing the
 * branch: 0 only closes the sheet, while any other value first notifies the dialog's delete
 * listener, if one is set, and then closes it.
 */
package com.dravator.basic.common.widget.dialog;

import android.view.View;

public final class DeleteCommentClickListener implements View.OnClickListener {
    public final DeleteCommentDialog dialog;
    public final int action;

    public DeleteCommentClickListener(DeleteCommentDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                DeleteCommentDialog.OnDeleteListener listener = dialog.listener;
                if (listener != null) {
                    listener.onDelete();
                }
                dialog.dismiss();
                dialog.dismiss();
                break;
            }
        }
    }
}
