package com.dravator.basic.core.widget.media;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

// 根据 actionId 分发各播放器的延迟任务
public final class PlayerActionRunnable implements Runnable {
    /**
     * 1 requires a BroadcastDetailPlayer and any value other than 0 or 1 a ListAudioPlayer. 0
     * requires a SpeedVideoPlayer. The cast happens when the task runs, not when it is built.
     */
    public final int actionId;
    public final StandardGSYVideoPlayer player;

    public PlayerActionRunnable(StandardGSYVideoPlayer standardGSYVideoPlayer, int i) {
        this.actionId = i;
        this.player = standardGSYVideoPlayer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                SpeedVideoPlayer.SpeedAdapter.afterBindViewHolder((SpeedVideoPlayer) this.player);
                return;
            case 1:
                BroadcastDetailPlayer.afterStartPrepared((BroadcastDetailPlayer) this.player);
                return;
            default:
                ListAudioPlayer.afterRemovePositionItem((ListAudioPlayer) this.player);
                return;
        }
    }
}
