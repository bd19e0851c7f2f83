/*
 * TextView whose onMeasure first measures normally, then lays out the text at the width left
 * inside the horizontal padding. It then branches on whether the text spans at most three lines,
 * on the changed flag, and on the third line's bounds together with the width of "...".
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MineExpandTextView extends AppCompatTextView {

    public MineExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must run first, because the StaticLayout width is derived from
        // getMeasuredWidth.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        String rawText = null;
        StaticLayout layout = new StaticLayout(rawText, getPaint(), getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
        if (layout.getLineCount() <= 3) {
            setText(rawText);
            throw null;
        }
        if (changed) {
            setText(rawText);
            throw null;
        }
        final String expandHint = "...";
        getPaint().measureText(expandHint);
        // 得到第三行的开始位置和结束位置
        layout.getLineStart(2);
        layout.getLineEnd(2);
        throw null;
    }

    /**
     * requestLayout forces a new measure pass, in which onMeasure reads the updated flag.
     */
    public void setChanged(boolean changed) {
        this.changed = changed;
        requestLayout();
    }

    public boolean changed;

    public interface Callback {
    }
}
