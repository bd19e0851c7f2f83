// Stand-in for ShadowLayout (lihang, not served here): a frame with rounded corners and a soft shadow under its content.
package com.lihang;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private float mCornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        // The custom shadow attributes in attrs are not read here, unlike ShadowLayout; the shadow
        // comes only from platform elevation.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mCornerRadius = 8 * density;
        setElevation(4 * density);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mCornerRadius);
            }
        });
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        invalidateOutline();
    }
}
