/*
 * Image view that shows itself at 60% opacity while pressed.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image button that dims while it is pressed.
 */
public class PImageView extends AppCompatImageView {

    public PImageView(Context context) {
        this(context, null);
    }

    public PImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Android calls setPressed again on release or cancel, which restores full opacity.
        setAlpha(pressed ? 0.6f : 1f);
    }
}
