package com.dravator.basic.core.widget;

import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;

public final class FlashBottomNewsClickListener implements View.OnClickListener {
    public final int type;
    public final FlashBottomNewsDialog dialog;

    public FlashBottomNewsClickListener(FlashBottomNewsDialog flashBottomNewsDialog, int i) {
        this.type = i;
        this.dialog = flashBottomNewsDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 closes the dialog; any other type opens the dialog's flash channel (its alias)
        // and leaves the dialog open.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                ARouterUtils.openChannel(this.dialog.context, this.dialog.channelAlias);
                return;
        }
    }
}
