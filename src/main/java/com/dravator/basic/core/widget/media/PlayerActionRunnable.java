package com.dravator.basic.core.widget.media;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

// 根据 actionId 分发各播放器的延迟任务
public final class PlayerActionRunnable implements Runnable {
    /**
     * 0 requires a SpeedVideoPlayer; other values do nothing. The cast happens when the task runs,
     * not when it is built.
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
        }
    }
}
