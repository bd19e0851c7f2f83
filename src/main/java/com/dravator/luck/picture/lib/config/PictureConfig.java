package com.dravator.luck.picture.lib.config;

/**
 * Request codes, selection modes and intent keys of the picture selector.
 */
public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int CHOOSE_REQUEST = 188;
    public static final int REQUEST_CAMERA = 909;

    /**
     * result intent extra: the chosen media, an ArrayList of LocalMedia
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_PREVIEW_SELECT_LIST = "previewSelectList";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_PREVIEW_VIDEO_URI = "video_path";
}
