/*
 * A ConstraintLayout that adds only the empty ISkinCallback interface, so an instanceof check can
 * pick it out. All three constructors pass their arguments straight to the superclass, so layout
 * behaviour is unchanged.
 */
package com.altetro.android.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SkinConstraintLayout extends ConstraintLayout implements ISkinCallback {
    public SkinConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public SkinConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
