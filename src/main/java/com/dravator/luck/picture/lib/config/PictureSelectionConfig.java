/*
 * Keeps the options of one media choice in a single static object whose public fields are changed
 * directly by the code that sets up the choice. The defaults are images only, multiple choice of
 * up to 9, 4 grid columns, and preview and camera on.
 */
package com.dravator.luck.picture.lib.config;

import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of the current choice. PictureSelector.create(..).openGallery/openCamera starts a
 * fresh one; PictureSelectorActivity reads it.
 */
public final class PictureSelectionConfig {
    /**
     * Every caller of getInstance shares this object. getCleanInstance swaps in a new one, so a
     * reference taken earlier keeps the old options.
     */
    public static PictureSelectionConfig instance = new PictureSelectionConfig();

    public int mimeType = PictureMimeType.ofImage();
    public boolean camera;
    public int selectionMode = PictureConfig.MULTIPLE;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public int imageSpanCount = 4;
    public boolean enablePreview = true;
    public boolean enPreviewVideo = true;
    public boolean enablePreviewAudio = true;
    public boolean isCamera = true;
    public boolean zoomAnim;
    public boolean isCompress;
    public int minimumCompressSize = 100;
    public boolean enableCrop;
    public int cropWidth;
    public int cropHeight;
    public int aspectRatioX;
    public int aspectRatioY;
    public boolean isGif;
    public int recordVideoSecond = 60;
    public int videoMaxSecond;
    public int videoMinSecond;
    public String imageFormat;
    /**
     * The media already chosen. A fresh instance starts with an empty list rather than null.
     */
    public List<LocalMedia> selectionMedias = new ArrayList<>();

    public static PictureSelectionConfig getInstance() {
        return instance;
    }

    public static PictureSelectionConfig getCleanInstance() {
        instance = new PictureSelectionConfig();
        return instance;
    }
}
