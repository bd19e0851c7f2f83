/*
 * Holds one playback position, as stored by the in-memory progress cache.
 */
package com.dravator.gsyplayer.progress.point;

public class VideoProgress extends ProgressPoint {
    /**
     * 播放进度位置
     */
    public long position;
}
