/*
 * Routes clicks from OpenLocationDialog's buttons: action 0 closes the dialog and then calls its
 * positiveListener, and any other action closes it and calls its negativeListener. A null listener
 * just leaves the dialog closed.
 */
package com.dravator.basic.common.widget.dialog;

import android.view.View;

public final class OpenLocationClickListener implements View.OnClickListener {
    public final OpenLocationDialog dialog;
    public final int action;

    public OpenLocationClickListener(OpenLocationDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Dismiss comes first, so the callback runs after the dialog has been asked to
                // close.
                dialog.dismiss();
                View.OnClickListener positiveListener = dialog.positiveListener;
                if (positiveListener != null) {
                    positiveListener.onClick(view);
                }
                break;
            }
            default: {
                dialog.dismiss();
                View.OnClickListener negativeListener = dialog.negativeListener;
                if (negativeListener != null) {
                    negativeListener.onClick(view);
                }
                break;
            }
        }
    }
}
