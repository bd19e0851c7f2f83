package com.dravator.basic.core.utils;

import android.os.Handler;
import android.os.Looper;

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
}
