package com.dravator.luck.picture.lib.config;

import android.text.TextUtils;

/**
 * Media kinds of the picture selector (what to choose) and checks on mime types and paths.
 */
public final class PictureMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    public static int ofAll() {
        return TYPE_ALL;
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }

    public static int ofAudio() {
        return TYPE_AUDIO;
    }

    /**
     * The media kind of a mime type such as "image/jpeg": TYPE_IMAGE, TYPE_VIDEO or TYPE_AUDIO
     * (TYPE_IMAGE when unknown).
     */
    public static int pictureToVideo(String mimeType) {
        if (mimeType != null) {
            if (mimeType.startsWith("video")) {
                return TYPE_VIDEO;
            }
            if (mimeType.startsWith("audio")) {
                return TYPE_AUDIO;
            }
        }
        return TYPE_IMAGE;
    }

    public static boolean isPictureType(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isGif(String mimeType) {
        return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
    }

    /**
     * Whether path is a content:// uri rather than a file path.
     */
    public static boolean isContent(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith("content://");
    }

    public static String ofMP4() {
        return "video/mp4";
    }
}
