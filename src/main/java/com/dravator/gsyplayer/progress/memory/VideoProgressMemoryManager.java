/*
 * Keeps video playback positions in memory, keyed by an MD5-based name made from the video URL.
 * getInstance lazily builds one shared manager that holds a 200-entry LRU cache. saveProgress
 * checks its input, wraps the position in a VideoProgress and stores it in that cache.
 */
package com.dravator.gsyplayer.progress.memory;

import android.text.TextUtils;
import android.util.LruCache;

import com.danikula.videocache.file.Md5FileNameGenerator;
import com.dravator.gsyplayer.progress.point.VideoProgress;

public class VideoProgressMemoryManager implements VideoProgressMemory {

    public LruCache cache;
    public Md5FileNameGenerator fileNameGenerator;
    /**
     * Volatile, so the double-checked locking in getInstance gives other threads a fully set-up
     * manager.
     */
    public static volatile VideoProgressMemoryManager instance;

    public static VideoProgressMemoryManager getInstance() {
        if (instance == null) {
            synchronized (VideoProgressMemoryManager.class) {
                if (instance == null) {
                    VideoProgressMemoryManager manager = new VideoProgressMemoryManager();
                    manager.cache = new LruCache(200);
                    manager.fileNameGenerator = new Md5FileNameGenerator();
                    // The manager is published only after both fields are set, so no thread sees
                    // null fields.
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public final String getFileName(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            throw new IllegalArgumentException("videoUrl mast not be null");
        }
        return fileNameGenerator.generate(videoUrl);
    }

    /**
     * 暂时将videoUrl作为视频的唯一标识
     */
    @Override
    public final void saveProgress(long progress, String videoUrl) {
        // A position of zero is allowed, while a null or empty URL is rejected.
        if (TextUtils.isEmpty(videoUrl) || progress < 0) {
            throw new IllegalArgumentException("videoUrl maybe null or progress < 0");
        }
        VideoProgress videoProgress = new VideoProgress();
        videoProgress.position = progress;
        // The same URL always yields the same key, so a later save replaces the earlier position.
        cache.put(getFileName(videoUrl), videoProgress);
    }
}
