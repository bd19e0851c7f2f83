/*
 * Adapts the Aliyun AliPlayer to the ijk IMediaPlayer interface that the player framework expects.
 * Setters such as the data source, headers, cache config, surface and looping are held in fields
 * first. prepareAsync then posts initPlayer to the main thread, which creates the native player,
 * applies the stored values, registers this object for every native callback and calls prepare.
 * Native callbacks are forwarded as ijk notifications. Playback state and position are cached from
 * the onStateChanged and onInfo callbacks. reset releases the native player so that prepareAsync
 * can be called again.
 */
package com.dravator.aliplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.MediaInfo;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public class AliMediaPlayer extends AbstractMediaPlayer implements
        IPlayer.OnCompletionListener,
        IPlayer.OnErrorListener,
        IPlayer.OnPreparedListener,
        IPlayer.OnVideoSizeChangedListener,
        IPlayer.OnRenderingStartListener,
        IPlayer.OnInfoListener,
        IPlayer.OnLoadingStatusListener,
        IPlayer.OnSeekCompleteListener,
        IPlayer.OnSubtitleDisplayListener,
        IPlayer.OnTrackChangedListener,
        IPlayer.OnStateChangedListener,
        IPlayer.OnSnapShotListener
{

    public static final int STATE_IDLE = 0;
    public AliPlayer player;
    public Surface surface;
    /**
     * Holds the last value reported by onStateChanged. initVideoPlayer sets it to 0 and reset sets
     * it to -1. isPlaying compares it with 3.
     */
    public int state;
    public Context context;
    public String dataSource;
    public boolean looping;
    /**
     * Raw map of request headers. setDataSource(Context, Uri, Map) calls clear and putAll on it,
     * so it must already exist (AliPlayerManager.initVideoPlayer creates it) before headers are
     * passed in.
     */
    public HashMap headers;
    /**
     * Last known playback position. seekWithMode sets it to the seek target, and CurrentPosition
     * info events overwrite it with what the native player reports.
     */
    public long position;
    /**
     * Built by setDataSource and handed to the native player only when initPlayer runs.
     */
    public UrlSource urlSource;
    public CacheConfig cacheConfig;

    @Override
    public final long getCurrentPosition() {
        if (player != null) {
            // position is written by seekWithMode and by CurrentPosition info callbacks, so this
            // returns the latest reported playback position.
            return position;
        }
        return 0;
    }

    @Override
    public final String getDataSource() {
        return dataSource;
    }

    @Override
    public final long getDuration() {
        if (player == null) {
            return 0;
        }
        return player.getDuration();
    }

    @Override
    public final int getVideoHeight() {
        if (player == null) {
            return 0;
        }
        return player.getVideoHeight();
    }

    @Override
    public final int getVideoWidth() {
        if (player == null) {
            return 0;
        }
        return player.getVideoWidth();
    }

    @Override
    public final boolean isLooping() {
        if (player == null) {
            return false;
        }
        return player.isLoop();
    }

    @Override
    public final boolean isPlaying() {
        // The result comes from the cached state, not from the native player, so it changes only
        // when onStateChanged delivers a new value.
        return state == 3;
    }

    @Override
    public final void pause() {
        if (player == null) {
            return;
        }
        player.pause();
    }

    @Override
    public final void prepareAsync() {
        // 播放器未初始化状态可重新设置
        if (player != null) {
            // After reset has set player back to null, this call is allowed again.
            throw new IllegalStateException("can't prepare a prepared player");
        }
        // The native player is created later on the main looper, so fields set after prepareAsync
        // returns but before the posted task runs are still applied.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable taskRunnable = new Runnable() {

            @Override
            public void run() {
                initPlayer();
            }
        };
        handler.post(taskRunnable);
    }

    public final void initPlayer() {
        player = AliPlayerFactory.createAliPlayer(context);
        if (urlSource != null) {
            player.setDataSource(urlSource);
        }
        PlayerConfig playerConfig = player.getConfig();
        if (playerConfig != null) {
            // Sets the position timer interval to 100 ms before setConfig applies the config.
            playerConfig.mPositionTimerIntervalMs = 100;
            if (headers != null && !headers.isEmpty()) {
                // Each header is passed on as "key:value", in HashMap iteration order. The index
                // check keeps writes inside the array.
                String[] stringHeaders = new String[headers.size()];
                int i = 0;
                for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) headers.entrySet()) {
                    if (i < headers.size())
                        stringHeaders[i] = entry.getKey() + ":" + entry.getValue();
                    i++;
                }
                playerConfig.setCustomHeaders(stringHeaders);
            }
            // The config is written back because changes to the object returned by getConfig are
            // applied only through setConfig.
            player.setConfig(playerConfig);
        }
        if (cacheConfig != null) {
            player.setCacheConfig(cacheConfig);
        }
        if (surface != null) {
            player.setSurface(surface);
        }
        // setLooping stores the flag and passes it on once the player exists. It reaches the
        // native player here, at creation, and isLooping reads it back from the player.
        player.setLoop(looping);
        // Every listener is registered before prepare, so the prepared, error and state callbacks
        // for this preparation reach this object.
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnPreparedListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.setOnRenderingStartListener(this);
        player.setOnInfoListener(this);
        player.setOnLoadingStatusListener(this);
        player.setOnSeekCompleteListener(this);
        player.setOnSubtitleDisplayListener(this);
        player.setOnTrackChangedListener(this);
        player.setOnStateChangedListener(this);
        player.setOnSnapShotListener(this);
        player.prepare();
    }

    @Override
    public final void release() {
        if (player == null) {
            return;
        }
        // reset does the work. Calling release on a player that was never created or was already
        // released changes nothing.
        reset();
    }

    @Override
    public final void reset() {
        if (player != null) {
            // The player is stopped and then released natively. It is then set to null so that
            // later calls become no-ops and prepareAsync can run again.
            stop();
            player.release();
            player = null;
        }
        dataSource = null;
        state = -1;
    }

    @Override
    public final void seekTo(long position) {
        if (player == null) {
            return;
        }
        seekWithMode(position);
    }

    public final void seekWithMode(long position) {
        // The target is stored first so that getCurrentPosition reports it at once, before the
        // native player sends new position info.
        this.position = position;
        // Media whose duration is at most 300000 use accurate seeking, and longer media use
        // inaccurate seeking. For example, 240000 gives Accurate and 600000 gives Inaccurate.
        // Without a player, getDuration returns 0, so the Accurate branch is taken, but its null
        // check skips the seek.
        if (getDuration() <= 300 * 1000) {
            if (player != null) {
                player.seekTo(position, IPlayer.SeekMode.Accurate);
            }
        } else {
            if (player != null) {
                player.seekTo(position, IPlayer.SeekMode.Inaccurate);
            }
        }
    }

    @Override
    public final void setDataSource(Context paramContext, Uri paramUri, Map headers) throws IOException {
        // A null map leaves the previously stored headers unchanged.
        if (headers != null) {
            this.headers.clear();
            this.headers.putAll(headers);
        }
        setDataSource(paramContext, paramUri);
    }

    @Override
    public final void setDataSource(String paramString) {
        // The stored context is used, so it must be set before this call.
        setDataSource(context, Uri.parse(paramString));
    }


    @Override
    public final void setDataSource(FileDescriptor fd) {
        throw new UnsupportedOperationException("not support fileDescriptor at present");
    }

    @Override
    public final void setDataSource(Context paramContext, Uri paramUri) {
        // The URI is only recorded here. The native player receives it in initPlayer, so this must
        // happen before prepareAsync's posted task runs.
        dataSource = paramUri.toString();
        urlSource = new UrlSource();
        urlSource.setUri(dataSource);
    }


    @Override
    public final void setDisplay(SurfaceHolder paramSurfaceHolder) {
        // A null holder detaches the surface rather than keeping the old one.
        if (paramSurfaceHolder == null) {
            setSurface(null);
            return;
        }
        Surface lastSurface = paramSurfaceHolder.getSurface();
        setSurface(lastSurface);
    }

    @Override
    public final void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLoop(looping);
        }
    }

    @Override
    public final void setScreenOnWhilePlaying(boolean paramBoolean) {
    }

    public final void setSpeed(float speed) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    @Override
    public final void setSurface(Surface paramSurface) {
        // The surface is kept so that initPlayer can attach it if the native player does not exist
        // yet.
        surface = paramSurface;
        if (player != null) {
            // the surface is handed over even when it is not valid
            player.setSurface(paramSurface);
        }
    }

    @Override
    public final void setVolume(float paramFloat1, float paramFloat2) {
        if (player == null) {
            return;
        }
        // Only the first value reaches the native player, which takes a single volume, so the left
        // and right channels cannot differ.
        player.setVolume(paramFloat1);
    }

    @Override
    public final void start() {
        if (player == null) {
            return;
        }
        player.start();
    }

    @Override
    public final void stop() {
        if (player == null) {
            return;
        }
        player.stop();
    }

    @Override
    public final void setWakeMode(Context context, int mode) {
    }

    @Override
    public final void setAudioStreamType(int streamType) {
    }

    @Override
    public final int getVideoSarNum() {
        // A sample aspect ratio of 1/1 is always reported, matching the 1, 1 passed in
        // onVideoSizeChanged.
        return 1;
    }

    @Override
    public final int getVideoSarDen() {
        return 1;
    }

    @Override
    public final void setLogEnabled(boolean enable) {
    }

    @Override
    public final boolean isPlayable() {
        return false;
    }


    @Override
    public final void setKeepInBackground(boolean keepInBackground) {
    }


    @Override
    public final int getAudioSessionId() {
        return 0;
    }

    @Override
    public final MediaInfo getMediaInfo() {
        return null;
    }


    public void onCompletion() {
        notifyOnCompletion();
    }


    public void onError(ErrorInfo errorInfo) {
        // The native error code's integer value becomes the ijk "what" argument, and the extra
        // argument is always 0.
        notifyOnError(errorInfo.getCode().getValue(), 0);
    }


    public void onInfo(InfoBean infoBean){
        // CurrentPosition events refresh the cached position. Every info event, including that
        // one, is still forwarded with its raw code value.
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            position = infoBean.getExtraValue();
        }
        notifyOnInfo(infoBean.getCode().getValue(), 0);
    }

    public void onLoadingBegin() {
        // The start of loading is reported as 10 percent buffered, progress events forward their
        // integer percent, and the end reports 100.
        notifyOnBufferingUpdate(10);
    }

    public void onLoadingProgress(int i , float v) {
        notifyOnBufferingUpdate(i);
    }

    public void onLoadingEnd() {
        notifyOnBufferingUpdate(100);
    }


    public void onPrepared() {
        notifyOnPrepared();
    }


    /**
     * Rendering start is reported through the standard ijk info code, so listeners that wait for
     * first-frame rendering see it.
     */
    public void onRenderingStart() {
        notifyOnInfo(IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
    }


    public void onSnapShot(Bitmap bitmap, int width, int height) {

    }


    public void onSeekComplete() {
        notifyOnSeekComplete();
    }

    public void onVideoSizeChanged(int width, int height) {
        notifyOnVideoSizeChanged(width, height, 1, 1);
    }

    public void onStateChanged(int state) {
        this.state = state;
    }

    public void onSubtitleExtAdded(int arg1, String arg2) {

    }

    public void onSubtitleHide(int arg1, long arg2) {
    }

    public void onSubtitleShow(int arg1, long arg2, String arg3) {
    }

    public void onSubtitleHeader(int arg1, String arg2) {
    }

    public void onChangedSuccess(TrackInfo arg1) {
    }

    public void onChangedFail(TrackInfo arg1, ErrorInfo arg2) {
    }

    @Override
    public final ITrackInfo[] getTrackInfo() {
        return null;
    }

    public interface DelayedAction {
    }

    public class DelayedRunnable implements Runnable {


        @Override
        public final void run() {
        }
    }

    public final String getCacheFilePath(String uri) {
        // Returns null when no native player exists yet or when the URI is null or empty.
        // Otherwise the native player resolves the cached file path.
        if (null != player && !TextUtils.isEmpty(uri)) {
            return player.getCacheFilePath(uri);
        }
        return null;
    }
}
