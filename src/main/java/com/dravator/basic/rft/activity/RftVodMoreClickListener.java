/*
 * Click listener for RftVodMoreActivity. Code 0 runs the retry handler and every other code runs
 * the back handler, both through the activity's static entry points.
 */
package com.dravator.basic.rft.activity;

import android.view.View;

public final class RftVodMoreClickListener implements View.OnClickListener {
    public final int type;
    public final RftVodMoreActivity activity;

    public RftVodMoreClickListener(RftVodMoreActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                RftVodMoreActivity.handleRetryClick(activity, view);
                return;
            default:
                RftVodMoreActivity.handleBackClick(activity, view);
                return;
        }
    }
}
