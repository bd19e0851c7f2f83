/*
 * A RadioGroup marked with ISkinCallback; its two constructors pass their arguments straight to
 * the superclass.
 */
package com.altetro.android.widget.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class SkinRadioGroup extends RadioGroup implements ISkinCallback {
    public SkinRadioGroup(Context context) {
        super(context);
    }

    public SkinRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
