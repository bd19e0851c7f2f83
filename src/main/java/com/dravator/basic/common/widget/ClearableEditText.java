/*
 * Edit text that shows a clear icon in the right compound-drawable slot while it has focus and
 * holds text, and empties itself when a tap is released over that icon. Focus changes and text
 * changes both go through setClearIconVisible, so the icon follows whichever changed last.
 * onTouchEvent reads that slot back to decide whether a tap hit the icon, then notifies the
 * optional clear listener.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.dravator.basic.common.R;

public class ClearableEditText extends AppCompatEditText {

    public final Drawable clearIcon;
    public OnEditTextClearListener clearListener;

    /**
     * Replaces only index 2 (right) of the compound drawables and passes the left, top and bottom
     * drawables back unchanged. The intrinsic-bounds setter gives the icon the bounds that
     * onTouchEvent measures.
     */
    private void setClearIconVisible(boolean visible) {

        Drawable rightDrawable = visible ? clearIcon : null;

        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], rightDrawable, getCompoundDrawables()[3]);
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                 int count) {
        super.onTextChanged(s, start, before, count);
        setClearIconVisible(hasFocus() && s.length() > 0);
    }

    public ClearableEditText(Context context) {
        super(context);
        clearIcon = getResources().getDrawable(R.drawable.ic_input_close);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = getResources().getDrawable(R.drawable.ic_input_close);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        clearIcon = getResources().getDrawable(R.drawable.ic_input_close);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The hit zone is the icon's width just inside the right padding. With width 400, right
        // padding 20 and a 48 px icon, an up event at x from 332 to 380 clears the text.
        // setText("") fires onTextChanged, which hides the icon again, and the event still goes on
        // to super.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable rightDrawable = getCompoundDrawables()[2];
            if (rightDrawable != null
                    && (event.getX() <= (getWidth() - getPaddingRight()))
                    && (event.getX() >= (getWidth() - getPaddingRight() - rightDrawable.getBounds().width()))) {
                setText("");
                if (clearListener != null) {
                    clearListener.onClear();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public interface OnEditTextClearListener {
        void onClear();
    }

    public void setOnEditTextClearListener(OnEditTextClearListener listener) {
        this.clearListener = listener;
    }
}
