/*
 * Sends a view click to one of three player actions, chosen by actionId: 0 is the speed view, 1 is
 * the voice icon of an XYRadioPlayer, and any other value toggles mute on an XYTVPlayer.
 */
package com.dravator.basic.core.widget.media;

import android.view.View;

// 根据 actionId 分发倍速播放器及其子类的点击回调
public final class SpeedVideoPlayerClickListener implements View.OnClickListener {
    public final int actionId;
    public final SpeedVideoPlayer player;

    public SpeedVideoPlayerClickListener(SpeedVideoPlayer speedVideoPlayer, int i) {
        this.actionId = i;
        this.player = speedVideoPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases other than 0 cast the player only when clicked, so a listener built for the wrong
        // subclass fails at click time.
        switch (this.actionId) {
            case 0:
                SpeedVideoPlayer.onSpeedViewClick(this.player, view);
                return;
            case 1:
                ((XYRadioPlayer) this.player).onVoiceIconClick(view);
                return;
            default:
                ((XYTVPlayer) this.player).changMuteState(((XYTVPlayer) this.player).getVoiceIcon());
                return;
        }
    }
}
