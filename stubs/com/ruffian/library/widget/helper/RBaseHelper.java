// Stand-in for RWidgetHelper (not served here): rounded, bordered, state-coloured background of an R* view, from its attributes or setters.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RBaseHelper<T extends View> {
    protected final T mView;
    protected final Context mContext;
    private int mBackgroundColorNormal;
    private int mBackgroundColorPressed;
    private int mBackgroundColorSelected;
    private int mBackgroundColorUnable;
    private Drawable mBackgroundDrawableNormal;
    private float mCornerRadius;
    private int mBorderWidthNormal;
    private int mBorderColorNormal;
    private boolean mHasBackground;

    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        mView = view;
        mContext = context;
        // Only one corner radius and the normal border are read here. This stub ignores the
        // library's per-corner radii, per-state borders, gradients and ripple attributes.
        mCornerRadius = dimension(attrs, "corner_radius", 0);
        mBorderWidthNormal = (int) dimension(attrs, "border_width_normal", 0);
        mBorderColorNormal = color(attrs, "border_color_normal", 0);
        mBackgroundColorNormal = color(attrs, "background_normal", 0);
        mBackgroundColorPressed = color(attrs, "background_pressed", 0);
        mBackgroundColorSelected = color(attrs, "background_selected", 0);
        mBackgroundColorUnable = color(attrs, "background_unable", 0);
        mHasBackground = mBackgroundColorNormal != 0 || mBorderWidthNormal > 0 || mCornerRadius > 0
                || mBackgroundColorPressed != 0 || mBackgroundColorSelected != 0;
        if (mHasBackground) setBackgroundState();
    }

    /** The attribute's value as TypedArray (the app declares R-widget attributes by name); null when it is not declared or not set. */
    protected TypedArray attr(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int id = mContext.getResources().getIdentifier(name, "attr", mContext.getPackageName());
        if (id == 0) return null;
        TypedArray a = mContext.obtainStyledAttributes(attrs, new int[]{id});
        if (!a.hasValue(0)) {
            a.recycle();
            return null;
        }
        return a;
    }

    protected float dimension(AttributeSet attrs, String name, float def) {
        TypedArray a = attr(attrs, name);
        if (a == null) return def;
        float v = a.getDimension(0, def);
        a.recycle();
        return v;
    }

    protected int color(AttributeSet attrs, String name, int def) {
        TypedArray a = attr(attrs, name);
        if (a == null) return def;
        int v = a.getColor(0, def);
        a.recycle();
        return v;
    }

    protected Drawable drawable(AttributeSet attrs, String name) {
        TypedArray a = attr(attrs, name);
        if (a == null) return null;
        Drawable v = a.getDrawable(0);
        a.recycle();
        return v;
    }

    private GradientDrawable shape(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(mCornerRadius);
        if (mBorderWidthNormal > 0) d.setStroke(mBorderWidthNormal, mBorderColorNormal);
        return d;
    }

    protected void setBackgroundState() {
        StateListDrawable states = new StateListDrawable();
        if (mBackgroundColorUnable != 0) states.addState(new int[]{-android.R.attr.state_enabled}, shape(mBackgroundColorUnable));
        if (mBackgroundColorPressed != 0) states.addState(new int[]{android.R.attr.state_pressed}, shape(mBackgroundColorPressed));
        if (mBackgroundColorSelected != 0) {
            states.addState(new int[]{android.R.attr.state_selected}, shape(mBackgroundColorSelected));
            states.addState(new int[]{android.R.attr.state_checked}, shape(mBackgroundColorSelected));
        }
        states.addState(new int[]{}, mBackgroundDrawableNormal != null ? mBackgroundDrawableNormal : shape(mBackgroundColorNormal));
        mView.setBackground(states);
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        mBackgroundColorNormal = color;
        mBackgroundDrawableNormal = null;
        setBackgroundState();
        return this;
    }

    public RBaseHelper setBackgroundDrawableNormal(Drawable drawable) {
        mBackgroundDrawableNormal = drawable;
        setBackgroundState();
        return this;
    }
}
