package com.dravator.basic.core.widget.dialog;

import android.view.View;

/**
 * Cancel closes the dialog without calling the callback.
 */
class SelectReleaseDateDialog$5 implements View.OnClickListener {
    public final SelectReleaseDateDialog dialog;

    public SelectReleaseDateDialog$5(SelectReleaseDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
