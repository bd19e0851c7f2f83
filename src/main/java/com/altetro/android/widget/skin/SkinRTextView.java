/*
 * An RTextView marked with ISkinCallback; only the one- and two-argument constructors exist, both
 * passed straight through.
 */
package com.altetro.android.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.ruffian.library.widget.RTextView;

public class SkinRTextView extends RTextView implements ISkinCallback {
    public SkinRTextView(Context context) {
        super(context);
    }

    public SkinRTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
