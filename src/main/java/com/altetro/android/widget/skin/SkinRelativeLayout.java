/*
 * A RelativeLayout that adds only the empty ISkinCallback interface, so an instanceof check can
 * pick it out. Its three constructors pass everything to the superclass, so layout behaviour is
 * unchanged.
 */
package com.altetro.android.widget.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkinRelativeLayout extends RelativeLayout implements ISkinCallback {
    public SkinRelativeLayout(@NonNull Context context) {
        super(context);
    }

    public SkinRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
