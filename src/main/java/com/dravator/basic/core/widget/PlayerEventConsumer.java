/*
 * Feeds Rx emissions into a BaseAdvertVideoPlayer. Type 0 forwards activity lifecycle events, and
 * every other type forwards Long values as countdown ticks, each to a static handler that receives
 * the player.
 */
package com.dravator.basic.core.widget;

import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class PlayerEventConsumer implements Consumer {
    public final int type;
    public final BaseAdvertVideoPlayer player;

    public PlayerEventConsumer(BaseAdvertVideoPlayer baseAdvertVideoPlayer, int type) {
        this.type = type;
        this.player = baseAdvertVideoPlayer;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws if the stream emits a different class.
        switch (this.type) {
            case 0:
                BaseAdvertVideoPlayer.onLifecycleEvent(this.player, (ActivityEvent) obj);
                return;
            default:
                BaseAdvertVideoPlayer.onCountdownTick(this.player, (Long) obj);
                return;
        }
    }
}
