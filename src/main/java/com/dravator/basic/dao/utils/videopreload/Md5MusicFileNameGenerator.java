/*
 * Builds cache file names from a URL as its MD5 hash, plus the URL's extension when that extension
 * is short enough to keep.
 */
package com.dravator.basic.dao.utils.videopreload;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class Md5MusicFileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    /**
     * An extension is kept only when the last dot comes after the last slash and at most four
     * characters follow it. For example, "…/clip.mp4" gives "mp4", while "…/clip.mpeg4" has five
     * characters after the dot and gives "". The "mp3" result is reached only when an exception is
     * caught.
     */
    private String getExtension(String url) {
        try {
            int dotIndex = url.lastIndexOf('.');
            int slashIndex = url.lastIndexOf('/');
            return dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length() ?
                    url.substring(dotIndex + 1, url.length()) : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "mp3";
    }

    @Override
    public String generate(String url) {
        // A null or empty URL comes back unchanged and is not hashed.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String extension = getExtension(url);
        String name = ProxyCacheUtils.computeMD5(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }
}
