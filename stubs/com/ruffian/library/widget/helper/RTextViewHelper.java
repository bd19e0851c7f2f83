// Stand-in for RWidgetHelper (not served here): state text colours and state icons of an R* text view, besides the shared background.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper<TextView> {
    public static final int ICON_DIR_LEFT = 1, ICON_DIR_TOP = 2, ICON_DIR_RIGHT = 3, ICON_DIR_BOTTOM = 4;

    private int mTextColorNormal;
    private int mTextColorPressed;
    private int mTextColorSelected;
    private int mTextColorUnable;
    private final Drawable[] mIconNormal = new Drawable[4];
    private final Drawable[] mIconSelected = new Drawable[4];
    private int mIconDirection = ICON_DIR_LEFT;

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        mTextColorNormal = color(attrs, "text_color_normal", view.getCurrentTextColor());
        // Only these four text colours are read. The library's own checked colour has no attribute
        // in this stub, and the selected colour stands for the checked state too.
        mTextColorPressed = color(attrs, "text_color_pressed", 0);
        mTextColorSelected = color(attrs, "text_color_selected", 0);
        mTextColorUnable = color(attrs, "text_color_unable", 0);
        float dir = dimension(attrs, "icon_direction", 0);
        if (dir > 0) mIconDirection = (int) dir;
        // Only normal and selected icons are read, and they are drawn at intrinsic size. The
        // library's pressed, unable and checked icons and its icon width and height attributes are
        // ignored here.
        mIconNormal[mIconDirection - 1] = drawable(attrs, "icon_src_normal");
        mIconSelected[mIconDirection - 1] = drawable(attrs, "icon_src_selected");
        setTextColor();
        if (mIconNormal[mIconDirection - 1] != null || mIconSelected[mIconDirection - 1] != null) setIcon();
    }

    private void setTextColor() {
        int[][] states = new int[5][];
        int[] colors = new int[5];
        int n = 0;
        if (mTextColorUnable != 0) {
            states[n] = new int[]{-android.R.attr.state_enabled};
            colors[n++] = mTextColorUnable;
        }
        if (mTextColorPressed != 0) {
            states[n] = new int[]{android.R.attr.state_pressed};
            colors[n++] = mTextColorPressed;
        }
        if (mTextColorSelected != 0) {
            states[n] = new int[]{android.R.attr.state_selected};
            colors[n++] = mTextColorSelected;
            states[n] = new int[]{android.R.attr.state_checked};
            colors[n++] = mTextColorSelected;
        }
        states[n] = new int[]{};
        colors[n++] = mTextColorNormal;
        int[][] s = new int[n][];
        int[] c = new int[n];
        System.arraycopy(states, 0, s, 0, n);
        System.arraycopy(colors, 0, c, 0, n);
        mView.setTextColor(new ColorStateList(s, c));
    }

    private void setIcon() {
        Drawable[] d = new Drawable[4];
        for (int i = 0; i < 4; i++) {
            d[i] = mIconNormal[i];
            if (mIconSelected[i] != null) {
                StateListDrawable states = new StateListDrawable();
                states.addState(new int[]{android.R.attr.state_selected}, mIconSelected[i]);
                states.addState(new int[]{android.R.attr.state_checked}, mIconSelected[i]);
                if (mIconNormal[i] != null) states.addState(new int[]{}, mIconNormal[i]);
                d[i] = states;
            }
        }
        mView.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], d[3]);
    }

    public RTextViewHelper setTextColorNormal(int color) {
        mTextColorNormal = color;
        setTextColor();
        return this;
    }

    public RTextViewHelper setIconNormalLeft(Drawable icon) {
        mIconNormal[ICON_DIR_LEFT - 1] = icon;
        setIcon();
        return this;
    }

    public RTextViewHelper setIconNormalRight(Drawable icon) {
        mIconNormal[ICON_DIR_RIGHT - 1] = icon;
        setIcon();
        return this;
    }
}
