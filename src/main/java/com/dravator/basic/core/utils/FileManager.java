package com.dravator.basic.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * 文件管理工具类
 * 用于管理应用内的文件缓存
 */
public class FileManager {
    // 主线程Handler，用于在主线程回调结果
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 文件清理结果回调接口
     */
    public interface FileCleanupCallback {
    }

    public interface Callback extends FileCleanupCallback {
        void onComplete();
    }

    /**
     * Keeps the newest files of dir and deletes the rest on a background thread; callback runs on
     * the main thread when it is done.
     */
    public static void deleteExpiredFiles(Context context, File dir, Callback callback) {
        new Thread(() -> {
            new DeleteExpiredFilesTask(callback, dir).run();
            if (callback != null) {
                MAIN_HANDLER.post(callback::onComplete);
            }
        }).start();
    }
}
