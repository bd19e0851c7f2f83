// Stand-in for AndroidVideoCache (not served here): told how much of a url is in the cache while it downloads.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
