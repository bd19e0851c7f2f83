package com.dravator.basic.core.widget.danmuku.model;

import android.graphics.drawable.Drawable;

/**
 * One flying comment: its text and style, and where it is on its channel. x and y of -1 let the
 * channel place it.
 */
public class DanMuModel {
    public float x = -1f;
    public float y = -1f;
    public boolean visible = true;
    public boolean paused;
    /** Seconds it takes to cross the view. */
    public float duration = 6f;
    public int hotMode;
    public int height;
    public int width;
    public int textSize;
    public int textColor;
    public int drawablePadding;
    public CharSequence text;
    public Drawable background;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int marginLeft;
    public int textMarginLeft;

    /** Pixels moved per frame, set when it enters a channel. */
    public float speed;
    public boolean moving = true;
    public boolean alive = true;
    public Drawable textBackground;
    public int textBackgroundPaddingLeft;
    public int textBackgroundPaddingTop;
    public int textBackgroundPaddingRight;
    public int textBackgroundPaddingBottom;
}
