// Stand-in for ijkplayer (not served here): a player that keeps the playback state (source, prepared, playing, paused, position) without decoding media.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * Keeps playback state without decoding anything, unlike ijkplayer, which plays media through its
 * native FFmpeg core. Prepare, seek and first-frame events arrive through main-thread posts.
 * Position is counted on the uptime clock.
 */
public class IjkMediaPlayer extends AbstractMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int IJK_LOG_SILENT = 8;
    public static final int SDL_FCC_RV32 = 0x32335652;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> mOptions = new HashMap<>();
    private String mDataSource;
    private boolean mPrepared;
    private boolean mPlaying;
    private boolean mLooping;
    private boolean mRendered;
    private long mPositionAtStart;
    private long mStartedAt;
    private long mDuration;
    private Surface mSurface;

    public void setOption(int category, String name, long value) {
        // Options are only stored here and change nothing, whereas ijkplayer hands them to its
        // native player.
        mOptions.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        mOptions.put(category + ":" + name, value);
    }

    /** The length of the media, when the app knows it (nothing is decoded here). */
    public void setDuration(long duration) {
        mDuration = duration;
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        mSurface = sh == null ? null : sh.getSurface();
    }

    @Override
    public void setDataSource(Context context, Uri uri) {
        mDataSource = uri.toString();
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        mDataSource = uri.toString();
    }

    @Override
    public void setDataSource(FileDescriptor fd) {
        mDataSource = "fd:" + fd;
    }

    @Override
    public void setDataSource(String path) throws IOException {
        mDataSource = path;
    }

    @Override
    public String getDataSource() {
        return mDataSource;
    }

    @Override
    public void prepareAsync() {
        if (mDataSource == null) throw new IllegalStateException("No data source");
        mRendered = false;
        mHandler.post(() -> {
            mPrepared = true;
            notifyOnPrepared();
        });
    }

    @Override
    public void start() {
        if (!mPrepared) throw new IllegalStateException("Not prepared");
        if (mPlaying) return;
        mPlaying = true;
        mStartedAt = SystemClock.uptimeMillis();
        // the first frame after prepare is on screen, as a player reports it once it has drawn it
        if (!mRendered) {
            mRendered = true;
            mHandler.post(() -> notifyOnInfo(MEDIA_INFO_VIDEO_RENDERING_START, 0));
        }
    }

    @Override
    public void pause() {
        if (!mPlaying) return;
        mPositionAtStart = getCurrentPosition();
        mPlaying = false;
    }

    @Override
    public void stop() {
        pause();
        mPrepared = false;
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public int getVideoWidth() {
        // Always 0 here, while ijkplayer reports the decoded video's width.
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public void seekTo(long msec) {
        mPositionAtStart = msec;
        mStartedAt = SystemClock.uptimeMillis();
        mHandler.post(this::notifyOnSeekComplete);
    }

    @Override
    public long getCurrentPosition() {
        // While playing, the position is the last start or seek point plus elapsed uptime. It is
        // capped at the duration the app set, and grows without end when none is set.
        long pos = mPlaying ? mPositionAtStart + SystemClock.uptimeMillis() - mStartedAt : mPositionAtStart;
        return mDuration > 0 ? Math.min(pos, mDuration) : pos;
    }

    @Override
    public long getDuration() {
        return mDuration;
    }

    @Override
    public void release() {
        mPlaying = false;
        mPrepared = false;
        mHandler.removeCallbacksAndMessages(null);
        resetListeners();
    }

    @Override
    public void reset() {
        release();
        mDataSource = null;
        mPositionAtStart = 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public MediaInfo getMediaInfo() {
        MediaInfo info = new MediaInfo();
        info.mMediaPlayerName = "ijkplayer";
        return info;
    }

    @Override
    public void setLogEnabled(boolean enable) {
    }

    @Override
    public boolean isPlayable() {
        return true;
    }

    @Override
    public void setAudioStreamType(int streamtype) {
    }

    @Override
    public void setKeepInBackground(boolean keepInBackground) {
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    @Override
    public void setWakeMode(Context context, int mode) {
    }

    @Override
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    @Override
    public boolean isLooping() {
        return mLooping;
    }

    @Override
    public ITrackInfo[] getTrackInfo() {
        return new ITrackInfo[0];
    }

    @Override
    public void setSurface(Surface surface) {
        mSurface = surface;
    }
}
