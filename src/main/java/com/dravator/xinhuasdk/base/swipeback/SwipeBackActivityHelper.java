/*
 * onActivityCreate clears the window background, and onPostCreate, which needs the content view
 * already set, moves that content into a SwipeLayout. The SwipeLayout decides at touch down
 * whether the touch began in the edge strip, takes over once the finger moves right past the touch
 * slop, and then shifts the content.
 */
package com.dravator.xinhuasdk.base.swipeback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Swipe back for an activity: a drag that starts at the left edge moves the content with the
 * finger; released past a third of the width, the activity finishes, else the content slides back.
 */
public class SwipeBackActivityHelper {
    public final Activity activity;
    public FrameLayout swipeLayout;
    public View contentView;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreate() {
        // With no decor background, nothing is drawn behind the content while it slides aside.
        activity.getWindow().getDecorView().setBackground(null);
    }

    /**
     * Puts the swipe layer between the window's content frame and the activity's content.
     */
    public void onPostCreate() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Without a content child there is nothing to wrap; a set swipeLayout means the content is
        // already wrapped, so a second call changes nothing.
        if (content == null || content.getChildCount() == 0 || swipeLayout != null) {
            return;
        }
        contentView = content.getChildAt(0);
        content.removeView(contentView);
        swipeLayout = new SwipeLayout(activity);
        swipeLayout.addView(contentView);
        content.addView(swipeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return contentView;
    }

    public class SwipeLayout extends FrameLayout {
        public final int edge;
        public float downX;
        public boolean dragging;

        public SwipeLayout(Activity activity) {
            super(activity);
            // The edge strip is 20dp in pixels, so at density 3 it is 60px wide.
            edge = (int) (20 * activity.getResources().getDisplayMetrics().density);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                // Only a touch that starts inside the strip can become a swipe.
                dragging = downX < edge;
            } else if (dragging && event.getActionMasked() == MotionEvent.ACTION_MOVE
                    && event.getX() - downX > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                // Returning true takes the rest of the gesture away from the children.
                return true;
            }
            return super.onInterceptTouchEvent(event);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!dragging || contentView == null) {
                return super.onTouchEvent(event);
            }
            // Clamped at 0, so a leftward move never shifts the content left.
            float dx = Math.max(0, event.getX() - downX);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    contentView.setTranslationX(dx);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    // At width 1080 the threshold is 360: a dx of 400 slides the content out and
                    // finishes, while 300 springs back. A cancel always springs back.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 3f) {
                        contentView.animate().translationX(getWidth()).withEndAction(activity::finish).start();
                    } else {
                        contentView.animate().translationX(0).start();
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
