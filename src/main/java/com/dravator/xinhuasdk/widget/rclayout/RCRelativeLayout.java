/*
 * Relative layout whose whole drawing (background, children and foreground) is clipped to the
 * rounded rectangle of a RoundCornerClip. setRadius rounds all four corners alike.
 */
package com.dravator.xinhuasdk.widget.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A relative layout with rounded corners: its background and children are clipped to the radius.
 */
public class RCRelativeLayout extends RelativeLayout {
    public final RoundCornerClip clip = new RoundCornerClip();

    public RCRelativeLayout(Context context) {
        super(context);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(int radius) {
        clip.setRadius(radius);
        invalidate();
    }

    /**
     * Overriding draw rather than dispatchDraw puts the background under the clip as well. Save
     * and restore keep the clip from reaching later drawing on the same canvas.
     */
    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        clip.clip(canvas, getWidth(), getHeight());
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
