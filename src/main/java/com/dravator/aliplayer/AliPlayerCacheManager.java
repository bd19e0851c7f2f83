/*
 * Connects the framework's cache hooks to AliMediaPlayer. doCacheLogic gives the player a native
 * cache config and then sets its data source; the config takes effect only when the player's
 * initPlayer runs later. clearCache deletes either the whole video cache directory or the single
 * file the player reports for a URL. getVideoCacheDir chooses the directory, preferring external
 * storage and falling back to internal storage. The remaining hooks are no-ops or always return
 * false.
 */
package com.dravator.aliplayer;


import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.aliyun.player.nativeclass.CacheConfig;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class AliPlayerCacheManager implements ICacheManager {

    /**
     * Recorded by doCacheLogic. clearCache needs it to look up the file for one URL, and does
     * nothing for a non-empty URL until it is set.
     */
    public AliMediaPlayer mediaPlayer;

    @Override
    public final boolean hadCached() {
        // 未实现缓存判断
        return false;
    }

    @Override
    public final void doCacheLogic(Context context, IMediaPlayer mediaPlayer, String url,
                             Map<String, String> headers, File cachePath) {
        if (!(mediaPlayer instanceof AliMediaPlayer)) {
            throw new UnsupportedOperationException("ExoPlayerCacheManager only support AliMediaPlayer");
        }
        // The player passed in is stored so that a later clearCache can ask it for per-URL cache
        // paths.
        this.mediaPlayer = (AliMediaPlayer) mediaPlayer;

        // Caching is enabled with a 2400-second duration limit and a 512 MB size limit, in a
        // directory that always comes from getVideoCacheDir rather than the cachePath argument.
        CacheConfig config = new CacheConfig();
        config.mEnable = true;
        config.mMaxDurationS = 2400;
        config.mDir = getVideoCacheDir(context).getPath();

        config.mMaxSizeMB = 512;
        // The config is stored on the player and must be set before the player's initPlayer runs,
        // because that is the only place it is applied.
        this.mediaPlayer.cacheConfig = config;
        try {
            this.mediaPlayer.setDataSource(context, Uri.parse(url), headers);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean cachePreview(Context context, File cacheDir, String url) {
        return false;
    }

    @Override
    public final void clearCache(Context context, File cacheDir, String url) {
        // An empty URL means the whole directory is cleared: the given directory, or the default
        // from getVideoCacheDir when none is given.
        if (TextUtils.isEmpty(url)) {
            if (cacheDir == null) {
                cacheDir = getVideoCacheDir(context);
            }
            FileUtils.deleteFiles(cacheDir);
        } else {
            if (null != mediaPlayer) {
                String path = mediaPlayer.getCacheFilePath(url);
                if (!TextUtils.isEmpty(path)) {
                    FileUtils.deleteFiles(new File(path));
                }
            }
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setCacheAvailableListener(final ICacheAvailableListener listener) {
    }


    /**
     * 获取缓存的地址
     */
    public static File getVideoCacheDir(Context context) {
        // If getExternalStorageState throws NullPointerException, state stays empty, the mounted
        // check fails and internal storage is used.
        String state = "";
        try {
            state = Environment.getExternalStorageState();
        } catch (final NullPointerException ignored) {}

        File appCacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // The path is built as <external Movies files dir>/Android/data/<package>/cache. If
            // that directory cannot be created, appCacheDir is set back to null so that the next
            // step falls back to internal storage.
            appCacheDir = new File(new File(new File(new File(context.getExternalFilesDir(
                    Environment.DIRECTORY_MOVIES), "Android"), "data"), context.getPackageName()), "cache");
            if (!appCacheDir.exists()) {
                if (!appCacheDir.mkdirs()) {
                    appCacheDir = null;
                    if (!TextUtils.isEmpty("Unable to create external cache directory")) {}
                }
            }
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        // A last fallback builds <files dir>/<package>/cache/ when getCacheDir also returned null.
        if (appCacheDir == null) {
            String cacheDirPath = context.getFilesDir().getPath() + "/" + context.getPackageName() + "/cache/";
            if (!TextUtils.isEmpty("Can't define state cache directory! '" + cacheDirPath + "%s' will be used.")) {}
            appCacheDir = new File(cacheDirPath);
        }
        // A "video-cache" subdirectory is always appended, whichever base directory was chosen.
        // The subdirectory itself is not created here.
        return new File(appCacheDir, "video-cache");
    }


}
