/*
 * Grabs one frame from a local or remote video at a given time and returns it as a Bitmap whose
 * longer edge is at most 1920 px. computeScaledSize supplies the target size for the platform's
 * scaled grab. scaleBitmap applies the same cap to whatever frame comes back. The retriever is
 * released on every path, including failures.
 */
package com.dravator.basic.core.videocover;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;


import com.dravator.basic.common.utils.Logger;

import java.io.IOException;
import java.util.Collections;

public final class LocalVideoFrameExtractor {

    private static final String TAG = "VideoCoverExport";

    /**
     * 在指定时刻抽取一帧作为封面。API 27+ 且能读到视频宽高时，先按"长边 ≤ 1920、保留原比例"的目标尺寸
     * 缩放抽帧；失败或返回 null 时，回退到原始帧并用 {@link #scaleBitmap(int, Bitmap)} 缩放。
     * 任何异常/找不到帧都返回 null。
     */
    public static Bitmap extractCoverFrame(Context context, Uri videoUri, long positionMs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (VideoDataSource.isRemote(videoUri)) {
                // Remote sources are opened by URL string with no extra request headers; local
                // ones are opened through the context.
                retriever.setDataSource(videoUri.toString(), Collections.emptyMap());
            } else {
                retriever.setDataSource(context, videoUri);
            }
            // 视频原始宽高：后续用来按比例算出缩放尺寸。
            int srcWidth = parseDimension(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int srcHeight = parseDimension(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            // The retriever works in microseconds, and negative positions are clamped to the
            // start. Example: 2500 ms gives 2,500,000 µs.
            long timeUs = Math.max(0L, positionMs) * 1000L;
            Bitmap frame = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && srcWidth > 0 && srcHeight > 0) {
                int[] scaledSize = computeScaledSize(srcWidth, srcHeight);
                try {
                    frame = retriever.getScaledFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST, scaledSize[0], scaledSize[1]);
                } catch (RuntimeException e) {
                    // 缩放抽帧失败，回退到取原始帧后再缩放。
                    Logger.logWarn(TAG, "缩放提取封面失败，回退原始帧", e);
                    frame = null;
                }
            }
            if (frame == null) {
                frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST);
            }
            if (frame == null) {
                return null;
            }
            // The cap is applied again because the full-size fallback is not scaled yet. When a
            // new bitmap is made, the source is recycled to free its pixels; when the frame
            // already fits, the same object is returned and kept.
            Bitmap scaled = scaleBitmap(1920, frame);
            if (scaled != frame && !frame.isRecycled()) {
                frame.recycle();
            }
            return scaled;
        } catch (Exception e) {
            Logger.logDefault(TAG, "提取视频封面失败", e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                Logger.logWarn(TAG, "释放封面抽帧资源失败", e);
            }
        }
    }

    /**
     * 按"长边 ≤ 1920、保留原比例"换算目标尺寸；已经不大于上限则保持原尺寸不放大。
     */
    public static int[] computeScaledSize(int srcWidth, int srcHeight) {
        final int maxEdgePx = 1920;
        int longEdge = Math.max(srcWidth, srcHeight);
        // Smaller sources are never upscaled. Example: 3840×2160 gives ratio 0.5 and 1920×1080,
        // while 1080×720 comes back unchanged. The 1-pixel floor keeps very thin videos from
        // rounding down to 0.
        if (longEdge <= maxEdgePx) {
            return new int[]{Math.max(1, srcWidth), Math.max(1, srcHeight)};
        }
        float ratio = (float) maxEdgePx / (float) longEdge;
        int w = Math.max(1, Math.round(srcWidth * ratio));
        int h = Math.max(1, Math.round(srcHeight * ratio));
        return new int[]{w, h};
    }

    private static int parseDimension(String value) {
        // Missing or non-numeric metadata gives 0, which makes extractCoverFrame skip the scaled
        // grab.
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static Bitmap scaleBitmap(int maxEdgePx, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxEdge = Math.max(width, height);
        // Example: 2560×1440 gives scale 0.75 and a filtered 1920×1080 copy. A bitmap already
        // within the cap is returned as the same object.
        if (maxEdge <= maxEdgePx) {
            return bitmap;
        }

        float scale = (float) maxEdgePx / (float) maxEdge;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
