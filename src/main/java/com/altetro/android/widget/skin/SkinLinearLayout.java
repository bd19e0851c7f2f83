/*
 * A LinearLayout that adds only the empty ISkinCallback interface, so an instanceof check can pick
 * it out. Its three constructors pass everything to the superclass, so layout behaviour is
 * unchanged.
 */
package com.altetro.android.widget.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkinLinearLayout extends LinearLayout implements ISkinCallback {
    public SkinLinearLayout(@NonNull Context context) {
        super(context);
    }

    public SkinLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
