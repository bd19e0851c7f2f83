/*
 * A text view that can show an image in front of its text and that shortens overflowing text
 * itself. appendDrawableText replaces the content with an image span followed by the given text.
 * Before each draw, onDraw checks whether the laid-out text runs past the max line count. If it
 * does, onDraw swaps in a shortened copy ending in "...", built in the reused ellipsisBuilder.
 */
package com.dravator.basic.core.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SpannableTextView extends AppCompatTextView {
    public SpannableStringBuilder ellipsisBuilder;

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The bounds set here give the drawable its size. The span covers only the first of the two
     * spaces, leaving the second as a gap before the content.
     */
    public void appendDrawableText(CharSequence content, Drawable drawable, int maxWidth, int maxHeight) {
        drawable.setBounds(0, 0, maxWidth, maxHeight);
        CenterImageSpan imgSpan = new CenterImageSpan(drawable, ImageSpan.ALIGN_CENTER);
        SpannableString spanString = new SpannableString("  ");
        spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setGravity(Gravity.CENTER_VERTICAL);
        // Clearing the text first makes each call replace the earlier content rather than add to
        // it.
        setText("");
        append(spanString);
        append(content);
    }

    @Override
    public void onDraw(Canvas canvas) {
        CharSequence content = getText();
        Layout layout = getLayout();
        if (layout != null) {
            // With maxLines 2 and a visible end of 40 on the second line, text of 55 characters
            // becomes its first 39 characters followed by "...".
            if (layout.getLineCount() >= getMaxLines()) {
                int visibleEnd = layout.getLineVisibleEnd(getMaxLines() - 1);
                if (content.length() > visibleEnd) {
                    // The builder is created once and cleared on each later pass.
                    if (ellipsisBuilder == null) {
                        ellipsisBuilder = new SpannableStringBuilder();
                    } else {
                        ellipsisBuilder.clear();
                    }
                    ellipsisBuilder.append(content.subSequence(0, visibleEnd - 1))
                            .append("...");
                    setText(ellipsisBuilder);
                }
            }
        }
        super.onDraw(canvas);
    }
}
