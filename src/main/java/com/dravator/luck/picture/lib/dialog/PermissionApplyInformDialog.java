/*
 * Builds its content in code: a vertical layout with a bold title over a grey explanation on a
 * white rounded card, with sizes scaled by screen density. It then sets the window up as a
 * full-width panel at the top that neither dims nor blocks the screen behind it.
 */
package com.dravator.luck.picture.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The notice shown at the top of the screen while a system permission is asked for: why the app
 * needs it (title and explanation). It does not take touches away from the permission dialog.
 */
public class PermissionApplyInformDialog extends Dialog {
    public final TextView titleView;
    public final TextView contentView;

    public PermissionApplyInformDialog(Context context, String title, String content) {
        super(context);
        // Sizes are dp times density. At density 3 the padding is 48 px, the corner radius 24 px
        // and the gap above the explanation 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(16);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setTextSize(14);
        contentView.setPadding(0, (int) (8 * density), 0, 0);
        layout.addView(titleView);
        layout.addView(contentView);
        // Must run before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        // Touches outside the panel do not dismiss it.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A gradient drawable with no colour draws nothing, so the default window frame is
            // replaced by a transparent one and only the layout's rounded card shows.
            window.setBackgroundDrawable(new GradientDrawable());
            window.setGravity(Gravity.TOP);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // NOT_TOUCH_MODAL lets touches outside the panel reach the windows beneath it, and
            // NOT_FOCUSABLE keeps key input and focus away from it.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Without this, the screen behind would be darkened as it is for a normal dialog.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
