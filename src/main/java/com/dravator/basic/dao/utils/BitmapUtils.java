/*
 * Picks an output image format, rounds bitmap corners, decodes comma-separated base64 strings and
 * saves bitmaps to the device album. Saving has two entry points. saveImageFromUrl loads the
 * bitmap through ImageLoaderUtils into a SaveImageTarget, whose success callback calls saveImage
 * with the same URL. saveImage chooses the format, then either queues a SaveImageTask on the IO
 * pool directly or first requests READ_MEDIA_IMAGES through XXPermissions and hands the work to
 * SaveImagePermissionCallback.
 */
package com.dravator.basic.dao.utils;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.permissions.XXPermissions;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.PermissionInterceptor;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;

import java.util.List;

public class BitmapUtils {

    /**
     * The URL's extension decides the format when it is recognised. Otherwise the bitmap decides:
     * PNG if it has alpha, else JPEG. The result is never null.
     */
    public static Bitmap.CompressFormat getCompressFormat(Bitmap originBitmap, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            String path = imageUrl.toLowerCase();
            int queryIndex = path.indexOf('?');
            if (queryIndex != -1) {
                path = path.substring(0, queryIndex);
            }
            // The exact-equality checks also accept a bare extension, such as "webp", passed in
            // place of a URL.
            if (path.endsWith(".png") || "png".equals(path)) {
                return Bitmap.CompressFormat.PNG;
            } else if (path.endsWith(".webp") || "webp".equals(path)) {
                return Bitmap.CompressFormat.WEBP;
            } else if (path.endsWith(".jpg") || path.endsWith(".jpeg")
                    || "jpg".equals(path) || "jpeg".equals(path)) {
                return Bitmap.CompressFormat.JPEG;
            }
        }
        // Empty URLs and unknown extensions fall through to here. A null or recycled bitmap counts
        // as opaque and gets JPEG.
        if (originBitmap != null && !originBitmap.isRecycled() && originBitmap.hasAlpha()) {
            return Bitmap.CompressFormat.PNG;
        }
        return Bitmap.CompressFormat.JPEG;
    }


    /**
     * Draws an 8dp rounded rectangle as a mask, then paints the source with SRC_IN so that only
     * pixels inside the mask remain. The corners stay transparent in the new ARGB_8888 bitmap. The
     * source must be non-null.
     */
    public static Bitmap roundCorners(Bitmap originImage) {
        Bitmap bitmap = Bitmap.createBitmap(originImage.getWidth(),
                originImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, originImage.getWidth(), originImage.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = DisplayUtil.dp2px(8);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(originImage, rect, rect, paint);
        return bitmap;
    }


    public static void saveImage(Context context, Bitmap bitmap, String imageUrl) {
        // This runs before the validity check, which is possible because getCompressFormat
        // tolerates a null or recycled bitmap.
        Bitmap.CompressFormat compressFormat = BitmapUtils.getCompressFormat(bitmap, imageUrl);
        if (bitmap == null || bitmap.isRecycled()) {
            HToast.showToast("保存失败，图片无效");
            return;
        }
        if (compressFormat == null) {
            compressFormat = BitmapUtils.getCompressFormat(bitmap, null);
        }
        List configList = ConfigUtils.configList;
        // A configured value for this key overrides the default from SiteUtil.
        boolean readImage = AppConfigChecks.has("isSaveImageNeedPermission") ?
                AppConfigBooleans.getBoolean("isSaveImageNeedPermission") : SiteUtil.isSaveImagePermissionRequired();
        // On Android 10 and later, when no permission is required, the save goes straight to the
        // IO pool. Below Q, or when the permission is required, the permission request runs first.
        if (!readImage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (bitmap.isRecycled()) {
                return;
            }
            ThreadUtils.executeByIo(new SaveImageTask(bitmap, compressFormat));
        } else {
            PermissionInterceptor permissionInterceptor = new PermissionInterceptor();
            permissionInterceptor.permissionRationale = ConfigUtils.getStoragePermissionRationale();
            XXPermissions permissions = XXPermissions.with(context);
            permissions.permission(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.interceptor(permissionInterceptor);
            permissions.request(new SaveImagePermissionCallback(bitmap, compressFormat));
        }
    }


    /**
     * A null context or an empty URL stops here with a toast. Otherwise the save happens
     * asynchronously once the load completes.
     */
    public static void saveImageFromUrl(Context context, String imageUrl) {
        if (context == null || TextUtils.isEmpty(imageUrl)) {
            HToast.showToast("保存失败，图片地址无效");
            return;
        }

        // 使用我们的ImageLoaderUtils加载Bitmap
        ImageLoaderUtils.loadBitmap(context, imageUrl, new SaveImageTarget(context, imageUrl));
    }

    /**
     * base64 码转图片
     */
    public static Bitmap decodeBase64(String imageBase64) {
        Bitmap bitmap = null;
        try {
            // Only the second comma-separated segment is decoded. Null input, input without a
            // comma or invalid base64 is caught here, and the method returns null. BitmapFactory
            // also yields null for bytes it cannot decode.
            String[] base64 = imageBase64.split(",");
            byte[] bytes = Base64.decode(base64[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
