/*
 * Collects the options of one media choice into PictureSelectionConfig; the constructor takes the
 * instance from getCleanInstance and seeds it with the media kind and whether the camera is used.
 * Each setter then overwrites one or two fields of that config, while some take their arguments
 * without storing anything. forResult starts PictureSelectorActivity through the owning selector,
 * so it belongs at the end of the chain, after every option is set.
 */
package com.dravator.luck.picture.lib;

import android.content.Intent;

import com.dravator.luck.picture.lib.config.PictureSelectionConfig;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of one choice of media; every setter returns the model for chaining. The options are
 * kept in {@link PictureSelectionConfig}, where PictureSelectorActivity reads them. Options about
 * the selector's own screens (span count, zoom, preview effects, crop frame looks) are accepted and
 * not used, since the platform's picker is shown instead.
 */
public final class PictureSelectionModel {
    /**
     * The selector supplies the activity or fragment that forResult starts from.
     */
    public final PictureSelector selector;
    public final PictureSelectionConfig config;

    public PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.config = PictureSelectionConfig.getCleanInstance();
        config.mimeType = mimeType;
        config.camera = camera;
    }

    public PictureSelectionModel selectionMode(int mode) {
        config.selectionMode = mode;
        return this;
    }

    /**
     * The picker allows several items only in multiple mode with a max above 1; a max of 1 keeps
     * only the first pick, and 0 or less keeps all. For example, max 3 with five picked returns
     * the first three.
     */
    public PictureSelectionModel maxSelectNum(int max) {
        config.maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        config.minSelectNum = min;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        config.imageSpanCount = count;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        config.enablePreview = enable;
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        config.enPreviewVideo = enable;
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        config.enablePreviewAudio = enable;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        config.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        config.zoomAnim = zoomAnim;
        return this;
    }

    /**
     * Only non-GIF pictures larger than minimumCompressSize get a JPEG copy, at most 1920 px on
     * the long side.
     */
    public PictureSelectionModel compress(boolean compress) {
        config.isCompress = compress;
        return this;
    }

    /**
     * images smaller than this (KB) are not compressed
     */
    public PictureSelectionModel minimumCompressSize(int kb) {
        // The activity compares the file length with kb * 1024 as a long. For example, 100
        // compresses files over 102400 bytes, and 0 compresses any non-empty image.
        config.minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        config.enableCrop = enable;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        config.aspectRatioX = x;
        config.aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel cropWH(int width, int height) {
        config.cropWidth = width;
        config.cropHeight = height;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean enable) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        config.isGif = gif;
        return this;
    }

    /**
     * For camera video, a value above 0 becomes the capture intent's duration limit in seconds; 0
     * or less passes no limit.
     */
    public PictureSelectionModel recordVideoSecond(int seconds) {
        config.recordVideoSecond = seconds;
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        config.videoMaxSecond = seconds;
        return this;
    }

    public PictureSelectionModel videoMinSecond(int seconds) {
        config.videoMinSecond = seconds;
        return this;
    }

    public PictureSelectionModel imageFormat(String format) {
        config.imageFormat = format;
        return this;
    }

    public PictureSelectionModel queryMimeTypeConditions(String... mimeTypes) {
        return this;
    }

    /**
     * media chosen before, to show as chosen
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> medias) {
        // A null list is stored as an empty list, so readers of selectionMedias need no null
        // check.
        config.selectionMedias = medias == null ? new ArrayList<>() : medias;
        return this;
    }

    /**
     * Opens the selector; its result (RESULT_OK with the media) comes to onActivityResult with
     * requestCode.
     */
    public void forResult(int requestCode) {
        // create(Fragment) takes the fragment's getActivity, so an unattached fragment leaves this
        // null; then nothing starts and no result arrives.
        if (selector.activity == null) {
            return;
        }
        // startForResult goes through the fragment when one was given, so the result reaches that
        // fragment's onActivityResult; otherwise it reaches the activity's.
        selector.startForResult(new Intent(selector.activity, PictureSelectorActivity.class), requestCode);
    }
}
