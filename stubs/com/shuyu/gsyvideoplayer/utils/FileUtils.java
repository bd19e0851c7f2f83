// Stand-in for GSYVideoPlayer (not served here): file helpers.
package com.shuyu.gsyvideoplayer.utils;

import java.io.File;

public class FileUtils {
    /** Deletes a file, or a folder with everything in it. */
    public static void deleteFiles(File root) {
        File[] files = root.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) deleteFiles(f);
                f.delete();
            }
        }
    }
}
