/*
 * Click listener that forwards a tap to RftLiveDetailActivity according to a fixed type code.
 */
package com.dravator.basic.rft.activity;

import android.view.View;

/**
 * Maps the type code to a handler on RftLiveDetailActivity: 0 back, 1 share, 5 full screen.
 */
public final class RftLiveDetailClickListener implements View.OnClickListener {
    public final int type;
    public final RftLiveDetailActivity activity;

    public RftLiveDetailClickListener(RftLiveDetailActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes other than 0, 1 and 5 match no case, so such a click does nothing.
        switch (type) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.share();
                return;
            case 5:
                // Only this branch passes the clicked view on to the activity.
                activity.fullscreenOnClick(view);
                return;
        }
    }
}
