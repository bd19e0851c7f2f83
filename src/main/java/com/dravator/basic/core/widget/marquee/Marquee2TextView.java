/*
 * Scrolls a single line of text horizontally at a fixed pixel speed once it is wider than the
 * view, using a linear Scroller attached through setScroller. start() measures the text, works out
 * how far and how long to scroll, and either starts at once or posts scrollRunnable after
 * scrollFirstDelay. computeScroll() notices when a run finishes and either parks the text (mode
 * 101) or schedules a jump back, a text refresh and another run. stop() saves the current offset
 * so a later start() resumes from it, and reset() clears that state. The idle, scrollX and
 * firstRound fields are shared by all these paths and the posted runnables.
 */
package com.dravator.basic.core.widget.marquee;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.core.R;

public class Marquee2TextView extends AppCompatTextView {
    // config
    public final int scrollSpeed; // px/second
    public int rndDuration; // round duration
    public int scrollMode;
    public int scrollFirstDelay;
    public boolean rollingDefault;
    public OnMarqueeListener listener;
    // inner
    public int scrollDuration;
    public int scrollDistance;
    public int scrollX = 0;
    public boolean idle = true;
    public Scroller scroller;
    public boolean firstRound = true;
    public CharSequence lastText;

    public Marquee2TextView(Context context) {
        this(context, null);
    }

    public Marquee2TextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attribute defaults are 10000 for the interval, 100 px/s for speed, 100 for mode and 1000 ms
     * for the first delay. Single line with no ellipsis keeps the whole text on one row so it can
     * be scrolled rather than truncated.
     */
    public Marquee2TextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Marquee2TextView);
        // load data
        rndDuration = typedArray.getInt(R.styleable.Marquee2TextView_scroll_interval, 10000);
        scrollSpeed = typedArray.getInt(R.styleable.Marquee2TextView_scroll_speed, 100);
        rollingDefault = typedArray.getBoolean(R.styleable.Marquee2TextView_scroll_default_start, false);
        scrollMode = typedArray.getInt(R.styleable.Marquee2TextView_scroll_mode, 100);
        scrollFirstDelay = typedArray.getInt(R.styleable.Marquee2TextView_scroll_first_delay, 1000);
        typedArray.recycle();

        setSingleLine();
        setEllipsize(null);
    }

    /**
     * Jumps the scroller back to offset 0 with a zero-length scroll and reports the end of a run
     * to the listener.
     */
    public final Runnable resetRunnable = new Runnable() {
        @Override
        public final void run() {
            if (scroller != null) {
                idle = true;
                scroller.startScroll(0, 0, 0, 0, 0);
            }
            if (listener != null) {
                listener.onScrollEnd();
            }
        }
    };

    public final Runnable notifyRunnable = new Runnable() {
        @Override
        public final void run() {
            if (listener != null) {
                listener.onTextFits();
            }
        }
    };

    /**
     * Starts a run from the saved offset with the distance and duration last computed by start(),
     * then invalidates so computeScroll() drives the animation.
     */
    public final Runnable scrollRunnable = new Runnable() {
        @Override
        public final void run() {
            Scroller scroller = Marquee2TextView.this.scroller;
            if (scroller == null) {
                return;
            }
            scroller.startScroll(scrollX, 0, scrollDistance, 0, scrollDuration);
            invalidate();
            idle = false;
        }
    };

    /**
     * Does nothing while a run is active or pending, because idle is only true between runs.
     */
    public final void start() {
        if (!idle) {
            return;
        }

        // Horizontal scrolling lets the layout stay wider than the view, so the scroller has
        // off-screen text to reveal. The scroller is created once and reused.
        setHorizontallyScrolling(true);
        if (scroller == null) {
            scroller = new Scroller(getContext(), new LinearInterpolator());
            setScroller(scroller);
        }

        int textWidth = (int) Layout.getDesiredWidth(getText().toString(), getPaint());
        int containerWidth = getMeasuredWidth();

        // The extra 10 px carries the end of the text slightly past the right edge. For example,
        // text 500 px wide in a 300 px view from offset 0 gives 500 - 300 + 10 = 210 px.
        scrollDistance = textWidth - (scrollX + containerWidth) + 10;
        // Text that fits never scrolls, and the listener is told after twice the first delay.
        if (textWidth <= containerWidth) {
            postDelayed(notifyRunnable, scrollFirstDelay*2L);
            return;
        }

        // Converts distance into milliseconds at scrollSpeed: 210 px at 100 px/s gives 2100 ms.
        scrollDuration = Double.valueOf(scrollDistance * 1000 * 1.0 / scrollSpeed).intValue();
        // The first run waits scrollFirstDelay and any earlier pending run is removed so only one
        // is queued. Later runs, such as a resume after stop(), start immediately.
        if (firstRound) {
            removeCallbacks(scrollRunnable);
            postDelayed(scrollRunnable, scrollFirstDelay);
        } else {
            scroller.startScroll(scrollX, 0, scrollDistance, 0, scrollDuration);
            invalidate();
            idle = false;
        }
    }

    /**
     * Cancels every pending runnable and, if a run is active, keeps the reached offset in scrollX
     * so the next start() scrolls only the remaining distance.
     */
    public final void stop() {
        if (scroller != null) {
            removeCallbacks(resetRunnable);
            removeCallbacks(notifyRunnable);
            removeCallbacks(scrollRunnable);
            if (!idle) {
                idle = true;
                scrollX = scroller.getCurrX();
                scroller.abortAnimation();
            }
        }
    }

    /**
     * super.computeScroll() applies the scroller's current position. The checks below fire once
     * per finished run because idle is set true right away.
     */
    @Override
    public final void computeScroll() {
        super.computeScroll();
        if (scroller != null && scroller.isFinished() && !idle) {
            // Mode 101 scrolls once, then after the delay jumps back to the start and stays there.
            if (scrollMode == 101) {
                idle = true;
                postDelayed(resetRunnable, scrollFirstDelay);
            } else {
                // Other modes loop: the offset is cleared for the next run, the view jumps back
                // after the delay, the stored text is set again one millisecond later, and the
                // next run is posted at twice the delay.
                idle = true;
                scrollX = 0;
                firstRound = false;
                postDelayed(resetRunnable, scrollFirstDelay);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The empty setText does not overwrite lastText, since only non-empty text
                        // is stored.
                        setText("");
                        setText(lastText);
                    }
                }, scrollFirstDelay+1);
                postDelayed(scrollRunnable, scrollFirstDelay*2L);
            }
        }
    }

    public int getRndDuration() {
        return rndDuration;
    }

    public int getScrollFirstDelay() {
        return scrollFirstDelay;
    }

    public int getScrollMode() {
        return scrollMode;
    }

    public void setOnMarqueeListener(OnMarqueeListener listener) {
        this.listener = listener;
    }

    /**
     * Clears position and round state, then posts start() so the measurement happens on a later
     * message, after the new text has been applied.
     */
    public final void reset() {
        scrollX = 0;
        idle = true;
        firstRound = true;
        post(new Runnable() {
            @Override
            public void run() {
                start();
            }
        });
    }

    public void setRndDuration(int rndDuration) {
        this.rndDuration = rndDuration;
    }

    public void setRollingDefault(boolean rollingDefault) {
        this.rollingDefault = rollingDefault;
    }

    public void setScrollFirstDelay(int scrollFirstDelay) {
        this.scrollFirstDelay = scrollFirstDelay;
    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
    }

    /**
     * Empty or null text keeps the previous lastText for the loop's refresh. With rollingDefault
     * on, every text change restarts scrolling through reset().
     */
    @Override
    public final void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (text != null && text.length() > 0) {
            lastText = text;
        }
        if (rollingDefault) {
            reset();
        }
    }

    public interface OnMarqueeListener {
        void onScrollEnd();

        void onTextFits();
    }
}
