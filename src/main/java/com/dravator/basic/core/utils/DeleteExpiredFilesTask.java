/*
 * Prunes a directory's plain files down to the first 20 in NewestFileFirstComparator order and
 * reports the outcome through a FileCleanupTask posted to FileManager.MAIN_HANDLER. run does all
 * the file work on the calling thread. Each path posts one FileCleanupTask, built with a different
 * constructor, and then returns: an invalid directory, nothing to delete, full success, or partial
 * failure.
 */
package com.dravator.basic.core.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

class DeleteExpiredFilesTask
    implements Runnable
{
    public DeleteExpiredFilesTask(FileManager.FileCleanupCallback callback, File file)
    {
        super();
        this.directory = file;
        this.callback = callback;
    }
    public final File directory;
    public final FileManager.FileCleanupCallback callback;

    @Override
    public final void run() {
                File dir = directory;
        if (!dir.exists()) {
            String message = "Target directory does not exist: " + dir.getAbsolutePath();
            FileManager.MAIN_HANDLER.post(new FileCleanupTask(callback, dir, message));
            return;
        }
        if (!dir.isDirectory()) {
            String message = "Target path is not a directory: " + dir.getAbsolutePath();
            FileManager.MAIN_HANDLER.post(new FileCleanupTask(callback, dir, message));
            return;
        }
        // listFiles yields null when the directory cannot be read, and that is reported the same
        // way as an empty directory.
        File[] filesArray = dir.listFiles(new PlainFileFilter());
        if (filesArray == null || filesArray.length == 0) {
            FileManager.MAIN_HANDLER.post(new FileCleanupTask(callback, dir));
            return;
        }

        final ArrayList<File> filesList = new ArrayList<>(Arrays.asList(filesArray));

        // 步骤2：排序文件列表
        Collections.sort(filesList, new NewestFileFirstComparator());

        // 步骤3：筛选出需要删除的文件（保留前20个）
        final ArrayList<File> filesToDelete = new ArrayList<>();
        // With 25 files, indexes 20 to 24 are queued for deletion, so 5 files are removed.
        if (filesList.size() > 20) {
            // 从索引20开始的所有文件都需要删除
            for (int i = 20; i < filesList.size(); i++) {
                filesToDelete.add(filesList.get(i));
            }
        }

        // 步骤4：验证筛选结果，无需删除则返回
        if (filesToDelete.isEmpty()) {
            // 文件总数未超过阈值，回调当前文件列表
            FileManager.MAIN_HANDLER.post(new FileCleanupTask(callback, dir));
            return;
        }

        // 步骤6：执行删除操作（仅删除筛选出的文件）
        int successCount = 0;
        int failureCount = 0;

        for (File file : filesToDelete) {

            try {
                boolean deleted = file.delete();
                if (deleted) {
                    successCount++;
                } else {
                    failureCount++;
                }
            } catch (SecurityException e) {
                failureCount++;
            } catch (Exception e) {
                failureCount++;
            }
        }

        // 步骤7：计算清理结果并回调
        // 剩余文件数量 = 总文件数 - 待删除数 + 失败数（失败的文件仍存在）
        final int currentRetainedCount = filesList.size() - filesToDelete.size() + failureCount;

        // Both four-argument posts pass two ints. The second is the retained count on full
        // success, e.g. 25 - 5 + 0 = 20, but the failure count otherwise.
        if (failureCount == 0) {
            // 全部删除成功
            FileManager.MAIN_HANDLER.post(new FileCleanupTask(callback, dir, successCount, currentRetainedCount));
        } else {
            // 部分删除失败
            FileManager.MAIN_HANDLER.post(new FileCleanupTask(callback, dir, successCount, failureCount));
        }
    }
}
