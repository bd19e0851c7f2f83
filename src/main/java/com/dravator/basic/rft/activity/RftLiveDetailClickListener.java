package com.dravator.basic.rft.activity;

import android.view.View;

/**
 * Maps the type code to a handler on RftLiveDetailActivity: 0 back, 1 share, 2 collect, 3 comment,
 * 4 play, 5 full screen, 6 retry. Any other value goes to the program list handler.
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
        switch (type) {
            case 0:
                RftLiveDetailActivity.handleBackClick(activity, view);
                return;
            case 1:
                RftLiveDetailActivity.handleShareClick(activity, view);
                return;
            case 2:
                RftLiveDetailActivity.handleCollectClick(activity, view);
                return;
            case 3:
                RftLiveDetailActivity.handleCommentClick(activity, view);
                return;
            case 4:
                RftLiveDetailActivity.handlePlayClick(activity, view);
                return;
            case 5:
                RftLiveDetailActivity.handleFullScreenClick(activity, view);
                return;
            case 6:
                RftLiveDetailActivity.handleRetryClick(activity, view);
                return;
            default:
                RftLiveDetailActivity.handleProgramListClick(activity, view);
                return;
        }
    }
}
