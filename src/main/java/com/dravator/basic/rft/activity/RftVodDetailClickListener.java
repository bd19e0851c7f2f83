package com.dravator.basic.rft.activity;

import android.view.View;

/**
 * Maps the type code to a handler on RftVodDetailActivity: 0 back, 1 share, 2 collect, 3 calendar,
 * 4 retry. Any other value closes the calendar. The codes are positional.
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
                RftVodDetailActivity.handleBackClick(activity, view);
                return;
            case 1:
                RftVodDetailActivity.handleShareClick(activity, view);
                return;
            case 2:
                RftVodDetailActivity.handleCollectClick(activity, view);
                return;
            case 3:
                RftVodDetailActivity.handleCalendarClick(activity, view);
                return;
            case 4:
                RftVodDetailActivity.handleRetryClick(activity, view);
                return;
            default:
                RftVodDetailActivity.handleCalendarCloseClick(activity, view);
                return;
        }
    }
}
