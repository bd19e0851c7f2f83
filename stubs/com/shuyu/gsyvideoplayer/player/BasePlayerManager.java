// Stand-in for GSYVideoPlayer (not served here): a player manager around a state-keeping player (no media is decoded here).
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public abstract class BasePlayerManager implements IPlayerManager {
    protected IjkMediaPlayer mediaPlayer;
    private boolean needMute;

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void initVideoPlayer(Context context, Message msg, List<VideoOptionModel> optionModelList, ICacheManager cacheManager) {
        mediaPlayer = new IjkMediaPlayer();
        GSYModel model = (GSYModel) msg.obj;
        mediaPlayer.setLooping(model.isLooping());
        if (optionModelList != null) {
            for (VideoOptionModel option : optionModelList) {
                if (option.getValueType() == VideoOptionModel.VALUE_TYPE_INT) {
                    mediaPlayer.setOption(option.getCategory(), option.getName(), option.getValueInt());
                } else {
                    mediaPlayer.setOption(option.getCategory(), option.getName(), option.getValueString());
                }
            }
        }
        if (model.isCache() && cacheManager != null) {
            cacheManager.doCacheLogic(context, mediaPlayer, model.getUrl(), model.getMapHeadData(), model.getCachePath());
        } else {
            mediaPlayer.setDataSource(context, Uri.parse(model.getUrl()), model.getMapHeadData());
        }
    }

    @Override
    public void showDisplay(Message msg) {
        if (mediaPlayer != null) mediaPlayer.setSurface((Surface) msg.obj);
    }

    /**
     * Empty here, as is setSpeedPlaying, so playback speed never changes; GSYVideoPlayer's ijk
     * manager passes the speed to the player.
     */
    @Override
    public void setSpeed(float speed, boolean soundTouch) {
    }

    /**
     * Only stores the flag, which nothing here reads, so the volume stays as it is;
     * GSYVideoPlayer's managers mute or unmute the player here.
     */
    @Override
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    @Override
    public void setVolume(float left, float right) {
        if (mediaPlayer != null) mediaPlayer.setVolume(left, right);
    }

    @Override
    public void releaseSurface() {
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public int getBufferedPercentage() {
        return -1;
    }

    /**
     * Fixed at 0 here; GSYVideoPlayer's ijk manager reports the player's network speed.
     */
    @Override
    public long getNetSpeed() {
        return 0;
    }

    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
    }

    @Override
    public boolean isSurfaceSupportLockCanvas() {
        return false;
    }

    @Override
    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void stop() {
        if (mediaPlayer != null) mediaPlayer.stop();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer != null ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null) mediaPlayer.seekTo(time);
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    /**
     * Both ratio parts are fixed at 1 here, so pixels always count as square; GSYVideoPlayer's ijk
     * manager reads them from the player.
     */
    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }
}
