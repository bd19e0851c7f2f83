/*
 * Fetches files over HTTP with one shared OkHttp client and writes them to storage.
 * downloadToDirectory streams a response into a temp-prefixed file in a given directory and then
 * renames it to the last path segment of the URL, which is the name isDownloaded looks for.
 * download lets only one transfer run at a time through the downloading flag and keeps the live
 * Call. It saves an mp4 through MediaStore on Android 10 and later, or by file path into a Movies
 * subfolder on older versions, and hands progress, success and failure to a main-thread Handler.
 * The ways download can finish, including a malformed URL, call reset, which frees the flag and
 * drops the Call.
 */
package com.dravator.basic.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    /**
     * Filled on the first getInstance call and returned by every later one.
     */
    public static DownloadUtil instance;
    /**
     * One client serves both download methods, so they share its dispatcher and connection pool.
     */
    public final OkHttpClient client = new OkHttpClient();
    // 防止重复下载的标志位
    public final AtomicBoolean downloading = new AtomicBoolean(false);
    // 当前进行中的下载调用
    public volatile Call call = null;

    public static String getVideoFileName(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            // A null or empty URL yields the fixed name "video_.mp4", so every such download
            // targets the same file.
            return "video_" + ".mp4";
        }
        // With no slash, lastIndexOf returns -1, so the whole URL is kept.
        String fileName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
        if (fileName.contains("?")) {
            fileName = fileName.substring(0, fileName.indexOf("?"));
        }
        // 确保文件名以.mp4结尾
        if (!fileName.toLowerCase().endsWith(".mp4")) {
            fileName += ".mp4";
        }
        return fileName;
    }

    /**
     * Accepts null and swallows IOException, so the finally blocks can close streams that were
     * never opened without throwing over the result.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // 静默关闭，忽略异常
            }
        }
    }

    public static DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * 获取下载后的文件名（不带路径）
     *
     * @param url 下载连接
     * @return 文件名
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Same name as getFileName with "temp" glued on and no separator, so "b.zip" becomes
     * "tempb.zip". Both names sit in one directory so renameTo can move the temp file onto the
     * final name.
     */
    public static String getTempFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return "temp" + url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 判断文件是否下载过
     *
     * @param url     下载连接
     * @param saveDir 下载目录
     * @return true:存在 false:不存在
     */
    public static boolean isDownloaded(String url, String saveDir) {
        // Checks only the final name, so a half-written file under the temp name does not count.
        // With an empty URL the path reduces to saveDir itself, so the result is whether that
        // directory exists.
        File file = new File(saveDir + File.separator + getFileName(url));
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Releases the single-download guard and forgets the Call so that the next download call is
     * accepted.
     */
    public void reset() {
        downloading.set(false);
        call = null;
    }

    /**
     * @param url            下载连接
     * @param destFileDir    下载的文件储存目录
     */
    public void downloadToDirectory(final String url, final String destFileDir) {
        // Request.Builder.url throws on a malformed URL, and that exception reaches the caller
        // directly.
        Request request = new Request.Builder().url(url).build();
        // The callbacks run on OkHttp worker threads. Nothing is reported back from this path: a
        // network failure or a non-2xx status simply ends the callback.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx response is closed without reading the body so its connection is
                // released.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                FileOutputStream fos = null;

                File dir = new File(destFileDir);
                if (!dir.exists()) {
                    // Creates the target directory with its parents before any file is opened in
                    // it.
                    dir.mkdirs();
                }
                String destDirPath = dir.getAbsolutePath();
                try {
                    is = response.body().byteStream();

                    long total = response.body().contentLength();
                    // Writing under the temp name first means the final name, which isDownloaded
                    // tests, only appears after the whole body has been copied.
                    File file = new File(destDirPath, getTempFileName(url));
                    fos = new FileOutputStream(file);
                    int currentSize = 0;
                    while ((currentSize = is.read(buf)) != -1) {
                        fos.write(buf, 0, currentSize);
                    }
                    fos.flush();
                    // 下载完成后将临时文件重命名为最终文件名
                    file.renameTo(new File(destDirPath, getFileName(url)));


                } catch (Exception e) {
                    // 下载失败时忽略
                } finally {
                    // Both streams are closed whether the copy succeeded or threw.
                    closeQuietly(is);
                    closeQuietly(fos);
                }
            }
        });
    }


    /**
     * 异步下载文件
     *
     * @param url   下载连接
     */
    public void download(final String url, OnDownloadListener listener) {
        // 原子性地检查并设置标志位，防止重复下载
        // 如果当前正在下载，则立即返回
        // compareAndSet 方法是原子操作，确保在高并发情况下也只有一个线程能成功设置标志位
        if (!downloading.compareAndSet(false, true)) {
            // 下载已开始，避免重复点击
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            // A rejected second call only shows a short toast on the main thread and never touches
            // the listener, so the running download's callbacks stay the only ones fired.
            mainHandler.post(() -> android.widget.Toast.makeText(Utils.getApp(),
                    "下载已在进行中", android.widget.Toast.LENGTH_SHORT).show());
            return;
        }

        // 创建主线程Handler确保所有回调都在主线程执行
        final Handler mainHandler = new Handler(Looper.getMainLooper());

        Request request;
        // Building the request can throw on a bad URL after the flag is already taken. The flag is
        // released before rethrowing, because otherwise every later download call would be
        // refused.
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            reset();
            throw e;
        }
        // 保存当前的 call
        call = client.newCall(request);
        // enqueue returns at once, and the callbacks run on OkHttp worker threads. mainHandler
        // moves each listener call onto the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // 在主线程回调失败
                // 检查是否是被取消导致的失败
                DownloadUtil.this.reset();

                // Reset happens first, then only failures not caused by cancel() are reported, so
                // a cancelled download notifies nobody. The three DownloadFailedRunnable paths
                // pass 1 here, 2 for a non-2xx status and 0 for an error while saving on older
                // Android.
                if (!call.isCanceled()) {
                    final String errorMessage = e.getMessage();
                    if (listener != null) {
                        mainHandler.post(new DownloadFailedRunnable(listener, 1));
                    }
                }
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                // 检查call是否已被取消
                if (call.isCanceled()) {
                    // A cancelled call still gets its response closed so the connection is
                    // released before reset.
                    response.close();
                    // 如果是被取消的，直接重置状态并返回
                    DownloadUtil.this.reset();
                    return;
                }

                // 检查下载是否成功
                if (!response.isSuccessful()) {
                    response.close();
                    // 如果下载失败，重置状态
                    DownloadUtil.this.reset();

                    // code() is still readable after close because it comes from the status line,
                    // not the body.
                    int code = response.code();
                    if (listener != null) {
                        mainHandler.post(new DownloadFailedRunnable(listener, 2));
                    }
                    return;
                }

                // Android 10+ 使用 MediaStore API
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The name comes from getVideoFileName, so the entry always ends in .mp4
                    // whatever the URL ends with.
                    String fileName = getVideoFileName(url);
                    ContentResolver resolver = Utils.getApp().getContentResolver();
                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    Uri uri = null;
                    try {
                        inputStream = response.body().byteStream();
                        // OkHttp returns -1 here when the server sends no length, which makes
                        // progress -1 below.
                        final long total = response.body().contentLength();

                        // 创建ContentValues
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                        // The file is stored in a fixed subfolder of the shared Movies collection,
                        // the same folder the older-Android branch builds by path.
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/XinhuaNews");
                        // IS_PENDING 1 keeps the entry hidden from other apps while it is
                        // incomplete. It is cleared after the copy.
                        values.put(MediaStore.MediaColumns.IS_PENDING, 1);

                        // 插入到MediaStore
                        uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                        // Both insert and openOutputStream can return null. Each case becomes an
                        // IOException, so the catch block handles cleanup and failure reporting in
                        // one place.
                        if (uri != null) {
                            outputStream = resolver.openOutputStream(uri);

                            if (outputStream != null) {
                                byte[] buf = new byte[8192];
                                int currentSize = 0;
                                long sum = 0;

                                while ((currentSize = inputStream.read(buf)) != -1) {
                                    // Cancellation is checked once per 8 KB chunk. Throwing jumps
                                    // to the catch block, which deletes the pending entry and,
                                    // because the call is cancelled, reports nothing.
                                    if (call.isCanceled()) {
                                        throw new IOException("Download cancelled");
                                    }

                                    outputStream.write(buf, 0, currentSize);
                                    sum += currentSize;

                                    final long finalSum = sum;
                                    final long finalTotal = total;
                                    // The percentage is computed in long before the int cast. For
                                    // example, 4,096 of 8,192 bytes gives 4096*100/8192 = 50.
                                    final int progress = total > 0 ? (int) (sum * 100 / total) : -1;

                                    if (listener != null) {
                                        // One progress runnable is posted per chunk. The last
                                        // argument is 0 in this branch and 1 in the older-Android
                                        // branch.
                                        mainHandler.post(new DownloadProgressRunnable(call, listener, progress, finalSum, finalTotal, 0));
                                    }
                                }

                                outputStream.flush();

                                // 更新IS_PENDING状态
                                values.clear();
                                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                                // Clearing IS_PENDING publishes the finished entry to the shared
                                // collection.
                                resolver.update(uri, values, null, null);

                                // 获取最终文件路径
                                File finalFile = new File(new File(Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_MOVIES), "XinhuaNews"), fileName);
                                // The File passed on success is rebuilt from the public Movies
                                // path and fileName, not read back from the uri. The cancel check
                                // runs when the runnable executes, so a cancel that arrives after
                                // posting still suppresses success.
                                mainHandler.post(() -> { if (!call.isCanceled() && listener != null) listener.onDownloadSuccess(finalFile); });
                            } else {
                                throw new IOException("Failed to open output stream");
                            }
                        } else {
                            throw new IOException("Failed to create MediaStore entry");
                        }

                    } catch (Exception e) {
                        final String errorMessage = e.getMessage();
                        // 删除失败的文件记录
                        if (uri != null) {
                            // A failed copy deletes the pending MediaStore row so no half-written
                            // entry is left behind. A delete error is swallowed so the failure is
                            // still reported.
                            try {
                                resolver.delete(uri, null, null);
                            } catch (Exception ignored) {
                            }
                        }

                        // This path calls onDownloadFailed directly inside a lambda instead of
                        // using DownloadFailedRunnable, and it stays silent after a cancel.
                        mainHandler.post(() -> { if (!call.isCanceled() && listener != null) listener.onDownloadFailed(); });
                    } finally {
                        // These cleanup steps and reset run in finally, so they happen after
                        // success, after thrown errors and after cancellation alike.
                        closeQuietly(inputStream);
                        closeQuietly(outputStream);
                        // 下载流程结束（包括成功、失败和异常），重置状态
                        DownloadUtil.this.reset();
                    }
                } else {
                    // Android 9 及以下写入公共 Movies 目录
                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    File tempFile = null;

                    try {
                        // Before Android 10 the file is written by path into the public Movies
                        // directory, in the same subfolder the MediaStore branch uses.
                        File moviesDir = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_MOVIES);
                        File xinhuaDir = new File(moviesDir, "XinhuaNews");
                        // Throws only when the folder is missing and cannot be created.
                        if (!xinhuaDir.exists() && !xinhuaDir.mkdirs()) {
                            throw new IOException("Failed to create directory: " + xinhuaDir.getAbsolutePath());
                        }

                        String fileName = getVideoFileName(url);
                        // The millisecond prefix keeps temp names distinct between downloads of
                        // the same URL, in the form temp_<millis>_clip.mp4.
                        String tempFileName = "temp_" + System.currentTimeMillis() + "_" + fileName;
                        tempFile = new File(xinhuaDir, tempFileName);
                        File finalFile = new File(xinhuaDir, fileName);

                        // 开始下载
                        inputStream = response.body().byteStream();
                        outputStream = new FileOutputStream(tempFile);

                        long total = response.body().contentLength();
                        byte[] buffer = new byte[8192];
                        long sum = 0;
                        int len;

                        while ((len = inputStream.read(buffer)) != -1) {
                            // The same per-chunk cancellation check applies. The thrown
                            // IOException leads to deletion of the temp file and no callback.
                            if (call.isCanceled()) {
                                throw new IOException("Download cancelled");
                            }

                            outputStream.write(buffer, 0, len);
                            sum += len;

                            final long finalSum = sum;
                            final long finalTotal = total;
                            final int progress = total > 0 ? (int) (sum * 100 / total) : -1;

                            if (listener != null) {
                                mainHandler.post(new DownloadProgressRunnable(call, listener, progress, finalSum, finalTotal, 1));
                            }
                        }

                        outputStream.flush();
                        // The stream is closed and nulled before the rename, so the file is no
                        // longer held open while it moves and finally does not close it a second
                        // time.
                        outputStream.close();
                        outputStream = null;

                        // 如果最终文件已存在，先删除
                        if (finalFile.exists()) {
                            // An existing file with the final name is removed first so the rename
                            // can take its place.
                            finalFile.delete();
                        }

                        // renameTo reports failure by returning false, so that result is turned
                        // into an exception. After the rename, the media scanner is given the path
                        // together with a DownloadScanCompletedListener holding the call,
                        // listener, handler and file. This branch posts no success directly.
                        if (!tempFile.renameTo(finalFile)) {
                            throw new IOException("Failed to rename file to: " + finalFile.getAbsolutePath());
                        }

                        // 通知媒体库扫描新文件
                        MediaScannerConnection.scanFile(
                                Utils.getApp(),
                                new String[]{finalFile.getAbsolutePath()},
                                new String[]{"video/mp4"},
                                new DownloadScanCompletedListener(call, listener, mainHandler, finalFile));

                    } catch (Exception e) {
                        final String errorMessage = e.getMessage();

                        // 清理临时文件
                        if (tempFile != null && tempFile.exists()) {
                            // Only the temp file is removed. Once the rename has succeeded
                            // tempFile no longer exists, so a later error leaves the final file in
                            // place.
                            tempFile.delete();
                        }

                        if (!call.isCanceled() && listener != null) {
                            // Cancelled downloads end silently. Otherwise the listener is handed a
                            // DownloadFailedRunnable with 0.
                            mainHandler.post(new DownloadFailedRunnable(listener, 0));
                        }
                    } finally {
                        // Closing is safe after the early close above because outputStream was set
                        // to null, and reset always runs.
                        closeQuietly(inputStream);
                        closeQuietly(outputStream);
                        // 下载流程结束（包括成功、失败和异常），重置状态
                        DownloadUtil.this.reset();
                    }
                }
            }
        });
    }

    /**
     * download hands listener work to a main-thread Handler. progress is -1 whenever the total
     * size is unknown.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * 下载进度
         */
        void onDownloading(int progress, long sum, long total);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
