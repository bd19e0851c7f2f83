/*
 * Recolours the stroke of a GradientDrawable when an EditText gains or loses focus: theme red
 * while focused and black_p10 otherwise, keeping the given stroke width. After each change the
 * drawable is set again as the EditText's background.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;

import com.dravator.basic.me.R;

public final class FocusStrokeListener implements View.OnFocusChangeListener {
    public final GradientDrawable strokeDrawable;
    public final int strokeWidth;
    public final Context context;
    public final EditText editText;

    public FocusStrokeListener(GradientDrawable gradientDrawable, int strokeWidth, Context context, EditText editText) {
        this.strokeDrawable = gradientDrawable;
        this.strokeWidth = strokeWidth;
        this.context = context;
        this.editText = editText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int initialIndex = IdCardLastFourView.INITIAL_INDEX;
        if (hasFocus) {
            this.strokeDrawable.setStroke(this.strokeWidth, this.context.getColor(R.color.color_theme_red));
        } else {
            this.strokeDrawable.setStroke(this.strokeWidth, this.context.getColor(R.color.black_p10));
        }
        // The same drawable instance is changed in place each time, so any other view using it
        // would change too.
        this.editText.setBackground(this.strokeDrawable);
    }
}
