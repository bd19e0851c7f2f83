/*
 * Storage helpers for deleting a directory tree, getting a package-named folder on external
 * storage and building the path of an AD folder under the app's external files directory.
 * getStorageDir creates its folder, while getAdDir only builds the path.
 */
package com.dravator.basic.common.utils;

import android.os.Environment;

import com.dravator.basic.me.activity.PromotionActivity;

import java.io.File;

public final class FileUtil {

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param dir 被删除目录的文件路径
     * @return 是否删除成功
     */
    public static final boolean deleteRecursively(File dir) {
        boolean success = true;
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                int childCount = children.length;
                for (int i = 0; i < childCount; i++) {
                    // Children go first because File.delete fails on a non-empty directory. &=
                    // keeps looping after a failure so as much as possible is removed, while still
                    // recording the miss.
                    success &= deleteRecursively(children[i]);
                }
            }
        }
        // The non-short-circuit & still attempts to delete the directory itself even when a child
        // failed.
        return success & dir.delete();
    }


    /**
     * 获取存储卡路径
     *
     * @return 存储卡下以包名命名的目录，不可用时返回 null
     */
    public static String getStorageDir(PromotionActivity activity) {
        boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(
                Environment.getExternalStorageState());
        boolean sdCardWritable = false;
        if (sdCardExist) {
            File fileDir = android.os.Environment.getExternalStorageDirectory();
            if (fileDir != null && fileDir.canRead() && fileDir.canWrite()) {
                sdCardWritable = true;
            }
        } else {
            try {
                // When the state is not MEDIA_MOUNTED, storage counts as writable only if it is
                // built in, meaning not removable.
                sdCardWritable = !Environment.isExternalStorageRemovable();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (sdCardWritable) {
            String dir = Environment.getExternalStorageDirectory().getPath()
                    + "/" + activity.getPackageName();
            File file = new File(dir);
            if (!file.exists()) {
                // The folder is created on demand, and the path is returned even if mkdirs fails.
                file.mkdirs();
            }
            return dir;
        }
        return null;
    }

    /**
     * 获取广告文件目录
     *
     * @return 广告文件目录路径
     */
    public static String getAdDir() {
        // Builds <external files>/file/AD. The AD folder itself is not created here.
        String dir = Utils.getApp().getExternalFilesDir("file").getPath()
				+ File.separator + "AD";
        return dir;
    }
}
