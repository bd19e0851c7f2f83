/*
 * Base for dialogs attached to the bottom edge, or to the end edge in landscape. It fixes the
 * layout and makes a background with rounded top corners in the subclass's color. It also sizes
 * and places the window, posts a ResumeRunnable half a second after each resume, and clears window
 * animations when stopped.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseBottomDialog2 extends BaseDialogFragment2 {

    @Override
    public final int getLayoutRes() {
        return R.layout.mp_layout_dialog_base_bottom;
    }

    @Override
    public final GradientDrawable createBackground() {
        GradientDrawable background = new GradientDrawable();
        // Converts 10dp to pixels; the +0.5f does not round because the value stays a float. For
        // example, density 2.75 gives 27.5 + 0.5 = 28.0.
        float radius = (Resources.getSystem().getDisplayMetrics().density * 10) + 0.5f;
        // GradientDrawable reads x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so only the top two corners are rounded.
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        background.setColor(context.getColor(getBackgroundColorRes()));
        return background;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume posts a new ResumeRunnable on the root view, which runs 500 ms later.
        rootView.postDelayed(new ResumeRunnable(this), 500L);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Animation resource 0 removes the window animations, so window transitions after
                // the stop play without them.
                window.setWindowAnimations(0);
            }
        }
    }

    @Override
    public final void adjustWindowParams(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.4f;
        // The window is panned rather than resized when the keyboard opens, and the keyboard is
        // asked to show.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
        if (landscape) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.END;
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(lp);
    }
}
