// Stand-in for GSYVideoPlayer (not served here): which cache manager class players use.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<? extends ICacheManager> sICacheClass;

    public static void setCacheManager(Class<? extends ICacheManager> cacheManager) {
        sICacheClass = cacheManager;
    }

    public static ICacheManager getCacheManager() {
        if (sICacheClass == null) sICacheClass = ProxyCacheManager.class;
        try {
            return sICacheClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
