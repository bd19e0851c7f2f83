/*
 * Picks the progress bar drawable by app theme. It returns the blue drawable when
 * AppThemeInstance.treadAsBlue() is true, and the red one otherwise.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

public class ThemeUtils {

    public static Drawable getProgressBarDrawable(Context context) {
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            return context.getDrawable(R.drawable.blue_progress_bar);
        } else {
            return context.getDrawable(R.drawable.red_progress_bar);
        }
    }
}
