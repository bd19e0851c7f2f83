/*
 * An AppCompatImageView that adds only the empty ISkinCallback interface, so an instanceof check
 * can pick it out. Its three constructors pass everything to the superclass, so image handling is
 * unchanged.
 */
package com.altetro.android.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SkinImageView extends AppCompatImageView implements ISkinCallback {
    public SkinImageView(@NonNull Context context) {
        super(context);
    }

    public SkinImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
