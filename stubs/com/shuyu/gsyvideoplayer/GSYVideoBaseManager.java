// Stand-in for GSYVideoPlayer (not served here): the player manager shared by player views: prepares the url, forwards player events to the current view, keeps play tag/position.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class GSYVideoBaseManager implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnInfoListener, ICacheManager.ICacheAvailableListener, GSYVideoViewBridge {

    protected Context context;
    protected Handler mainThreadHandler;
    protected WeakReference<GSYMediaPlayerListener> listener;
    protected WeakReference<GSYMediaPlayerListener> lastListener;
    protected List<VideoOptionModel> optionModelList;
    protected IPlayerManager playerManager;
    protected ICacheManager cacheManager;
    protected String playTag = "";
    protected int playPosition = -22;
    protected int bufferPoint;
    protected int currentVideoWidth;
    protected int currentVideoHeight;
    protected int lastState;
    protected int timeOut = 8000;
    protected boolean needMute = false;
    protected boolean needTimeOutOther;

    protected void init() {
        // Only the main-thread handler is created here. GSYVideoPlayer's init also starts a worker
        // thread, and prepare, release, setDisplay and releaseSurface run there as queued
        // messages. In this stub they run on the caller's thread.
        mainThreadHandler = new Handler(Looper.getMainLooper());
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    protected IPlayerManager getPlayManager() {
        return PlayerFactory.getPlayManager();
    }

    protected ICacheManager getCacheManager() {
        return CacheFactory.getCacheManager();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) playerManager.setNeedMute(needMute);
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setTimeOut(int timeOut, boolean needTimeOutOther) {
        // This stub only stores the timeout. GSYVideoPlayer uses it to time out preparing and
        // buffering, and then reports an error to the listener.
        this.timeOut = timeOut;
        this.needTimeOutOther = needTimeOutOther;
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        release(playerManager, cacheManager);
        if (context == null) throw new IllegalStateException("initContext must be called first");
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        playerManager = getPlayManager();
        cacheManager = getCacheManager();
        cacheManager.setCacheAvailableListener(this);
        Message msg = Message.obtain();
        msg.obj = new GSYModel(url, mapHeadData, loop, speed, cache, cachePath, overrideExtension);
        playerManager.initVideoPlayer(context, msg, optionModelList, cacheManager);
        playerManager.setNeedMute(needMute);
        IMediaPlayer player = playerManager.getMediaPlayer();
        player.setOnCompletionListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setScreenOnWhilePlaying(true);
        player.setOnPreparedListener(this);
        player.setOnSeekCompleteListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.prepareAsync();
    }

    /** Queues the release, as on the player's own thread: a position read right after is still the playing one's. */
    @Override
    public void releaseMediaPlayer() {
        // This stub leaves playTag and playPosition as they are, whereas GSYVideoPlayer's
        // releaseMediaPlayer resets them to the empty tag and -22.
        IPlayerManager player = playerManager;
        ICacheManager cache = cacheManager;
        post(() -> release(player, cache));
    }

    /** Releases this player and its cache; a prepare that follows the release queued for it has released it first. */
    private void release(IPlayerManager player, ICacheManager cache) {
        if (player == null || player != playerManager) return;
        player.release();
        if (cache != null) cache.release();
        playerManager = null;
        cacheManager = null;
        bufferPoint = 0;
    }

    @Override
    public IPlayerManager getPlayer() {
        return playerManager;
    }

    @Override
    public void start() {
        if (playerManager != null) playerManager.start();
    }

    @Override
    public void stop() {
        if (playerManager != null) playerManager.stop();
    }

    @Override
    public void pause() {
        if (playerManager != null) playerManager.pause();
    }

    @Override
    public int getVideoWidth() {
        return playerManager != null ? playerManager.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return playerManager != null ? playerManager.getVideoHeight() : 0;
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (playerManager != null) playerManager.seekTo(time);
    }

    @Override
    public long getCurrentPosition() {
        return playerManager != null ? playerManager.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return playerManager != null ? playerManager.getDuration() : 0;
    }

    @Override
    public int getBufferedPercentage() {
        return playerManager != null ? playerManager.getBufferedPercentage() : 0;
    }

    @Override
    public long getNetSpeed() {
        return playerManager != null ? playerManager.getNetSpeed() : 0;
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (playerManager != null) playerManager.setSpeed(speed, soundTouch);
    }

    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        if (playerManager != null) playerManager.setSpeedPlaying(speed, soundTouch);
    }

    @Override
    public void setDisplay(Surface holder) {
        if (playerManager != null) {
            Message msg = Message.obtain();
            msg.obj = holder;
            playerManager.showDisplay(msg);
        }
    }

    @Override
    public void releaseSurface(Surface surface) {
        if (playerManager != null) playerManager.releaseSurface();
    }

    @Override
    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    @Override
    public int getLastState() {
        return lastState;
    }

    @Override
    public void setLastState(int lastState) {
        this.lastState = lastState;
    }

    @Override
    public boolean isCacheFile() {
        return cacheManager != null && cacheManager.hadCached();
    }

    @Override
    public boolean cachePreview(Context context, File cacheDir, String url) {
        return getCacheManager().cachePreview(context, cacheDir, url);
    }

    @Override
    public void clearCache(Context context, File cacheDir, String url) {
        getCacheManager().clearCache(context, cacheDir, url);
    }

    private void post(Runnable r) {
        if (mainThreadHandler == null) init();
        mainThreadHandler.post(r);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onPrepared();
        });
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onAutoCompletion();
        });
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        post(() -> {
            GSYMediaPlayerListener l = listener();
            // This stub drops a percentage that is not above the last one, while GSYVideoPlayer
            // reports the higher of it and bufferPoint instead. Example: with bufferPoint at 40,
            // an update of 30 gives no call here, where the library would report 40.
            if (l != null && percent > bufferPoint) l.onBufferingUpdate(percent);
            bufferPoint = percent;
        });
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onSeekComplete();
        });
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onError(what, extra);
        });
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onInfo(what, extra);
        });
        return false;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        currentVideoWidth = mp.getVideoWidth();
        currentVideoHeight = mp.getVideoHeight();
        post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onVideoSizeChanged();
        });
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        bufferPoint = percentsAvailable;
    }
}
