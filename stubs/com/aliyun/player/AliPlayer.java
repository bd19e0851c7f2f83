// Stand-in for the Aliyun player (not served here): the video player; its native decoder is not on this device, so preparing ends in onError and nothing plays.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    private PlayerConfig config = new PlayerConfig();
    private CacheConfig cacheConfig;
    private UrlSource source;
    private boolean loop;
    private OnErrorListener onErrorListener;

    AliPlayer() {
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    /**
     * Posts an unknown error to the error listener on the main looper, if one is set, instead of
     * loading the source as the real player does, so onPrepared never follows.
     */
    public void prepare() {
        OnErrorListener listener = onErrorListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(new ErrorInfo(ErrorCode.ERROR_UNKNOWN, "player not available")));
        }
    }

    /**
     * Playback controls do nothing here, so no frames, completion or position events arrive.
     */
    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void release() {
        onErrorListener = null;
    }

    public void seekTo(long position, SeekMode mode) {
    }

    public void setSpeed(float speed) {
    }

    public void setSurface(Surface surface) {
    }

    public void setVolume(float volume) {
    }

    public long getDuration() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public String getCacheFilePath(String url) {
        return null;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    /**
     * These setters drop their listener, unlike the real player, which calls it back.
     */
    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
    }

    public void setOnInfoListener(OnInfoListener listener) {
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
    }

    public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener listener) {
    }

    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
    }

    public void setOnSnapShotListener(OnSnapShotListener listener) {
    }
}
