// Stand-in for SmoothRefreshLayout (not served here): which views scroll by themselves.
package me.dkzwm.widget.srl.util;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;

public class ScrollCompat {
    /** A view whose single child is what moves when it scrolls, so that child is what gets scaled. */
    public static boolean canScaleInternal(View view) {
        return view instanceof ScrollView || view instanceof HorizontalScrollView || view instanceof NestedScrollView;
    }

    /** A view that scrolls its own content. */
    public static boolean isScrollingView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof HorizontalScrollView
                || view instanceof ScrollingView || view instanceof WebView;
    }
}
