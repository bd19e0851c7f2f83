// Stand-in for AndroidVideoCache (not served here): told when a cache file was used, to keep the cache within bounds.
package com.danikula.videocache.file;

import java.io.File;

public interface DiskUsage {
    void touch(File file);
}
