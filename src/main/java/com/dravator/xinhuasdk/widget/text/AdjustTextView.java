/*
 * Turns on uniform auto-sizing, on a single line, between 8sp and the text size the view starts
 * with.
 */
package com.dravator.xinhuasdk.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * A text view whose text shrinks (down to 8sp) to fit its width.
 */
public class AdjustTextView extends AppCompatTextView {
    public AdjustTextView(Context context) {
        this(context, null);
    }

    public AdjustTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        float maxSp = getTextSize() / getResources().getDisplayMetrics().scaledDensity;
        // The upper bound is the starting size in sp, e.g. 48px at scaledDensity 3 is 16sp;
        // Math.max keeps it at 9 or more, one step above the 8sp floor.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, Math.max(9, (int) maxSp), 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
