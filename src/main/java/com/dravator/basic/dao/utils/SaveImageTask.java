/*
 * A background job run on the ThreadUtils IO pool. doInBackground compresses the bitmap into the
 * album and returns the file, then onSuccess reports the outcome with a toast. Cancellation also
 * reports failure.
 */
package com.dravator.basic.dao.utils;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dravator.basic.common.utils.HToast;

import java.io.File;

/**
 * 压缩并保存图片
 */
class SaveImageTask extends ThreadUtils.SimpleTask<File> {

    public final Bitmap.CompressFormat format;
    public final Bitmap bitmap;

    public SaveImageTask(Bitmap bitmap, Bitmap.CompressFormat format) {
        this.format = format;
        this.bitmap = bitmap;
    }

    @Override
    public File doInBackground() {
        // A null format defaults to JPEG. PNG is written at quality 100 and every other format at
        // 90.
        Bitmap.CompressFormat currentFormat = this.format != null ? this.format : Bitmap.CompressFormat.JPEG;
        int quality = currentFormat == Bitmap.CompressFormat.PNG ? 100 : 90;
        return ImageUtils.save2Album(bitmap, currentFormat, quality);
    }

    @Override
    public void onCancel() {
        HToast.showToast("保存失败");
    }

    @Override
    public void onSuccess(File file) {
        // A null file, or one that does not exist on disk, counts as a failed save.
        if (file != null && file.exists()) {
            HToast.showToast("已成功保存至本地相册");
        } else {
            HToast.showToast("保存失败");
        }
    }
}
