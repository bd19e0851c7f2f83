/*
 * Implements the framework's IPlayerManager on top of AliMediaPlayer. initVideoPlayer builds a
 * fresh AliMediaPlayer, gives it a header map, the application context and the looping flag, and
 * then routes the URL either through the cache manager or straight to setDataSource. Most other
 * methods delegate to that player after a null check, returning 0 or false when no player exists.
 * release detaches the surface, releases the player and drops it, so a new initVideoPlayer call is
 * needed afterwards. The last surface given to showDisplay is kept in a field.
 */
package com.dravator.aliplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 使用阿里云播放器内核的管理器类
 */
public class AliPlayerManager implements IPlayerManager {

    public AliMediaPlayer mediaPlayer;

    public Surface surface;


    @Override
    public final int getBufferedPercentage() {
        if (mediaPlayer != null) {
            long duration = mediaPlayer.getDuration();
            long position = 0;
            // A duration equal to this value gives 0, and a zero duration gives 100. The zero
            // check also keeps the division below from dividing by zero.
            if (duration == -9223372036854775807L) {
                return 0;
            } else if (duration == 0) {
                return 100;
            }
            // The ratio is clamped to 0–100. With position held at 0 and a duration of 60000, it
            // computes 0 * 100 / 60000 = 0.
            return Math.max(0, Math.min((int) (position * 100 / duration), 100));
        }
        return 0;
    }


    @Override
    public final long getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public final long getNetSpeed() {
        return 0;
    }

    @Override
    public final long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public final IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public final int getVideoHeight() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoHeight();
        }
        return 0;
    }

    @Override
    public final int getVideoSarDen() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoSarDen();
        }
        return 0;
    }

    @Override
    public final int getVideoSarNum() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoSarNum();
        }
        return 0;
    }

    @Override
    public final int getVideoWidth() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoWidth();
        }
        return 0;
    }

    @Override
    public final void initVideoPlayer(Context context, Message msg, List optionModelList, ICacheManager cacheManager) {
        AliMediaPlayer player = new AliMediaPlayer();
        player.state = 0;
        // The header map must exist before setDataSource, because setDataSource(Context, Uri, Map)
        // clears and refills it.
        player.headers = new HashMap<>();
        // The application context is stored so that the player does not keep the caller's context,
        // and setDataSource(String) uses it later.
        player.context = context.getApplicationContext();
        mediaPlayer = player;
        final GSYModel gsyModel = (GSYModel) msg.obj;
        final String url = gsyModel.getUrl();
        mediaPlayer.setLooping(gsyModel.isLooping());
        // Caching applies only when the model asks for it and a cache manager is supplied. That
        // path also sets the data source, together with the cache config.
        if (gsyModel.isCache() && cacheManager != null) {
            cacheManager.doCacheLogic(context, mediaPlayer, url, gsyModel.getMapHeadData(), gsyModel.getCachePath());
        } else {
            try {
                mediaPlayer.setDataSource(context, Uri.parse(url), gsyModel.getMapHeadData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public final boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public final boolean isSurfaceSupportLockCanvas() {
        return false;
    }

    @Override
    public final void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }


    @Override
    public final void release() {
        if (mediaPlayer != null) {
            // The surface is detached before release so that the native player no longer holds it.
            mediaPlayer.setSurface(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void releaseSurface() {
        // Only this manager's reference is cleared. The player keeps whatever surface it was last
        // given.
        if (surface != null) {
            surface = null;
        }
    }

    @Override
    public final void seekTo(long time) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(time);
        }
    }


    @Override
    public final void setNeedMute(boolean needMute) {
        if (mediaPlayer != null) {
            if (needMute) {
                // Muting sets the volume to 0 and unmuting restores it to 1, so any earlier custom
                // volume is not restored.
                mediaPlayer.setVolume(0, 0);
            } else {
                mediaPlayer.setVolume(1, 1);
            }
        }
    }

    @Override
    public final void setSpeed(float speed, boolean soundTouch) {
        if (mediaPlayer != null) {
            // The soundTouch flag is ignored; only the speed reaches the native player.
            mediaPlayer.setSpeed(speed);
        }
    }

    @Override
    public final void setSpeedPlaying(float speed, boolean soundTouch) {

    }

    @Override
    public final void setVolume(float left, float right) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }

    @Override
    public final void showDisplay(Message msg) {
        // A null surface detaches the player's surface. If obj is null and there is no player, the
        // else branch stores null, but the player check stops it before isValid is called.
        if (msg.obj == null && mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        } else {
            surface = (Surface) msg.obj;
            if (mediaPlayer != null) {
                // Only a valid surface is handed to the player. An invalid one is still stored in
                // the field but not attached.
                if (surface.isValid())
                    mediaPlayer.setSurface(surface);
            }
        }
    }

    @Override
    public final void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public final void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }


}
