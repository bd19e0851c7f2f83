/*
 * Click handler that closes the release-date dialog it was built with, without reading the wheels
 * or calling its callBack.
 */
package com.dravator.basic.core.widget.dialog;

import android.view.View;

class ReleaseDateCancelClickListener implements View.OnClickListener {
    public final SelectReleaseDateDialog dialog;

    public ReleaseDateCancelClickListener(SelectReleaseDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
