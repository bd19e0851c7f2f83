/*
 * Adapts one BaseVideoPlayer to four callback interfaces. Topic clicks, fold clicks and progress
 * go to XYVerticalPlayer methods, and each RxJava item goes to XYRadioPlayer's retry tick. Each
 * callback casts the player when it fires, so register only the callbacks that match the player's
 * real subclass; any other throws ClassCastException.
 */
package com.dravator.basic.core.widget.media;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.dravator.basic.core.widget.FolderTextView;

import io.reactivex.functions.Consumer;

// 播放器的话题点击、展开、进度及计时回调
public final class VideoPlayerCallback implements FolderTextView.OnTopicClickListener, FolderTextView.OnClickOpen, GSYVideoProgressListener, Consumer {
    public final BaseVideoPlayer player;

    public VideoPlayerCallback(BaseVideoPlayer baseVideoPlayer) {
        this.player = baseVideoPlayer;
    }

    @Override // com.dravator.basic.core.widget.FolderTextView.OnTopicClickListener
    public void onTopicClick(String topicId, String topicName) {
        ((XYVerticalPlayer) this.player).openTopicHome(topicId, topicName);
    }

    /**
     * The emitted item must be a Long, or the cast throws.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object tick) {
        ((XYRadioPlayer) this.player).onRetryTick((Long) tick);
    }

    @Override // com.dravator.basic.core.widget.FolderTextView.OnClickOpen
    public void onClick() {
        ((XYVerticalPlayer) this.player).handleFoldTitleClick();
    }

    @Override // com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
    public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
        ((XYVerticalPlayer) this.player).onPayProgress(progress, secProgress, currentPosition, duration);
    }
}
