package com.dravator.basic.rft.activity;

import android.view.View;

/**
 * Maps the type code to a handler on RftVodDetailActivity: 0 back, 3 calendar, 4 retry. Any other
 * value closes the calendar. The codes are positional.
 */
public final class RftVodDetailClickListener implements View.OnClickListener {
    public final int type;
    public final RftVodDetailActivity activity;

    public RftVodDetailClickListener(RftVodDetailActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.onBackPressed();
                return;
            case 3:
                activity.onViewClick(view);
                return;
            case 4:
                activity.getRTFLiveInfo();
                return;
            default:
                activity.onViewClick(view);
                return;
        }
    }
}
