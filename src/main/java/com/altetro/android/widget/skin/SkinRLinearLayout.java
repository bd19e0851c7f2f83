/*
 * An RLinearLayout that adds only the empty ISkinCallback interface, so an instanceof check can
 * pick it out. Its three constructors pass everything to the superclass, so drawing and layout are
 * unchanged.
 */
package com.altetro.android.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ruffian.library.widget.RLinearLayout;

public class SkinRLinearLayout extends RLinearLayout implements ISkinCallback {
    public SkinRLinearLayout(@NonNull Context context) {
        super(context);
    }

    public SkinRLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinRLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
