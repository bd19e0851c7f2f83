/*
 * Routes a view click to one of three static XYVideoPlayer handlers, chosen by the action code
 * fixed at construction.
 */
package com.dravator.basic.core.widget.media;

import android.view.View;

public final class PlayerClickListener2 implements View.OnClickListener {
    public final XYVideoPlayer player;
    public final int action;

    public PlayerClickListener2(int action, XYVideoPlayer player) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 and 1 each pick their own handler, and every other value falls through to
        // toggleVoiceOnClick.
        switch (action) {
            case 0:
                XYVideoPlayer.startPlayOnClick(player, v);
                return;
            case 1:
                XYVideoPlayer.performFullscreenOnClick(player, v);
                return;
            default:
                XYVideoPlayer.toggleVoiceOnClick(player, v);
        }
    }
}
