/*
 * Keeps content above the soft keyboard by padding instead of window resizing.
 * setupSoftInputPadding clears the adjust-resize flag and registers a BottomPaddingListener that
 * re-pads the content frame's first child when the keyboard height changes. Both measuring methods
 * take the gap between a view's bottom and the visible display frame, treating a gap no larger
 * than status plus navigation bar heights as no keyboard.
 */
package com.dravator.client;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dravator.client.ui.activity.AbsClientActivity;

/**
 * 描述：处理软键盘遮挡布局
 */

public final class SoftInputUtils {
    /**
     * Gap last seen by computeNavOffset with the keyboard closed; static, so shared by every
     * window, and 0 at start.
     */
    public static int baseNavOffset = 0;

    public static void setupSoftInputPadding(@NonNull AbsClientActivity activity) {
        final int[] heights;
        final View childView;
        final Window window;
        {
            window = activity.getWindow();
            // Only the SOFT_INPUT_ADJUST_RESIZE bit is cleared; other bits of the current mode are
            // kept.
            window.setSoftInputMode(
                    window.getAttributes().softInputMode & ~WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            );
            // Expects the content view to be a FrameLayout with at least one child; that child's
            // current bottom padding becomes the fixed base padding.
            FrameLayout frameLayout = (FrameLayout) window.findViewById(android.R.id.content);
            childView = frameLayout.getChildAt(0);
            ViewTreeObserver.OnGlobalLayoutListener listener = new BottomPaddingListener(window, heights = new int[]{getKeyboardHeight
                    (window)},
                    childView,
                    childView.getPaddingBottom());
            frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    public static int getKeyboardHeight(Window window) {
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) return 0;
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int h1 = contentView.getBottom();
        int h2 = r.bottom;
        h1 = Math.abs(h1 - h2);
        Resources resources = window.getContext().getResources();
        int heightStatus = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        int navResourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int heightNav = navResourceId != 0 ? resources.getDimensionPixelSize(navResourceId) : 0;
        // Example: status 63 px and navigation 126 px give a threshold of 189, so a 126 px gap
        // returns 0 and an 850 px gap returns 850.
        if (h1 > (heightStatus + heightNav)) return h1;
        return 0;
    }


    public static int computeNavOffset(Window window) {
        View decorView = window.getDecorView();
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        int h1 = decorView.getBottom();
        int h2 = r.bottom;
        h1 = Math.abs(h1 - h2);
        int heightNav;
        {
            Resources resources = window.getContext().getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            heightNav = resourceId != 0 ?
                    resources.getDimensionPixelSize(resourceId) : 0;
        }
        int heightStatus;
        {
            Resources resources = window.getContext().getResources();
            heightStatus = resources.getDimensionPixelSize(
                    resources.getIdentifier("status_bar_height", "dimen", "android"));
        }
        // With the keyboard closed the gap is stored as the baseline and 0 returned; with it open
        // the baseline is subtracted, e.g. 900 − 126 = 774.
        if (h1 <= (heightStatus + heightNav)) {
            baseNavOffset = h1;
            return 0;
        }
        return h1 - baseNavOffset;
    }
}
