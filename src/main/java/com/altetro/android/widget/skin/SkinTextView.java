/*
 * An RTextView marked with ISkinCallback; only the one- and two-argument constructors exist, both
 * passed straight through.
 */
package com.altetro.android.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.ruffian.library.widget.RTextView;

public class SkinTextView extends RTextView implements ISkinCallback {
    public SkinTextView(Context context) {
        super(context);
    }

    public SkinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
