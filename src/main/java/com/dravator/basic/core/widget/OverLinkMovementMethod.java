/*
 * Link movement that consumes drag events: ACTION_MOVE is reported as handled without reaching
 * LinkMovementMethod, while every other action, such as the down and up of a tap, goes to it.
 */
package com.dravator.basic.core.widget;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {

    public static OverLinkMovementMethod instance;
    private static Object FROM_BELOW = new NoCopySpan.Concrete();

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();

        if (action == MotionEvent.ACTION_MOVE) {
            return true;
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
