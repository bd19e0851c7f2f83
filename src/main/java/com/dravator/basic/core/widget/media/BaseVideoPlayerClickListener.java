package com.dravator.basic.core.widget.media;

import android.view.View;

// 根据 actionId 分发 BaseVideoPlayer 的点击回调
public final class BaseVideoPlayerClickListener implements View.OnClickListener {
    /**
     * 0 is the back button of the network overlay; any other value is its share button.
     */
    public final int actionId;
    public final BaseVideoPlayer player;

    public BaseVideoPlayerClickListener(BaseVideoPlayer player, int i) {
        this.actionId = i;
        this.player = player;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.player.netBackClick();
                return;
            default:
                this.player.netShareClick();
                return;
        }
    }
}
