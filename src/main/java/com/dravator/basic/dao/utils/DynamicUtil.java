/*
 * Sets drawables looked up by resource name on views, taking names that carry a file extension.
 * Each method cuts the name at its first dot and resolves the rest through ResourceUtil with the
 * view's Context. applyThemedIcon also tints the drawable with the app theme color and then sets a
 * bitmap made from the view.
 */
package com.dravator.basic.dao.utils;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

public class DynamicUtil {
    public static void applyThemedIcon(ImageView imageView, String imageName) {
        // The name must contain a dot, since indexOf returning -1 makes substring throw;
        // everything from the first dot is dropped, so a.b.png resolves as a.
        String resourceName = imageName.substring(0, imageName.indexOf("."));
        Drawable drawable = ResourceUtil.getDrawableByName(imageView.getContext(), resourceName);
        if (drawable != null) {
            drawable.setColorFilter(AppThemeInstance.getInstance().getAppThemeColor(), PorterDuff.Mode.SRC_ATOP);
            imageView.setImageDrawable(drawable);
            Bitmap bitmap = LayoutToDrawableUtil.viewToBitmap(imageView);
            imageView.setImageBitmap(bitmap);
        }
    }

    public static void setBackgroundFromName(View view, String backgroundString) {
        String resourceName = backgroundString.substring(0, backgroundString.indexOf("."));
        int drawableId = ResourceUtil.getDrawableId(view.getContext(), resourceName);
        view.setBackgroundResource(drawableId);
    }

    public static void setImageFromName(ImageView imageView, String imageString) {
        String resourceName = imageString.substring(0, imageString.indexOf("."));
        int drawableId = ResourceUtil.getDrawableId(imageView.getContext(), resourceName);
        imageView.setImageResource(drawableId);
    }
}
