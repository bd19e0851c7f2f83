// Stand-in for GSYVideoPlayer (not served here): the ExoPlayer cache manager (gsyVideoPlayer-exo2), caching through the same local proxy.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;

public class ExoPlayerCacheManager extends ProxyCacheManager {
}
