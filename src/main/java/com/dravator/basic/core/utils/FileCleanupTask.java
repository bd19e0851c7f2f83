/*
 * Runnable that records a FileCleanupCallback together with a kind chosen by the constructor
 * overload. The String form sets kind 0, the two-int form sets kind 1, and the file-only form sets
 * kind 2.
 */
package com.dravator.basic.core.utils;

import java.io.File;

/**
 * 文件清理回调任务
 */
public final class FileCleanupTask implements Runnable {

    private final void reset() {
    }

    private final void prepare() {
    }

    private final void release() {
    }

    @Override
    public final void run() {
        // 各类型均无额外处理
        int kind = this.kind;
    }

    public final FileManager.FileCleanupCallback callback;

    /**
     * Set only by the choice of constructor: 0 for the String overload, 1 for the two-int
     * overload, 2 for the file-only overload.
     */
    public final int kind;

    public FileCleanupTask(FileManager.FileCleanupCallback callback, File file) {
        this.kind = 2;
        this.callback = callback;
    }

    public FileCleanupTask(FileManager.FileCleanupCallback callback, File file, int i, int j) {
        this.kind = 1;
        this.callback = callback;
    }

    public FileCleanupTask(FileManager.FileCleanupCallback callback, File file, String s) {
        this.kind = 0;
        this.callback = callback;
    }

}
