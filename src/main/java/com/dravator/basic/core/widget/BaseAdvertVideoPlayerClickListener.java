/*
 * Routes a click on an advert video player to one of three static BaseAdvertVideoPlayer handlers.
 * The type fixed at construction picks the handler, and each handler receives the player and the
 * clicked view.
 */
package com.dravator.basic.core.widget;

import android.view.View;

public final class BaseAdvertVideoPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final BaseAdvertVideoPlayer player;

    public BaseAdvertVideoPlayerClickListener(BaseAdvertVideoPlayer baseAdvertVideoPlayer, int i) {
        this.type = i;
        this.player = baseAdvertVideoPlayer;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseAdvertVideoPlayer.onAdvertClick(this.player, view);
                return;
            case 1:
                BaseAdvertVideoPlayer.onActionClick(this.player, view);
                return;
            // Any type other than 0 and 1, negative values included, ends up here.
            default:
                BaseAdvertVideoPlayer.onDetailClick(this.player, view);
                return;
        }
    }
}
