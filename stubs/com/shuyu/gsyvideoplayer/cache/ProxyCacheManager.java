// Stand-in for GSYVideoPlayer (not served here): caches through AndroidVideoCache's local proxy: the player is given the proxy (or cached file) url.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.Md5FileNameGenerator;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ProxyCacheManager implements ICacheManager, CacheListener {
    private static HttpProxyCacheServer sProxy;
    private static File sProxyDir;
    private boolean mCacheFile;
    private ICacheAvailableListener mListener;

    public static synchronized HttpProxyCacheServer getProxy(Context context, File file) {
        Context app = context.getApplicationContext();
        if (sProxy == null || (file != null && !file.equals(sProxyDir))) {
            if (sProxy != null) sProxy.shutdown();
            HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(app);
            if (file != null) builder.cacheDirectory(file);
            sProxyDir = file;
            sProxy = builder.build();
        }
        return sProxy;
    }

    @Override
    public void doCacheLogic(Context context, IMediaPlayer mediaPlayer, String url, Map<String, String> header, File cachePath) {
        String source = url;
        // Only proxied http urls set mCacheFile here, so a local file leaves hadCached false; the
        // library also marks sources that are not http, rtmp, rtsp or m3u8 as cached.
        if (url.startsWith("http") && !url.contains("127.0.0.1") && !url.contains(".m3u8")) {
            HttpProxyCacheServer proxy = getProxy(context, cachePath);
            source = proxy.getProxyUrl(url);
            mCacheFile = !source.startsWith("http");
            if (!mCacheFile) proxy.registerCacheListener(this, url);
        }
        try {
            mediaPlayer.setDataSource(context, Uri.parse(source), header);
        } catch (IOException e) {
            // Here a failed setDataSource becomes an IllegalStateException; the library only
            // prints the stack trace.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void clearCache(Context context, File cachePath, String url) {
        File dir = cachePath != null ? cachePath : new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "video-cache");
        if (url == null) {
            File[] files = dir.listFiles();
            if (files != null) for (File f : files) f.delete();
        } else {
            new File(dir, new Md5FileNameGenerator().generate(url)).delete();
        }
    }

    @Override
    public void release() {
        if (sProxy != null) sProxy.unregisterCacheListener(this);
    }

    @Override
    public boolean hadCached() {
        return mCacheFile;
    }

    @Override
    public boolean cachePreview(Context context, File cacheDir, String url) {
        return url.startsWith("http") && getProxy(context, cacheDir).isCached(url);
    }

    @Override
    public void setCacheAvailableListener(ICacheAvailableListener cacheAvailableListener) {
        mListener = cacheAvailableListener;
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        if (mListener != null) mListener.onCacheAvailable(cacheFile, url, percentsAvailable);
    }
}
