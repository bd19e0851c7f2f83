package com.dravator.basic.news.vr.activity;

import android.view.View;

/*
 * actionIndex:
 * 0 {@link VRVideoActivity#handleBackClick(View)},
 * 1 {@link VRVideoActivity#handleMoreClick(View)},
 * 2 {@link VRVideoActivity#handlePlayClick(View)},
 * 3 {@link VRVideoActivity#handlePraiseClick(View)},
 * 4 {@link VRVideoActivity#handleNetworkClick(View)};
 */
public final class VideoActionClickListener implements View.OnClickListener {

    public final VRVideoActivity activity;

    /**
     * Selects the handler by the table above. Any value other than 0 to 3, negatives included,
     * goes to handleNetworkClick.
     */
    public final int actionIndex;

    /**
     * Holds the activity for as long as the view keeps this listener.
     */
    public VideoActionClickListener(VRVideoActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (actionIndex) {
            case 0:
                activity.handleBackClick(v);
                break;
            case 1:
                activity.handleMoreClick(v);
                break;
            case 2:
                activity.handlePlayClick(v);
                break;
            case 3:
                activity.handlePraiseClick(v);
                break;
            default:
                activity.handleNetworkClick(v);
                break;
        }
    }
}
