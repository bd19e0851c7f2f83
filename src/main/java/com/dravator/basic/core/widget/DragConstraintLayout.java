/*
 * Detects vertical drags over a ConstraintLayout and reports them to an OnDragInterceptListener
 * instead of passing them to children. onInterceptTouchEvent takes the gesture over either at once
 * on ACTION_DOWN, when canDrag() allows, or once a move is mostly vertical and past the touch
 * slop. onTouchEvent then reports each move's vertical delta and the end of the gesture. Both
 * methods share the down point, the last y and the dragging flag.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 拦截纵向拖动的ConstraintLayout，拖动距离通过OnDragInterceptListener回调
 */
public class DragConstraintLayout extends ConstraintLayout {
    public boolean dragging = false;
    public float lastY;
    public float downX;
    public float downY;
    public final int touchSlop; // 判断是否为拖动的最小滑动距离
    public OnDragInterceptListener dragListener;


    public DragConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public DragConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
    }


    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Raw screen coordinates keep distances correct even if this layout itself moves during
        // the drag.
        final float x = ev.getRawX();
        final float y = ev.getRawY();
        final int action = ev.getActionMasked();
        // 不同的事件处理
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastY = y;
                dragging = false;
                if(dragListener != null) {
                    dragListener.onDragStart();
                }
                // Intercepting on down sends the whole gesture to onTouchEvent, which receives
                // this same down and calls onDragStart again.
                if(dragListener != null && dragListener.canDrag()) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    return true;
                }
                float diffX = Math.abs(x - downX);
                float diffY = Math.abs(y - downY);
                // Takes over only when vertical travel beats horizontal and exceeds the slop: down
                // at y 500, now y 520 with 5 px sideways and a slop of 8 gives 20 > 5 and 20 > 8,
                // so a drag starts.
                if (diffY > diffX && diffY > touchSlop) {
                    dragging = true;

                    lastY = y;
                    if (getParent() != null) {
                        // Stops ancestor views from intercepting the rest of the gesture.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }

                    return true;
                } else {
                    return dragging;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A gesture that ends without a drag, such as a tap handled by a child, still
                // reports onDragEnd(false).
                if(!dragging) {
                    if(dragListener != null) {
                        dragListener.onDragEnd(false);
                    }
                }
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        final float y = ev.getRawY();
        final int action = ev.getActionMasked();
        // 不同的事件处理
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                lastY = y;
                dragging = false;
                if(dragListener != null) {
                    dragListener.onDragStart();
                }
                // Claiming the down keeps later events coming here even when no child handles
                // them.
                return true;
            case MotionEvent.ACTION_MOVE:
                float diffY = Math.abs(y - downY);
                float diffX = Math.abs(ev.getRawX() - downX);
                if (!dragging && diffY > diffX && diffY > touchSlop) {
                    dragging = true;
                    lastY = y;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    // The delta is positive when the finger moves up: lastY 600 and y 590 give 10,
                    // and each call reports only the step since the previous move.
                    float longHeight = lastY - y;
                    lastY = y;// 每次滑动完后更新lastY
                    if(dragListener != null) {
                        dragListener.onDrag(longHeight);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flag is captured before reset so the listener learns whether this gesture
                // was a drag; a drag also consumes the up event.
                boolean dragState = dragging;
                dragging = false;
                if(dragListener != null) {
                    dragListener.onDragEnd(dragState);
                }
                if(dragState) {
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }


    public void setOnDragInterceptListener(OnDragInterceptListener listener) {
        dragListener = listener;
    }

    public interface OnDragInterceptListener {
        void onDragStart();
        boolean canDrag();
        void onDragEnd(boolean dragState);
        void onDrag(float dy);
    }
}
