/*
 * Drives a silent MediaPlayer that draws into a TextureView, so a screen can show a still frame
 * and move between positions. sourceUri must be set before the TextureView's surface becomes
 * available, because openPlayer runs from that listener and returns early without a source. The
 * controller owns the Surface it wraps around each SurfaceTexture. To seek, the caller sets
 * pendingSeekMicros and accurateSeek and then calls performPendingSeek.
 */
package com.dravator.basic.core.videocover;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.dravator.basic.core.activity.VideoCoverSelectActivity;

import java.io.IOException;

/**
 * 本地视频预览控制器：MediaPlayer 渲染到 TextureView 的 SurfaceTexture。
 *
 * 画面比例由 {@link #applyAspectTransform()} 通过 TextureView.setTransform() 缩放居中。
 *
 * 关键时序：
 * <ol>
 *   <li>首帧：{@code prepared → start() → 首帧渲染 → pause()}，随后回调首帧已渲染。</li>
 *   <li>seek：{@code seekTo → onSeekComplete + onSurfaceTextureUpdated（时间戳变化）→ finishSeek}。</li>
 *   <li>连续拖动：{@code pendingSeekMicros} 记录最新目标，{@link #settleCheck} 兜底结束 seek。</li>
 * </ol>
 */
public final class LocalVideoPreviewController implements TextureView.SurfaceTextureListener {

    public interface Callback {
        /** 开始播放后首帧已渲染 */
        void onFirstFrameRendered();

        /** 播放器 prepared 拿到真实时长（毫秒） */
        void onDurationKnown(long durationMs);

        void onError(Exception e);
    }

    /**
     * How long to wait after the player reports seek completion for a new frame before ending the
     * seek anyway.
     */
    private static final long SEEK_SETTLE_TIMEOUT_MS = 80L;

    public final VideoCoverSelectActivity activity;
    public final TextureView textureView;
    public final Callback callback;

    public MediaPlayer mediaPlayer;
    public Surface surface;
    public Uri sourceUri;
    public int videoWidth;
    public int videoHeight;

    public boolean prepared;
    public boolean released;

    public boolean firstFrameShown;

    public boolean seeking;
    public boolean seekComplete;
    public boolean frameAdvanced;
    public long lastTimestamp;
    public long seekStartTimestamp;
    public long pendingSeekMicros = -1;
    public boolean accurateSeek;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Fallback for seeks whose completion never brings a new frame timestamp, for example when the
     * target is the frame already shown. It only ends a seek whose completion has been reported.
     */
    public final Runnable settleCheck = () -> {
        if (seeking && seekComplete) {
            finishSeek();
        }
    };

    public LocalVideoPreviewController(VideoCoverSelectActivity activity,
            TextureView textureView, Callback callback) {
        this.activity = activity;
        this.textureView = textureView;
        this.callback = callback;
        textureView.setSurfaceTextureListener(this);
    }

    /**
     * 按视频宽高比用 setTransform 缩放居中，不重新布局。
     */
    public final void applyAspectTransform() {
        TextureView tv = textureView;
        int viewW = tv.getWidth();
        int viewH = tv.getHeight();
        // Before layout, or before the player is prepared, the sizes are 0, so nothing is applied.
        // onSurfaceTextureSizeChanged and the prepared listener call this again later.
        if (viewW <= 0 || viewH <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }

        float viewAspect = viewW / (float) viewH;
        float videoAspect = videoWidth / (float) videoHeight;

        float sx = 1f, sy = 1f;
        // A TextureView stretches its content to fill the view, so one axis is shrunk to restore
        // the video ratio. Example: a 1080×1080 view (1.0) with a 1920×1080 video (1.78) gives sy
        // = 0.5625, so the picture is 1080×607.5, centred with bars above and below.
        if (videoAspect > viewAspect) {
            sy = viewAspect / videoAspect;
        } else {
            sx = videoAspect / viewAspect;
        }

        Matrix mat = new Matrix();
        mat.setScale(sx, sy, viewW / 2f, viewH / 2f);
        tv.setTransform(mat);
    }

    public final void openPlayer(SurfaceTexture st) {
        if (released || sourceUri == null || st == null) {
            return;
        }

        // A new SurfaceTexture arrives after the old one was destroyed. An existing player is
        // moved onto the new surface instead of being rebuilt.
        if (surface != null) {
            surface.release();
        }
        surface = new Surface(st);

        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
            applyAspectTransform();
            return;
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setSurface(surface);
        mediaPlayer.setVolume(0f, 0f);
        mediaPlayer.setLooping(false);

        mediaPlayer.setOnPreparedListener(mp -> {
            if (released) {
                return;
            }
            prepared = true;

            // Clamped to at least 1, so the later aspect math has a non-zero size even when the
            // player reports 0.
            videoWidth = Math.max(1, mp.getVideoWidth());
            videoHeight = Math.max(1, mp.getVideoHeight());
            applyAspectTransform();

            callback.onDurationKnown(Math.max(0, mp.getDuration()));
            mp.start();
        });

        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                // firstFrameShown makes this check and the matching one in onSurfaceTextureUpdated
                // fire the callback at most once, whichever sees the frame first.
                if (prepared && !released && !firstFrameShown) {
                    firstFrameShown = true;
                    MediaPlayer player = mediaPlayer;
                    if (player != null) {
                        try {
                            player.pause();
                        } catch (Exception ignored) {
                        }
                    }
                    callback.onFirstFrameRendered();
                }
            }
            return false;
        });

        mediaPlayer.setOnSeekCompleteListener(mp -> {
            seekComplete = true;
            // Completion alone does not mean the new frame is on screen. Without a new timestamp,
            // the settle check is scheduled instead, replacing any earlier one.
            if (frameAdvanced) {
                finishSeek();
            } else {
                mainHandler.removeCallbacks(settleCheck);
                mainHandler.postDelayed(settleCheck, SEEK_SETTLE_TIMEOUT_MS);
            }
        });

        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            seeking = false;
            seekComplete = false;
            frameAdvanced = false;
            mainHandler.removeCallbacks(settleCheck);
            if (!released) {
                callback.onError(new IOException("MediaPlayer error, what=" + what + ", extra=" + extra));
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call a
            // completion listener.
            return true;
        });

        try {
            if (VideoDataSource.isRemote(sourceUri)) {
                mediaPlayer.setDataSource(sourceUri.toString());
            } else {
                mediaPlayer.setDataSource(activity, sourceUri);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            if (!released) {
                callback.onError(e);
            }
        }
    }

    public final void performPendingSeek() {
        if (!prepared || released || mediaPlayer == null || pendingSeekMicros < 0L) {
            return;
        }
        // The target is read and cleared before seeking, so a drag that sets pendingSeekMicros
        // while this seek runs is kept for finishSeek to run.
        long target = pendingSeekMicros;
        boolean useAccurate = accurateSeek;
        pendingSeekMicros = -1L;

        seeking = true;
        seekComplete = false;
        frameAdvanced = false;
        // Records the timestamp of the frame now on screen; onSurfaceTextureUpdated compares later
        // frames against it.
        seekStartTimestamp = lastTimestamp;
        mainHandler.removeCallbacks(settleCheck);

        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // From API 26, accurateSeek chooses the frame-exact SEEK_CLOSEST over the faster
                // seek to the nearest sync frame. Older APIs take only an int, so the target is
                // clamped to Integer.MAX_VALUE.
                mediaPlayer.seekTo(target, useAccurate
                        ? MediaPlayer.SEEK_CLOSEST
                        : MediaPlayer.SEEK_CLOSEST_SYNC);
            } else {
                mediaPlayer.seekTo((int) Math.min(Integer.MAX_VALUE, target));
            }
        } catch (Exception e) {
            seeking = false;
            seekComplete = false;
            frameAdvanced = false;
            callback.onError(e);
        }
    }

    public final void finishSeek() {
        mainHandler.removeCallbacks(settleCheck);
        seeking = false;
        seekComplete = false;
        frameAdvanced = false;
        // Chains to the newest queued target, so rapid drags run one seek at a time instead of
        // overlapping.
        if (pendingSeekMicros >= 0L) {
            performPendingSeek();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        openPlayer(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        applyAspectTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Detaches the player first so it stops drawing into a surface that is about to be
        // released. Returning true lets the TextureView release the SurfaceTexture itself.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(null);
            } catch (Exception ignored) {
            }
        }
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (prepared && !released && !firstFrameShown) {
            firstFrameShown = true;
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                try {
                    player.pause();
                } catch (Exception ignored) {
                }
            }
            callback.onFirstFrameRendered();
        }

        long timestamp = surface.getTimestamp();
        lastTimestamp = timestamp;

        if (!seeking) {
            return;
        }
        // Any timestamp that differs from the one at seek start counts as the seek's frame. The
        // seek ends only once completion has also been reported, so the two events can arrive in
        // either order.
        frameAdvanced = (timestamp != seekStartTimestamp);
        if (frameAdvanced && seekComplete) {
            finishSeek();
        }
    }
}
