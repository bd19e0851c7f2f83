/*
 * Holds a view meant to be attached through the activity's WindowManager and removes it again.
 * hide() acts only when the view exists and is still attached to a parent. It then clears the
 * reference and the showing flag, so a second call does nothing.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

public class FeedbackToastView {
    public final FragmentActivity activity;
    public final WindowManager windowManager;
    public final String message;
    public View view;
    /**
     * Set back to false by hide() once the view has been removed.
     */
    public boolean showing = false;

    public FeedbackToastView(FragmentActivity activity, String message) {
        this.activity = activity;
        this.message = message;
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    }


    public final void hide() {
        if (view != null && view.getParent() != null) {
            windowManager.removeView(view);
            view = null;
            showing = false;
        }
    }

}
