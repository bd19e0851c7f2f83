/*
 * Turns clicks in ShotDetailsFragment into fragment actions by the index fixed at construction.
 * Indexes 0 and 1 open an empty comment input, and any other index opens the video player full
 * screen.
 */
package com.dravator.basic.me.shot;

import android.view.View;

import com.dravator.basic.me.R;

public final class ShotDetailsFragmentClickListener implements View.OnClickListener {
    public final ShotDetailsFragment fragment;
    public final int index;

    public ShotDetailsFragmentClickListener(ShotDetailsFragment shotDetailsFragment, int index) {
        this.index = index;
        this.fragment = shotDetailsFragment;
    }

    @Override
    public final void onClick(View currentView) {
        switch (index) {
            case 0:
                ShotDetailsFragment shotDetailsFragment = fragment;
                // The input opens only for views with the bottom comment or emotion send id; any
                // other view is ignored.
                if (currentView.getId() == R.id.tv_bottom_comment || currentView.getId() == R.id.emotion_send) {
                    shotDetailsFragment.showCommentInput("");
                    return;
                }
                return;
            case 1:
                ShotDetailsFragment shotDetailsFragment2 = fragment;
                if (currentView.getId() == R.id.tv_bottom_comment || currentView.getId() == R.id.emotion_send) {
                    shotDetailsFragment2.showCommentInput("");
                    return;
                }
                return;
            default:
                ShotDetailsFragment shotDetailsFragment3 = fragment;
                // Index 2, set on the player's fullscreen button, lands here; the fragment's
                // videoPlayer must already be inflated.
                shotDetailsFragment3.videoPlayer.startWindowFullscreen(shotDetailsFragment3.getContext(), false, true);
        }
    }
}
