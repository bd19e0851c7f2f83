/*
 * Handles the photo-library permission result: on a full grant the bitmap goes to a SaveImageTask
 * on the IO pool, which saves it; a denial shows a toast.
 */
package com.dravator.basic.dao.utils;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.dravator.basic.common.utils.HToast;

import java.util.List;

/**
 * Saves the picture once the user allows access to the photo library.
 */
public final class SaveImagePermissionCallback implements OnPermissionCallback {
    public final Bitmap bitmap;
    public final Bitmap.CompressFormat compressFormat;

    public SaveImagePermissionCallback(Bitmap bitmap, Bitmap.CompressFormat compressFormat) {
        this.bitmap = bitmap;
        this.compressFormat = compressFormat;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // A partial grant does nothing, and a bitmap recycled while the dialog was open is
        // skipped, since compressing it would throw.
        if (allGranted && !bitmap.isRecycled()) {
            ThreadUtils.executeByIo(new SaveImageTask(bitmap, compressFormat));
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        HToast.showToast("未获得相册权限，图片未保存");
    }
}
