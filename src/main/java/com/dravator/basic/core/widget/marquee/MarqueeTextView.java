/*
 * Shows one line of text as a platform marquee that repeats without limit while the view is
 * attached to a window. The marquee only runs while the view is selected, so outside calls to
 * setSelected are ignored and only startMarquee and stopMarquee change selection through the
 * superclass.
 */
package com.dravator.basic.core.widget.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setSingleLine(true);
        setMaxLines(1);
        startMarquee();
    }

    @Override
    public void setSelected(boolean selected) {
    }

    public final void stopMarquee() {
        super.setSelected(false);
        setMarqueeRepeatLimit(0);
        setEllipsize(null);
    }

    public final void startMarquee() {
        super.setSelected(true);
        // -1 asks TextView to repeat the marquee indefinitely.
        setMarqueeRepeatLimit(-1);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        startMarquee();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopMarquee();
    }
}
