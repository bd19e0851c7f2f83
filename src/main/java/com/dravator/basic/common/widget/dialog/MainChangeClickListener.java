/*
 * Handles the two buttons of MainChangeDialog: action 0 closes the dialog and then passes the
 * clicked view to its changeListener when one is set, and any other action only closes it.
 */
package com.dravator.basic.common.widget.dialog;

import android.view.View;

import com.dravator.basic.main.fragment.MainPageClickListener;

public final class MainChangeClickListener implements View.OnClickListener {
    public final MainChangeDialog dialog;
    public final int action;

    public MainChangeClickListener(MainChangeDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                // Read at click time, so a listener assigned after initWidget still applies.
                MainPageClickListener changeListener = dialog.changeListener;
                if (changeListener != null) {
                    changeListener.onClick(view);
                }
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
