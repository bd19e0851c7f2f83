package com.dravator.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravator.luck.picture.lib.config.PictureConfig;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the picture selector: create(activity or fragment).openGallery(kind) or openCamera(kind)
 * gives the options builder whose forResult(requestCode) opens {@link PictureSelectorActivity};
 * its result intent carries the chosen media, read with {@link #obtainMultipleResult(Intent)}.
 */
public final class PictureSelector {
    public final Activity activity;
    public final Fragment fragment;

    public PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /**
     * Choose existing media of kind mimeType (PictureMimeType.ofImage() ...).
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    /**
     * Take a new photo (or video, for PictureMimeType.ofVideo()) with the camera.
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /**
     * The media a PictureSelectorActivity result carries (empty for none).
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null : data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<>() : result;
    }

    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(data));
    }

    /**
     * Shows the images of medias, starting at position.
     */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PictureExternalPreviewActivity.class);
        intent.putParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST, new ArrayList<>(medias));
        intent.putExtra(PictureConfig.EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    /**
     * Opens the medium at path in the app that plays the type.
     */
    public void view(String path, String type) {
        if (activity == null || path == null) {
            return;
        }
        Uri uri = path.startsWith("content://") || path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }

    public void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(intent, requestCode, (Bundle) null);
        }
    }
}
