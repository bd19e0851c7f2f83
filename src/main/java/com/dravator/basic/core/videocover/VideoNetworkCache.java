/*
 * Wraps network video URLs in a loopback proxy address, so playback streams through one
 * process-wide caching server that writes to a size-capped directory in the app cache.
 * getProxyServer builds that server lazily, once. getCacheUri decides whether to use it and falls
 * back to the original URI when the address is not a network one, cleartext to the loopback
 * address is refused, or setup throws.
 */
package com.dravator.basic.core.videocover;

import android.content.Context;
import android.net.Uri;
import android.security.NetworkSecurityPolicy;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.TotalSizeLruDiskUsage;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.activity.VideoCoverSelectActivity;

import java.io.File;

/**
 * 把网络视频 URL 包装成本地回环代理地址，通过 127.0.0.1 访问时边播边缓存到固定缓存目录
 * （上限 256 MB）。
 */
public final class VideoNetworkCache {

    /**
     * Volatile so the unlocked read in getProxyServer sees a fully built server published by
     * another thread.
     */
    public static volatile HttpProxyCacheServer sProxyServer;

    public static HttpProxyCacheServer getProxyServer(Context context) {
        HttpProxyCacheServer server = sProxyServer;
        if (server != null) {
            return server;
        }
        synchronized (VideoNetworkCache.class) {
            server = sProxyServer;
            // Re-checked under the lock so threads that raced past the first check still build
            // only one server.
            if (server == null) {
                File cacheDir = new File(context.getCacheDir(), "video_cover_media");
                // Total size is capped at 256 MB with least-recently-used eviction. Cache file
                // names hash a fixed prefix plus the normalized URL, so URLs that normalize alike
                // share one file.
                server = new HttpProxyCacheServer.Builder(context)
                        .cacheDirectory(cacheDir)
                        .diskUsage(new TotalSizeLruDiskUsage(268435456L))
                        .fileNameGenerator(url -> VideoCacheKey.sha256Hex("media-v1|"
                                + VideoCacheKey.normalize(Uri.parse(url))))
                        .build();
                sProxyServer = server;
            }
        }
        return server;
    }

    /**
     * 把网络视频 URL 转换为本地回环代理地址。
     * 非网络地址、禁止本地明文流量或初始化失败时返回原 URL。
     */
    public static Uri getCacheUri(VideoCoverSelectActivity activity, Uri uri) {
        if (!VideoDataSource.isNetworkUri(uri)) {
            return uri;
        }
        // 本地代理走明文 HTTP，被网络安全策略禁止时直接使用原网络地址。
        if (!NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted("127.0.0.1")) {
            Logger.logWarn("VideoCoverNetCache", "当前站点禁止本地明文代理，直接使用原网络地址");
            return uri;
        }
        try {
            String source = uri.toString();
            // The application context keeps the static server from holding on to the activity.
            HttpProxyCacheServer server = getProxyServer(activity.getApplicationContext());
            // Used only to choose the log message.
            boolean fullyCached = server.isCached(source);
            // The true flag lets the library return the cached file's own URI instead of a proxy
            // address once the video is fully cached.
            String proxyUrl = server.getProxyUrl(source, true);
            Logger.logDebug("VideoCoverNetCache", fullyCached
                    ? "命中网络视频完整缓存"
                    : "启用网络视频共享缓存");
            return Uri.parse(proxyUrl);
        } catch (Exception e) {
            Logger.logWarn("VideoCoverNetCache", "网络视频缓存初始化失败，直接使用原地址", e);
            return uri;
        }
    }
}
