/*
 * Draws the text and, when the layout has at least getMaxLines lines and the text runs past what
 * the last allowed line shows, first replaces the text with a shortened copy ending in "...".
 */
package com.dravator.xinhuasdk.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 只有指定行数时才显示省略号
 */
public class SpannableTextView extends AppCompatTextView {
    public SpannableStringBuilder ellipsizedText;

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final CharSequence myText = getText();
        final Layout layout = getLayout();
        if (layout != null && layout.getLineCount() >= getMaxLines()) {
            final int end = layout.getLineVisibleEnd(getMaxLines() - 1);
            if (myText.length() > end) {
                // The builder is kept in the field and cleared between truncations rather than
                // reallocated.
                if (ellipsizedText == null) {
                    ellipsizedText = new SpannableStringBuilder();
                } else {
                    ellipsizedText.clear();
                }
                ellipsizedText.append(myText.subSequence(0, end - 1)).append("...");
                setText(ellipsizedText);
            }
        }
        super.onDraw(canvas);
    }
}
