package com.dravator.basic.common.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Layout helpers for views.
 */
public class ViewUtils {
    /**
     * Told a view's measured size once it has been laid out.
     */
    public interface OnViewListener {
        void onViewMeasured(int width, int height);
    }

    /**
     * Sets the top margin of a view whose layout params have margins.
     */
    public static void setTopMargin(int topMargin, View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = topMargin;
        view.setLayoutParams(params);
    }

    /**
     * Calls listener with the view's size after its next layout.
     */
    public static void observeHeight(final View view, final OnViewListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                listener.onViewMeasured(view.getWidth(), view.getHeight());
            }
        });
    }
}
