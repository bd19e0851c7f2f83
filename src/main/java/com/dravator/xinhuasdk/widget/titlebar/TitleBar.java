/*
 * Builds its three children in code. The left text view and the right image view start hidden and
 * appear once a setter gives them content or a listener, while the title stays centered. A right
 * text view is made on first need and shares the right slot with the image. The setters keep only
 * one of the two visible, and rightListener carries the click handler across to whichever exists.
 */
package com.dravator.xinhuasdk.widget.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The screens' title bar: a left button (back), the title in the middle and a right button. A
 * button shows an icon, a text or both.
 */
public class TitleBar extends RelativeLayout {
    public final TextView leftView;
    public final TextView titleView;
    public final ImageView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 12dp padding and the 44dp bar height to pixels, e.g. 36px and 132px at density
        // 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, 0, padding, 0);
        // Hidden until a setLeftBtn variant or setLeftBtnOnClickListen shows it.
        leftView.setVisibility(GONE);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(leftView, leftParams);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Margins equal to the bar height on both sides keep the title, which ellipsizes at its
        // end, clear of the buttons; at density 3 that is 132px each side.
        titleParams.leftMargin = height;
        titleParams.rightMargin = height;
        addView(titleView, titleParams);
        rightView = new ImageView(context);
        rightView.setPadding(padding, 0, padding, 0);
        rightView.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightView, rightParams);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleBarBackgroundRes(int resId) {
        setBackgroundResource(resId);
    }

    public void setLeftBtn(String text, int iconRes, View.OnClickListener listener) {
        leftView.setText(text);
        // The icon goes at the start of the text; iconRes 0 shows no icon.
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        leftView.setVisibility(VISIBLE);
        leftView.setOnClickListener(listener);
    }

    public void setLeftBtn(int iconRes, View.OnClickListener listener) {
        // Null text leaves only the icon.
        setLeftBtn(null, iconRes, listener);
    }

    public void setLeftBtnOnlyImage(int iconRes) {
        leftView.setText(null);
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        leftView.setVisibility(VISIBLE);
    }

    /**
     * Makes the left view visible even if no text or icon has been set.
     */
    public void setLeftBtnOnClickListen(View.OnClickListener listener) {
        leftView.setVisibility(VISIBLE);
        leftView.setOnClickListener(listener);
    }

    public void setRightBtn(int iconRes, View.OnClickListener listener) {
        // Shows the image, hides any right text view, then sets the listener on both right views.
        setRightBtnOnlyImage(iconRes);
        setRightBtnOnClickListen(listener);
    }

    public void setRightBtnOnlyImage(int iconRes) {
        rightView.setImageResource(iconRes);
        rightView.setVisibility(VISIBLE);
        if (rightTextView != null) {
            rightTextView.setVisibility(GONE);
        }
    }

    /**
     * Null until setRightBtnOnlyText first runs.
     */
    private TextView rightTextView;
    /**
     * Kept so a right text view made later still receives a listener set before it existed.
     */
    private View.OnClickListener rightListener;

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setLeftBtnOnlyText(int textRes) {
        leftView.setText(textRes);
        // Clears any icon so only the text shows.
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        leftView.setVisibility(VISIBLE);
    }

    public void setLeftBtnTextColor(int color) {
        leftView.setTextColor(color);
    }

    /** Shows a text in place of the right icon; the text view is made on first use. */
    public void setRightBtnOnlyText(int textRes) {
        if (rightTextView == null) {
            rightTextView = new TextView(getContext());
            rightTextView.setGravity(Gravity.CENTER_VERTICAL);
            // Copies the image's horizontal padding so the text sits where the icon would.
            rightTextView.setPadding(rightView.getPaddingStart(), 0, rightView.getPaddingEnd(), 0);
            rightTextView.setOnClickListener(rightListener);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.addRule(ALIGN_PARENT_END);
            addView(rightTextView, params);
        }
        // Only one of the two right views is visible at a time.
        rightView.setVisibility(GONE);
        rightTextView.setText(textRes);
        rightTextView.setVisibility(VISIBLE);
    }

    public void setRightBtnOnClickListen(View.OnClickListener listener) {
        rightListener = listener;
        // Set on both right views so the handler works whichever one is shown.
        rightView.setOnClickListener(listener);
        if (rightTextView != null) {
            rightTextView.setOnClickListener(listener);
        }
    }

    public void setRightBtnTextColor(int color) {
        // The color is not stored while the right text view does not exist, so call this after
        // setRightBtnOnlyText.
        if (rightTextView != null) {
            rightTextView.setTextColor(color);
        }
    }
}
