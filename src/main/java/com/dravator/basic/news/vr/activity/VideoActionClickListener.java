package com.dravator.basic.news.vr.activity;

import android.view.View;

/*
 * actionIndex:
 * 0 {@link VRVideoActivity#onBackButtonClick(VRVideoActivity, View)},
 * 1 {@link VRVideoActivity#onMoreButtonClick(VRVideoActivity, View)},
 * 2 {@link VRVideoActivity#onPlayButtonClick(VRVideoActivity, View)},
 * 3 {@link VRVideoActivity#onPraiseButtonClick(VRVideoActivity, View)},
 * 4 {@link VRVideoActivity#onNetworkButtonClick(VRVideoActivity, View)};
 */
public final class VideoActionClickListener implements View.OnClickListener {

    public final VRVideoActivity activity;

    /**
     * Selects the handler by the table above. Any value other than 0 to 3, negatives included,
     * goes to onNetworkButtonClick.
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
                VRVideoActivity.onBackButtonClick(activity, v);
                break;
            case 1:
                VRVideoActivity.onMoreButtonClick(activity, v);
                break;
            case 2:
                VRVideoActivity.onPlayButtonClick(activity, v);
                break;
            case 3:
                VRVideoActivity.onPraiseButtonClick(activity, v);
                break;
            default:
                VRVideoActivity.onNetworkButtonClick(activity, v);
                break;
        }
    }
}
