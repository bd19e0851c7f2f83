package com.dravator.basic.core.videocover;

import android.net.Uri;

/**
 * Tells network video sources (http/https urls) from local ones (files and content uris).
 */
final class VideoDataSource {

    private VideoDataSource() {
    }

    /** True for an http or https uri. */
    public static boolean isNetworkUri(Uri uri) {
        if (uri == null || uri.getScheme() == null) {
            return false;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /** True when the video has to be read over the network rather than from the device. */
    public static boolean isRemote(Uri uri) {
        return isNetworkUri(uri);
    }
}
