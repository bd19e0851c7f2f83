package com.dravator.gsyplayer.progress.memory;

/**
 * Remembers how far each video was played.
 */
public interface VideoProgressMemory {
    /** Stores progress (ms) for the video at videoUrl. */
    void saveProgress(long progress, String videoUrl);
}
