/*
 * Speaks text through a view's accessibility announcement; a null view or null or empty text does
 * nothing.
 */
package com.dravator.basic.core.utils;

import android.text.TextUtils;
import android.view.View;

public class AccessibilityUtil {
    public static void announceText(View view, String text) {
        if (view != null) {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            view.announceForAccessibility(text);
        }
    }
}
