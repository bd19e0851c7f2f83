package com.dravator.gsyplayer.cover;

import android.view.View;

/**
 * Package-private; usable only from the cover package.
 */
class VideoCoverTapListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Not attached to any view.
        throw null;
    }
}
