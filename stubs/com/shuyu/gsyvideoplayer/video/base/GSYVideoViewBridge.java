// Stand-in for GSYVideoPlayer (not served here): what a player view asks of its player manager.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.io.File;
import java.util.Map;

public interface GSYVideoViewBridge {
    GSYMediaPlayerListener listener();

    GSYMediaPlayerListener lastListener();

    void setListener(GSYMediaPlayerListener listener);

    void setLastListener(GSYMediaPlayerListener lastListener);

    String getPlayTag();

    void setPlayTag(String playTag);

    int getPlayPosition();

    void setPlayPosition(int playPosition);

    void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension);

    IPlayerManager getPlayer();

    void start();

    void stop();

    void pause();

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    long getNetSpeed();

    void setSpeed(float speed, boolean soundTouch);

    void setSpeedPlaying(float speed, boolean soundTouch);

    void setDisplay(Surface holder);

    void releaseSurface(Surface surface);

    void releaseMediaPlayer();

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();

    int getLastState();

    void setLastState(int lastState);

    boolean isCacheFile();

    boolean cachePreview(Context context, File cacheDir, String url);

    void clearCache(Context context, File cacheDir, String url);
}
