package com.dravator.basic.core.widget.comment;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.base.fragment.VBaseX5WebViewFragment;

/**
 * Touch listeners of several views in one class; mode picks the owner:
 * 0 and 1 the comment lists of MediaNewsCommentFragment and NewsCommentFragment (the list keeps
 * the gesture from the bottom sheet while it can still scroll up), 3 the fake-drag view of
 * CarouselView3 (drags its pager), 4 the web view of VBaseX5WebViewFragment (feeds its gesture
 * detector). No mode consumes the event.
 */
public final class CommentTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public CommentTouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
            case 1: {
                ViewParent parent = v.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(v.canScrollVertically(-1));
                }
                return false;
            }
            case 3:
                fakeDrag((CarouselView3) target, event);
                return true;
            case 4: {
                VBaseX5WebViewFragment fragment = (VBaseX5WebViewFragment) target;
                if (fragment.gestureDetector != null) {
                    fragment.gestureDetector.onTouchEvent(event);
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Moves the carousel's pager by the finger's travel along the pager's orientation; offset keeps
     * the last position.
     */
    private static void fakeDrag(CarouselView3 carousel, MotionEvent event) {
        ViewPager2 pager = carousel.viewPager;
        float position = carousel.orientation == ViewPager2.ORIENTATION_VERTICAL ? event.getRawY() : event.getRawX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                carousel.offset = position;
                pager.beginFakeDrag();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pager.isFakeDragging()) {
                    pager.fakeDragBy(position - carousel.offset);
                }
                carousel.offset = position;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pager.isFakeDragging()) {
                    pager.endFakeDrag();
                }
                break;
            default:
                break;
        }
    }
}
