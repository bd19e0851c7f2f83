/*
 * Draws its children with two small round notches cut from the left and right edges, 118 dp above
 * the bottom, and stretches every child to fill the layout. The notches are clipped in onDraw, so
 * they cut the children drawn after it but not the background drawn before it, and only on Android
 * 8.0 (API 26) and later.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dravator.basic.common.utils.DeviceUtils;

/**
 * <b>功能描述：</b>用于给视频海报图片挖个圆形的去边<br>
 *
 */
public class AqPosterFrameLayout extends FrameLayout {
    public final Path clipPath = new Path();

    public AqPosterFrameLayout(Context context) {
        super(context);
        // Without this a ViewGroup skips onDraw, and the notches would never be clipped.
        setWillNotDraw(false);
    }

    public AqPosterFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public AqPosterFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float y = getHeight() - DeviceUtils.dpToPxSystem(118.0F);
        final float r = DeviceUtils.dpToPx(getContext(), 8.0F);
        clipPath.reset();
        clipPath.addCircle(0, y, r, Path.Direction.CW);
        clipPath.addCircle(getWidth(), y, r, Path.Direction.CW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(clipPath);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int j = 0; j < getChildCount(); j++) {
            View child = getChildAt(j);
            // Each child gets the full bounds, so margins and gravity from its FrameLayout params
            // have no effect.
            child.layout(0, 0, right - left, bottom - top);
        }
    }
}
