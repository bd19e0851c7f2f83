package com.dravator.basic.core.listener;

/**
 * Playback progress of a video: progress and buffered progress in percent, position and duration
 * in milliseconds.
 */
public interface VideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
