/*
 * Builds a row of eight thumbnails sampled at evenly spaced points of a video, hands each one to a
 * callback as soon as it is ready, and caches the joined row as a single JPEG. All work runs as
 * tasks on one single-thread executor. prefetchFromCache only reads the cache. start reads the
 * cache and, on a miss, decodes frames with MediaExtractor and MediaCodec, converting the YUV
 * output to RGB itself, then fills any frame still missing with MediaMetadataRetriever.
 * prepareCacheFile must run first because it sets cacheFile, which both the cache reader and
 * saveStripsToCache use. The volatile cancelled flag is polled between frames, and once it is set
 * deliverStrip recycles frames instead of forwarding them.
 */
package com.dravator.basic.core.videocover;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import com.dravator.basic.common.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 视频封面缩略图条解码：优先使用硬件MediaCodec，失败时回退MediaMetadataRetriever，结果缓存为JPEG。
 */
public final class LocalVideoThumbnailDecoder {

    private static final String TAG = "VideoCoverThumbs";

    /**
     * Used in the midpoint formula (2i+1)/(2*STRIP_COUNT), as the width multiplier of the joined
     * row, and as the array size; the cached JPEG must be exactly stripWidth times this value
     * wide.
     */
    private static final int STRIP_COUNT = 8;              //8张缩略图
    /**
     * Wall-clock budget for one call to decodeFrame; it covers both feeding input and waiting for
     * the first output image after a seek.
     */
    private static final int HARDWARE_FUNCTION_TIMEOUT_MS = 2_500; //单帧硬件解码超时时间ms
    private static final int HARDWARE_QUEUE_TIMEOUT_US = 10_000;   //硬件解码出入列超时时间us
    /**
     * When the cache directory holds more files than this after a write, the files with the oldest
     * modification times beyond this count are deleted.
     */
    private static final int COVER_CACHE_MAX_FILES = 20; //封面缓存最大文件数
    private static final int COVER_CACHE_JPEG_QUALITY = 85; //封面缓存质量

    /**
     * Application context rather than the caller's context, so the decoder does not keep a
     * screen-level context alive while its background task runs.
     */
    public final Context appContext;             //上下文对象
    public final Uri videoUri;                   //视频资源对象
    /**
     * Only feeds the cache key; frames are always decoded from videoUri, so the two may differ.
     */
    public final Uri cacheSourceUri;             //视频资源的缓存标识
    public final long durationSeconds;           //视频时长
    public final int stripWidth;                 //单张缩略图宽度
    public final int stripHeight;                //单张缩略图高度
    public final File cacheDir;                  //封面缓存目录
    /**
     * A single worker means prefetchFromCache and start tasks never run concurrently on one
     * instance, so the non-volatile stripBitmap and cacheFile fields are only touched from that
     * thread.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(); //单线程化线程池

    /**
     * Written by other threads and read by the worker in loops, hence volatile; nothing in this
     * class ever sets it back to false.
     */
    public volatile boolean cancelled;           //任务取消标识

    /**
     * Joined row being built during a fresh decode; deliverStrip draws into it only while it is
     * non-null, and start recycles it and clears it to null when its task ends.
     */
    public Bitmap stripBitmap;                   //完整缩略图条
    /**
     * Set by prepareCacheFile; it stays null until that method runs, so the cache methods would
     * fail if called first.
     */
    public File cacheFile;                       //封面缓存文件

    /**
     * Receives strips for a full decode; onError is only raised when the task was not cancelled at
     * the moment of the check.
     */
    public interface Callback {
        void onStrip(int index, Bitmap bitmap);   //每得到一帧缩略图回调一次

        void onComplete(boolean fromCache);      //是否从缓存命中

        void onError(Exception error);           //解码失败且未取消
    }

    /**
     * Used for a cache-only read; onComplete(false) means no usable cache file existed, and
     * nothing is decoded in that case.
     */
    public interface CacheCallback {
        void onStrip(int index, Bitmap bitmap);   //每得到一帧缩略图回调一次

        void onComplete(boolean available);      //是否从缓存命中
    }

    public LocalVideoThumbnailDecoder(Context context,
                               Uri videoUri,
                               Uri cacheSourceUri,
                               long durationSeconds,
                               int stripWidth,
                               int stripHeight) {
        // Sizes are clamped to at least 1 so bitmap creation and the aspect-ratio divisions in the
        // crop code never receive zero.
        this.appContext = context.getApplicationContext();
        this.videoUri = videoUri;
        this.cacheSourceUri = cacheSourceUri;
        this.durationSeconds = durationSeconds;
        this.stripWidth = Math.max(1, stripWidth);
        this.stripHeight = Math.max(1, stripHeight);
        this.cacheDir = new File(appContext.getCacheDir(), "video_cover_strips");
    }

    /**
     * Cache-only read run on the worker. The finally block shuts the executor down, so after this
     * task the executor rejects new work; start cannot be used on the same instance afterwards.
     */
    public final void prefetchFromCache(CacheCallback callback) { //单异步线程只读取缓存
        executor.execute(() -> {
            long cacheLoadStartMs = SystemClock.elapsedRealtime();
            try {
                prepareCacheFile(this);             //准备封面缓存文件

                Bitmap[] cachedStrips = loadCachedStrips(this);
                if (cachedStrips == null) {
                    callback.onComplete(false);
                    return;
                }
                // Strips are handed to the callback in index order; on cancellation the current
                // undelivered strip and every later one are recycled, which is why the recycle
                // loop starts at index rather than index + 1.
                for (int index = 0; index < cachedStrips.length; index++) {
                    Bitmap stripBitmap = cachedStrips[index];
                    if (cancelled || Thread.currentThread().isInterrupted()) { //已取消则释放剩余缩略图
                        for (int recycleIndex = index; recycleIndex < cachedStrips.length;
                                recycleIndex++) {
                            Bitmap recycleBitmap = cachedStrips[recycleIndex];
                            if (recycleBitmap != null
                                    && !recycleBitmap.isRecycled()) {
                                recycleBitmap.recycle();
                            }
                        }
                        return;
                    }
                    callback.onStrip(index, stripBitmap);
                }

                Logger.logDebug(TAG, "8张缩略图提前缓存加载耗时: "
                        + (SystemClock.elapsedRealtime() - cacheLoadStartMs) + "ms");
                callback.onComplete(true);
            } finally {
                executor.shutdown();             //关闭线程池
            }
        });
    }

    /**
     * Runs on the worker thread: a cache hit replays the sliced strips; a miss runs hardware
     * decoding, then fallback decoding for any gaps, then validation and caching. Exactly one of
     * onComplete or onError ends a run that is not cancelled.
     */
    public final void start(Callback callback) {
        executor.execute(() -> {
            long coverStartMs = SystemClock.elapsedRealtime();
            prepareCacheFile(this);
            Bitmap[] cachedStrips = loadCachedStrips(this);
            if (cachedStrips != null) {
                // stripBitmap is still null on this path, so deliverStrip only forwards each slice
                // and does not redraw it into a row.
                for (int index = 0; index < cachedStrips.length; index++) {
                    if (!deliverStrip(index, cachedStrips[index], callback)) {
                        // deliverStrip has already recycled the strip at index when it returns
                        // false, so only the strips after it still need releasing here.
                        for (int recycleIndex = index + 1; recycleIndex < cachedStrips.length;
                                recycleIndex++) {
                            Bitmap recycleBitmap = cachedStrips[recycleIndex];
                            if (recycleBitmap != null && !recycleBitmap.isRecycled()) {
                                recycleBitmap.recycle(); //取消后释放剩余缩略图
                            }
                        }
                        return;
                    }
                }
                Logger.logDebug(TAG, "8张缩略图缓存加载耗时: "
                        + (SystemClock.elapsedRealtime() - coverStartMs) + "ms");
                callback.onComplete(true);
                return;
            }

            // Allocated only on a cache miss. Every delivered frame is drawn into its slot in this
            // row, and saveStripsToCache compresses the whole row. For example, with 120x90 strips
            // the row is 960x90.
            stripBitmap = Bitmap.createBitmap(
                    stripWidth * STRIP_COUNT,
                    stripHeight,
                    Bitmap.Config.RGB_565);
            try {
                Bitmap[] strips = new Bitmap[STRIP_COUNT];
                Exception hardwareError = null;
                try {
                    // May fill some slots and then throw; frames already delivered stay in strips
                    // and are not decoded again by the fallback.
                    decodeWithHardware(this, strips, callback);
                } catch (Exception error) {
                    hardwareError = error;       //记录硬件解码异常，兼容方案也失败时回调
                    Logger.logWarn(TAG, "硬件缩略图解码失败，回退兼容方案", error);
                }
                if (!cancelled) {
                    // Finds the first slot that is null or recycled and then runs the retriever
                    // once, since decodeWithRetriever itself walks all slots and fills only the
                    // null ones.
                    for (int i = 0; i < STRIP_COUNT; i++) {
                        Bitmap stripBitmap = strips[i];
                        if (stripBitmap == null || stripBitmap.isRecycled()) {
                            try {
                                //有缺失的缩略图时，用MediaMetadataRetriever补齐
                                decodeWithRetriever(this, strips, callback);
                            } catch (Exception retryError) {
                                Logger.logDefault(TAG, "兼容缩略图解码失败", retryError);
                                if (!cancelled) {
                                    // The hardware error is preferred when both paths failed,
                                    // because it is the first cause; the retriever error is
                                    // reported only if hardware decoding did not throw.
                                    callback.onError(hardwareError == null ? retryError : hardwareError);
                                }
                                return;
                            }
                            break;
                        }
                    }
                }
                // A cancelled run ends here without any final callback and without writing the
                // cache.
                if (cancelled) {
                    return;
                }
                // The retriever skips frames it cannot fetch, so a slot can still be empty; the
                // run is then reported as an error and no partial row is cached.
                for (Bitmap stripBitmap : strips) {
                    if (stripBitmap == null || stripBitmap.isRecycled()) {
                        callback.onError(new IllegalStateException("部分视频缩略图无法解码"));
                        return;
                    }
                }
                // Runs only after every slot is filled, so the cached row never has blank slots.
                saveStripsToCache(this);            //写入缓存并清理过多的旧缓存
                Logger.logDebug(TAG, "8张缩略图首次生成耗时: "
                        + (SystemClock.elapsedRealtime() - coverStartMs) + "ms");
                callback.onComplete(false);
            } finally {
                if (stripBitmap != null && !stripBitmap.isRecycled()) {
                    stripBitmap.recycle();
                }
                stripBitmap = null;
            }
        });
    }

    /**
     * Derives cacheFile as the SHA-256 hex of a key plus ".jpg". The key combines the source
     * identity, a change marker and the strip size, so the same video at another size gets its own
     * file.
     */
    public static void prepareCacheFile(LocalVideoThumbnailDecoder decoder) {
        File cacheDir = decoder.cacheDir;
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            Logger.logWarn(TAG, "无法创建视频封面缓存目录");
        }
        //缓存key：数据源标识 + 本地文件大小/修改时间 + 缩略图尺寸
        Uri cacheSourceUri = decoder.cacheSourceUri;
        String sourceKey;
        // Network sources use only their normalized URI, so a change to the remote content does
        // not change the key.
        if (VideoDataSource.isNetworkUri(cacheSourceUri)) {
            sourceKey = VideoCacheKey.normalize(cacheSourceUri);
        } else {
            StringBuilder sourceBuilder = new StringBuilder(cacheSourceUri.toString());
            String scheme = cacheSourceUri.getScheme();
            // File URIs, or URIs with no scheme, add length and last-modified time, so a replaced
            // file gets a new key. For example, the key text becomes
            // "thumb-v2|<uri>|1048576|<mtime>|120x90".
            if (scheme == null || "file".equalsIgnoreCase(scheme)) {
                String path = cacheSourceUri.getPath();
                if (path != null) {
                    File file = new File(path);
                    sourceBuilder.append('|');
                    sourceBuilder.append(file.length());
                    sourceBuilder.append('|');
                    sourceBuilder.append(file.lastModified());
                }
            } else if ("content".equalsIgnoreCase(scheme)) {
                try (Cursor cursor = decoder.appContext.getContentResolver().query(cacheSourceUri,
                        new String[]{"_size"}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_size");
                        if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                            sourceBuilder.append('|');
                            sourceBuilder.append(cursor.getLong(columnIndex));
                        }
                    }
                } catch (Exception error) {
                    Logger.logWarn("VideoCoverCacheKey", "读取视频缓存标识失败", error);
                }
            }
            sourceKey = sourceBuilder.toString();
        }
        // The "thumb-v2" prefix is hashed into the name, so changing it makes every earlier file
        // unreachable under new keys; those files are then removed only by the file-count
        // trimming.
        String cacheKey = VideoCacheKey.sha256Hex("thumb-v2|" + sourceKey + '|'
                + decoder.stripWidth + 'x' + decoder.stripHeight); //缓存key
        String extension = ".jpg"; //jpg封面后缀
        StringBuilder name = new StringBuilder();
        name.append(cacheKey).append(extension);
        decoder.cacheFile = new File(cacheDir, name.toString());
    }

    /**
     * Returns eight separate RGB_565 slices, or null when the file is missing or empty, fails to
     * decode, or has other dimensions than stripWidth*8 by stripHeight. prepareCacheFile must have
     * set cacheFile first.
     */
    public static Bitmap[] loadCachedStrips(LocalVideoThumbnailDecoder decoder) {
        File cacheFile = decoder.cacheFile;
        if (!cacheFile.isFile() || cacheFile.length() <= 0L) {
            return null;
        }
        Bitmap cachedBitmap = BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
        int stripWidth = decoder.stripWidth;
        int stripHeight = decoder.stripHeight;
        if (cachedBitmap == null
                || cachedBitmap.getWidth() != stripWidth * STRIP_COUNT
                || cachedBitmap.getHeight() != stripHeight) {
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
            }
            return null;                      //缓存图尺寸不符，释放内存
        }

        Bitmap[] strips = new Bitmap[STRIP_COUNT]; //把缓存的缩略图条切成8张
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Slice i copies source columns from i*stripWidth to (i+1)*stripWidth; with 120-pixel
        // strips, slice 2 takes columns 240 to 360.
        for (int index = 0; index < STRIP_COUNT; index++) {
            Bitmap stripBitmap = Bitmap.createBitmap(
                    stripWidth,
                    stripHeight,
                    Bitmap.Config.RGB_565);
            Canvas stripCanvas = new Canvas(stripBitmap);
            Rect source = new Rect(index * stripWidth, 0,
                    (index + 1) * stripWidth, stripHeight);
            Rect target = new Rect(0, 0, stripWidth, stripHeight);
            stripCanvas.drawBitmap(cachedBitmap, source, target, paint);
            strips[index] = stripBitmap;
        }
        cachedBitmap.recycle();
        //更新修改时间，清理旧缓存时按它排序
        cacheFile.setLastModified(System.currentTimeMillis());
        return strips;
    }

    /**
     * Persists the joined row. The bitmap is compressed into a ".tmp" sibling and then renamed, so
     * a reader never sees a half-written cache file under the real name.
     */
    public static void saveStripsToCache(LocalVideoThumbnailDecoder decoder) {
        // Skipped when cancelled, and also on the cache-hit path, where stripBitmap is null.
        if (decoder.cancelled || decoder.stripBitmap == null || decoder.stripBitmap.isRecycled()) {
            return;
        }
        File cacheFile = decoder.cacheFile;
        File tempFile = new File(cacheFile.getParentFile(), cacheFile.getName() + ".tmp"); //先写临时文件
        try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
            decoder.stripBitmap.compress(Bitmap.CompressFormat.JPEG,
                    COVER_CACHE_JPEG_QUALITY, outputStream);
            outputStream.flush();
            if (cacheFile.exists() && !cacheFile.delete()) {
                Logger.logWarn(TAG, "旧缩略图缓存无法替换: "
                        + cacheFile.getAbsolutePath());
            }
            if (!tempFile.renameTo(cacheFile)) {
                Logger.logWarn(TAG, "缩略图缓存写入完成但重命名失败");
            }
            File[] files = cacheFile.getParentFile().listFiles();
            // Sorting by last-modified time, newest first, and deleting from index
            // COVER_CACHE_MAX_FILES onward keeps the 20 newest files. With 23 files, the three
            // oldest are removed.
            if (files != null && files.length > COVER_CACHE_MAX_FILES) { //超出上限时删除最旧的缓存
                Arrays.sort(files, (first, second) -> Long.compare(
                        second.lastModified(), first.lastModified()));
                for (int i = COVER_CACHE_MAX_FILES; i < files.length; i++) {
                    files[i].delete();
                }
            }
        } catch (Exception error) {
            Logger.logWarn(TAG, "写入缩略图缓存失败", error);
        } finally {
            // Removes the temporary file whenever the rename did not happen, including when
            // compression threw.
            if (tempFile.exists() && !tempFile.equals(cacheFile)) {
                tempFile.delete();
            }
        }
    }

    /**
     * Returns false and recycles the given bitmap when the task is cancelled or the thread is
     * interrupted, so callers stop their loops and leave a recycled entry in their strips array.
     * Otherwise it draws the bitmap into its slot of stripBitmap when that row exists, then
     * forwards it to the callback.
     */
    public final boolean deliverStrip(int index,
                                 Bitmap bitmap,
                                 Callback callback) {
        if (cancelled || Thread.currentThread().isInterrupted()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();          //已取消就释放
            }
            return false;
        }
        if (stripBitmap != null && !stripBitmap.isRecycled()) {
            Canvas stripCanvas = new Canvas(stripBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG
                    | Paint.FILTER_BITMAP_FLAG);
            stripCanvas.drawBitmap(bitmap, null, new Rect(index * stripWidth,
                    0, (index + 1) * stripWidth, stripHeight), paint);
        }
        callback.onStrip(index, bitmap);
        return true;
    }

    /**
     * Pumps samples from the extractor's current position into the codec until the first output
     * image appears, and returns it converted to a strip-sized bitmap. Returns null on end of
     * stream, cancellation, interruption, or when the 2,500 ms deadline passes.
     */
    public final Bitmap decodeFrame(MediaExtractor extractor, MediaCodec decoder, int rotationDegrees) {
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();   //出列信息
        long deadlineMs = SystemClock.elapsedRealtime() + HARDWARE_FUNCTION_TIMEOUT_MS;
        boolean inputEnded = false; //输入结束
        while (!cancelled && !Thread.currentThread().isInterrupted()
                && SystemClock.elapsedRealtime() < deadlineMs) { //超时限制
            if (!inputEnded) {
                // Each dequeue waits at most 10 ms, so the loop re-checks cancellation and the
                // deadline regularly instead of blocking.
                int inputIndex = decoder.dequeueInputBuffer(HARDWARE_QUEUE_TIMEOUT_US);
                if (inputIndex >= 0) {
                    ByteBuffer inputBuffer = decoder.getInputBuffer(inputIndex);
                    if (inputBuffer == null) {
                        throw new IllegalStateException("无法获取视频解码输入缓冲区");
                    }
                    inputBuffer.clear();
                    int sampleSize = extractor.readSampleData(inputBuffer, 0);
                    // A negative size means the extractor has no more samples, so end of stream is
                    // signalled once and no further input is queued.
                    if (sampleSize < 0) {
                        decoder.queueInputBuffer(inputIndex, 0, 0, 0,
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputEnded = true;
                    } else {
                        decoder.queueInputBuffer(inputIndex, 0, sampleSize,
                                extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }

            int outputIndex = decoder.dequeueOutputBuffer(bufferInfo,
                    HARDWARE_QUEUE_TIMEOUT_US); //硬件解码出列
            if (outputIndex >= 0) {
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    decoder.releaseOutputBuffer(outputIndex, false);
                    return null;
                }
                Image image = decoder.getOutputImage(outputIndex);
                // A null image is released and the loop keeps waiting for a later output buffer.
                if (image == null) {
                    decoder.releaseOutputBuffer(outputIndex, false);
                    continue;
                }
                // The image is closed and its buffer released only after conversion, because
                // yuvToBitmap reads the codec's buffer memory directly.
                try {
                    return yuvToBitmap(image, rotationDegrees, stripWidth, stripHeight);
                } finally {
                    image.close();
                    decoder.releaseOutputBuffer(outputIndex, false);
                }
            }
        }
        return null;
    }

    //硬件解码8个时间点的关键帧，任一帧失败即抛出异常，由调用方回退兼容方案
    public static void decodeWithHardware(LocalVideoThumbnailDecoder decoder,
                                           Bitmap[] strips,
                                           Callback callback) throws IOException {
        // Throws on any failure so start can fall back to the retriever. A return after
        // deliverStrip returns false is the cancellation path and leaves the remaining slots
        // empty.
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            Context appContext = decoder.appContext;
            Uri videoUri = decoder.videoUri;
            if (VideoDataSource.isNetworkUri(videoUri)) {
                extractor.setDataSource(videoUri.toString(),
                        Collections.emptyMap());
            } else {
                extractor.setDataSource(appContext, videoUri, null);
            }
            // Only the first track whose MIME type starts with "video/" is decoded; other video
            // tracks are ignored.
            int videoTrackIndex = -1;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    videoTrackIndex = i;           //取第一条视频轨道
                    break;
                }
            }
            if (videoTrackIndex < 0) {
                throw new IllegalArgumentException("未找到视频轨道");
            }
            extractor.selectTrack(videoTrackIndex);

            MediaFormat trackFormat = extractor.getTrackFormat(videoTrackIndex);
            String mime = trackFormat.getString(MediaFormat.KEY_MIME);
            if (mime == null) {
                throw new IllegalArgumentException("视频编码格式为空");
            }

            int rotationDegrees = 0;       //是否自带旋转角度
            try {
                if (trackFormat.containsKey(MediaFormat.KEY_ROTATION)) {
                    rotationDegrees = trackFormat.getInteger(MediaFormat.KEY_ROTATION);
                }
            } catch (Exception ignored) {
                rotationDegrees = 0;
            }
            // Normalizes the angle to 0 to 359; for example, -90 becomes 270 and 450 becomes 90.
            rotationDegrees = ((rotationDegrees % 360) + 360) % 360;

            //旋转在转换YUV时自行处理，解码器按原始方向输出
            trackFormat.setInteger(MediaFormat.KEY_ROTATION, 0);
            // Requesting the flexible YUV420 format, with no output surface, lets getOutputImage
            // return YUV_420_888 images, the only format yuvToBitmap accepts.
            trackFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities
                            .COLOR_FormatYUV420Flexible);

            codec = MediaCodec.createDecoderByType(mime);   //构造硬件解码器
            codec.configure(trackFormat, null, null, 0);
            codec.start();

            // The same value and midpoint formula appear in decodeWithRetriever, so both paths
            // seek to identical times for each slot.
            long durationUs = Math.max(1L, decoder.durationSeconds * 1_000L);
            for (int index = 0; index < STRIP_COUNT && !decoder.cancelled; index++) {
                if (index > 0) {
                    // Drops frames still queued from the previous seek position; the first
                    // iteration skips this because the codec has just started.
                    codec.flush();        //跳转前清空解码器
                }
                // Midpoint of slot i among eight equal segments: with a value of 16,000, the slots
                // land at 1,000, 3,000, 5,000 and so on up to 15,000.
                long frameTimeUs = (index * 2L + 1L) * durationUs
                        / (STRIP_COUNT * 2L); //每段时长的中点
                extractor.seekTo(frameTimeUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                Bitmap frame = decoder.decodeFrame(extractor, codec,
                        rotationDegrees);
                // A missing frame aborts the hardware path; strips already decoded stay in the
                // array, and the retriever fills the rest.
                if (frame == null) {
                    throw new IllegalStateException("硬件解码未输出缩略图: " + index);
                }
                strips[index] = frame;
                if (!decoder.deliverStrip(index, frame, callback)) {
                    return;
                }
            }
        } finally {
            // Stop and release are attempted separately and their exceptions swallowed, so a
            // failure in one still lets the extractor be released.
            if (codec != null) {
                try {
                    codec.stop();
                } catch (Exception ignored) {
                }
                try {
                    codec.release();
                } catch (Exception ignored) {
                }
            }
            extractor.release();
        }
    }

    //兼容方案：用MediaMetadataRetriever补齐仍为空的缩略图
    public static void decodeWithRetriever(LocalVideoThumbnailDecoder decoder,
                                            Bitmap[] strips,
                                            Callback callback) {
        // Fills only null slots with frames from MediaMetadataRetriever; a frame it cannot fetch
        // is skipped and leaves its slot null.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Context appContext = decoder.appContext;
            Uri videoUri = decoder.videoUri;
            if (VideoDataSource.isNetworkUri(videoUri)) {
                retriever.setDataSource(videoUri.toString(),
                        Collections.emptyMap());
            } else {
                retriever.setDataSource(appContext, videoUri);
            }

            // Falls back to the strip size when the metadata is absent or not a number.
            int videoWidth = decoder.stripWidth;
            String widthValue = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            if (widthValue != null) {
                try {
                    videoWidth = Integer.parseInt(widthValue);
                } catch (NumberFormatException ignored) {
                }
            }
            int videoHeight = decoder.stripHeight;
            String heightValue = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (heightValue != null) {
                try {
                    videoHeight = Integer.parseInt(heightValue);
                } catch (NumberFormatException ignored) {
                }
            }
            int targetWidth = decoder.stripWidth;
            int targetHeight = decoder.stripHeight;
            //按覆盖目标尺寸缩放，宽高取偶数
            float scale = Math.max(targetWidth / (float) Math.max(1, videoWidth),
                    targetHeight / (float) Math.max(1, videoHeight));
            int sampleWidth = Math.max(targetWidth, Math.round(videoWidth * scale));
            int sampleHeight = Math.max(targetHeight, Math.round(videoHeight * scale));
            // Both sides are kept at least 2 and even; an odd 91 becomes 92.
            sampleWidth = Math.max(2, sampleWidth);
            if ((sampleWidth & 1) != 0) {
                sampleWidth++;
            }
            sampleHeight = Math.max(2, sampleHeight);
            if ((sampleHeight & 1) != 0) {
                sampleHeight++;
            }
            int[] sampleSize = {sampleWidth, sampleHeight};
            long durationUs = Math.max(1L, decoder.durationSeconds * 1_000L);
            for (int index = 0; index < STRIP_COUNT && !decoder.cancelled; index++) {
                if (strips[index] != null) {
                    continue;
                }
                long frameTimeUs = (index * 2L + 1L) * durationUs
                        / (STRIP_COUNT * 2L);
                Bitmap sourceBitmap = null;
                // getScaledFrameAtTime exists only from API 27. A null result or a
                // RuntimeException falls through to the full-size getFrameAtTime.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    try {
                        sourceBitmap = retriever.getScaledFrameAtTime(frameTimeUs,
                                MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                                sampleSize[0], sampleSize[1]);
                    } catch (RuntimeException error) {
                        Logger.logWarn(TAG, "当前机型不支持缩放抽帧，使用原始帧", error);
                    }
                }
                if (sourceBitmap == null) {
                    sourceBitmap = retriever.getFrameAtTime(frameTimeUs,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                }
                if (sourceBitmap == null) {
                    continue;
                }
                Bitmap frame = centerCropBitmap(sourceBitmap,
                        decoder.stripWidth, decoder.stripHeight);
                // The cropped copy is a new bitmap, so the full-size source is recycled right away
                // to free its memory.
                if (frame != sourceBitmap && !sourceBitmap.isRecycled()) {
                    sourceBitmap.recycle();
                }
                strips[index] = frame;
                if (!decoder.deliverStrip(index, frame, callback)) {
                    return;
                }
            }
        } finally {
            try {
                retriever.release();
            } catch (Exception error) {
                Logger.logWarn(TAG, "释放兼容缩略图解码器失败", error);
            }
        }
    }

    //居中裁切并缩放到目标尺寸
    public static Bitmap centerCropBitmap(Bitmap source, int targetWidth, int targetHeight) {
        // Crops the source to the target aspect ratio around its center, then scales that region
        // into a new RGB_565 bitmap. For a 160x90 source and a 120x90 target, the width is
        // round(90*1.333) = 120 and left = 20, so columns 20 to 140 are kept.
        float sourceRatio = source.getWidth() / (float) source.getHeight();
        float targetRatio = targetWidth / (float) targetHeight;
        Rect sourceRect;
        if (sourceRatio > targetRatio) {
            int width = Math.max(1, Math.round(source.getHeight() * targetRatio));
            int left = (source.getWidth() - width) / 2;
            sourceRect = new Rect(left, 0, left + width, source.getHeight());
        } else {
            // A source taller than the target ratio loses equal bands at the top and bottom
            // instead of at the sides.
            int height = Math.max(1, Math.round(source.getWidth() / targetRatio));
            int top = (source.getHeight() - height) / 2;
            sourceRect = new Rect(0, top, source.getWidth(), top + height);
        }
        Bitmap croppedBitmap = Bitmap.createBitmap(targetWidth, targetHeight,
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(croppedBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, //sourceRect：源图像中要显示的区域
                sourceRect, new Rect(0, 0, targetWidth, targetHeight), paint);
        return croppedBitmap;
    }

    //YUV_420_888按旋转角度居中裁切采样，转换为RGB位图
    public static Bitmap yuvToBitmap(Image image,
                              int rotationDegrees,
                              int targetWidth,
                              int targetHeight) {
        // Converts one decoded frame by nearest-neighbour sampling: target pixels map into a
        // centered crop of the rotated (display) frame, then back through the rotation to raw
        // plane coordinates. Only YUV_420_888 images with at least three planes are accepted.
        if (image.getFormat() != ImageFormat.YUV_420_888
                || image.getPlanes().length < 3) {
            throw new IllegalArgumentException("不支持的解码图像格式: " + image.getFormat());
        }
        Rect crop = image.getCropRect();
        int rawWidth = crop.width();
        int rawHeight = crop.height();
        // At 90 or 270 degrees the displayed frame has width and height swapped, so the crop is
        // computed in display space.
        boolean rotate = rotationDegrees == 90 || rotationDegrees == 270;
        int logicalWidth = rotate ? rawHeight : rawWidth;  //旋转后的显示宽度
        int logicalHeight = rotate ? rawWidth : rawHeight; //旋转后的显示高度
        float sourceAspect = logicalWidth / (float) logicalHeight;
        float targetAspect = targetWidth / (float) targetHeight;
        float cropWidth = logicalWidth;
        float cropHeight = logicalHeight;
        float offsetX = 0f;
        float offsetY = 0f;
        if (sourceAspect > targetAspect) {
            cropWidth = logicalHeight * targetAspect;
            offsetX = (logicalWidth - cropWidth) / 2f;
        } else {
            cropHeight = logicalWidth / targetAspect;
            offsetY = (logicalHeight - cropHeight) / 2f;
        }

        int[] pixels = new int[targetWidth * targetHeight];
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int yBase = yBuffer.position();
        int uBase = uBuffer.position();
        int vBase = vBuffer.position();
        for (int targetY = 0; targetY < targetHeight; targetY++) {
            // Samples at pixel centres: with a crop height of 180 and a target height of 90,
            // target row 0 reads display row 1.
            float logicalY = offsetY + ((targetY + 0.5f) * cropHeight) / targetHeight;
            for (int targetX = 0; targetX < targetWidth; targetX++) {
                float logicalX = offsetX + ((targetX + 0.5f) * cropWidth) / targetWidth;
                int rawX = (int) logicalX;
                int rawY = (int) logicalY;
                int sourceX;
                int sourceY;     //显示坐标映射回解码图像坐标
                // Display (x, y) maps back to raw coordinates by undoing the clockwise rotation.
                // At 90 degrees, display (0, 0) reads raw (0, rawHeight - 1), the bottom-left
                // corner of the decoded frame.
                if (rotationDegrees == 90) {
                    sourceX = rawY;
                    sourceY = rawHeight - 1 - rawX;
                } else if (rotationDegrees == 180) {
                    sourceX = rawWidth - 1 - rawX;
                    sourceY = rawHeight - 1 - rawY;
                } else if (rotationDegrees == 270) {
                    sourceX = rawWidth - 1 - rawY;
                    sourceY = rawX;
                } else {
                    sourceX = rawX;
                    sourceY = rawY;
                }

                // Clamping keeps rounding errors inside the decoded area, and crop.left/crop.top
                // shift into the image's crop rectangle.
                sourceX = crop.left + Math.max(0, Math.min(rawWidth - 1, sourceX));
                sourceY = crop.top + Math.max(0, Math.min(rawHeight - 1, sourceY));
                int yRow = yBase + sourceY * planes[0].getRowStride();
                // Chroma is subsampled by two in both directions, so one U/V sample serves each
                // 2x2 block. The pixel stride makes the same arithmetic read planar (stride 1) or
                // interleaved (stride 2) chroma.
                int uvRow = sourceY / 2;
                int uRow = uBase + uvRow * planes[1].getRowStride();
                int vRow = vBase + uvRow * planes[2].getRowStride();
                int yIndex = yRow + sourceX * planes[0].getPixelStride();
                // Reads are offset from each buffer's starting position, and any index outside a
                // buffer's limit yields 0 instead of throwing.
                int y = yIndex >= 0 && yIndex < yBuffer.limit() ? yBuffer.get(yIndex) & 0xff : 0;
                int uvx = sourceX / 2;
                int uIndex = uRow + uvx * planes[1].getPixelStride();
                int u = uIndex >= 0 && uIndex < uBuffer.limit() ? uBuffer.get(uIndex) & 0xff : 0;
                int vIndex = vRow + uvx * planes[2].getPixelStride();
                int v = vIndex >= 0 && vIndex < vBuffer.limit() ? vBuffer.get(vIndex) & 0xff : 0;

                //BT.601整数YUV转RGB
                int yy = Math.max(0, y - 16) * 298;
                int uu = u - 128;
                int vv = v - 128;
                int red = Math.max(0, Math.min(255, (yy + 409 * vv + 128) >> 8));
                int green = Math.max(0, Math.min(255,
                        (yy - 100 * uu - 208 * vv + 128) >> 8));
                int blue = Math.max(0, Math.min(255, (yy + 516 * uu + 128) >> 8));
                // Alpha is forced opaque; the ARGB pixels are then stored as RGB_565, matching the
                // other strips.
                pixels[targetY * targetWidth + targetX] = 0xff000000 | (red << 16)
                        | (green << 8) | blue;
            }
        }
        return Bitmap.createBitmap(pixels, targetWidth, targetHeight,
                Bitmap.Config.RGB_565);
    }
}
