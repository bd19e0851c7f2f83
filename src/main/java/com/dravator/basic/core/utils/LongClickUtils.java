/*
 * Installs a touch listener that follows each gesture from down to up. It calls the click listener
 * itself only when the finger neither moved beyond the touch slop nor stayed down for the
 * long-press timeout.
 */
package com.dravator.basic.core.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Taps on views that are also dragged or pressed long (floating buttons): only a short touch
 * that stays in place counts as a click.
 */
public class LongClickUtils {

    @SuppressLint("ClickableViewAccessibility")
    public static void setClickListener(View view, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        // The slop is scaled for the display. tapTimeout is the system long-press timeout, so any
        // press held that long or longer is not treated as a tap.
        final int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        final long tapTimeout = ViewConfiguration.getLongPressTimeout();
        view.setOnTouchListener(new View.OnTouchListener() {
            // Per-gesture state, held by this one listener instance for the view and reset on
            // every ACTION_DOWN.
            private float downX;
            private float downY;
            private long downTime;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        downTime = event.getEventTime();
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Uses raw screen coordinates, so the drift is measured even when the view
                        // itself moves under the finger. Once moved is set, it stays true until
                        // the next down.
                        if (Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop) {
                            moved = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // For example, with a 16 px slop and a 500 ms timeout, lifting after 200
                        // ms with at most 16 px of drift clicks. Lifting after 600 ms, or after 20
                        // px of drift, does not.
                        if (!moved && event.getEventTime() - downTime < tapTimeout && listener != null) {
                            listener.onClick(v);
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves every event unconsumed, so the view's own touch handling,
                // such as dragging or long press, still receives it.
                return false;
            }
        });
    }
}
