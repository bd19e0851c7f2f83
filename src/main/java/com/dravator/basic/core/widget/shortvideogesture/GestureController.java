/*
 * Turns raw touch events on a short-video view into tap, long-press, long-press swipe and hand-off
 * decisions, and passes each one to the player. handleTouchEvent is the entry point. ACTION_DOWN
 * starts a long-press timer on the main-thread handler. Later moves either cancel that timer or,
 * once longPressRunnable has run, check for a vertical swipe. ACTION_UP or ACTION_CANCEL clears
 * the timer and all four flags. handleTouchEvent and the runnable share these flags, and the
 * runnable moves the gesture from pending to active. GestureListener declares the same seven
 * callbacks that the player receives.
 */
package com.dravator.basic.core.widget.shortvideogesture;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.widget.media.XYShortVideoPlayer;

/**
 * 手势控制器
 */
public class GestureController {

    public final XYShortVideoPlayer player;
    /**
     * Bound to the main looper, so the long-press runnable runs on the main thread.
     */
    public final Handler handler;

    /** 判定滑动的最小距离（像素） */
    public final float swipeDistance;

    /** 移动阈值（像素） */
    public final float moveSlop;

    /** 手指按下的位置 X 坐标 */
    public float downX;
    /** 手指按下的位置 Y 坐标 */
    public float downY;

    /** 是否启动长按检测 */
    public boolean longPressPending = false;
    /** 当前是否处于长按状态 */
    public boolean longPressActive = false;

    /** 是否已经标记为手势追踪中 */
    public boolean isTracking = false;

    /** 是否已经触发上滑或下滑手势 */
    public boolean isScrolling = false;

    /** 长按计时 Runnable */
    @SuppressWarnings("Convert2Lambda")
    public final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            // 长按时间到达，标记为长按状态
            longPressActive = true;
            // Once pending is cleared here, a later ACTION_UP no longer counts as a tap, and later
            // moves go to the swipe check instead of the slop check.
            longPressPending = false;
            // 通知长按开始
            player.onLongPressStart();
            Logger.logDebug("GestureController", "长按计时器触发: onLongPressStart()");
        }
    };

    /**
     * 手势监听接口，供外部 UI 层处理具体动作
     */
    public interface GestureListener {
        /** 单击回调 */
        void onTap();
        /** 长按开始时调用 */
        void onLongPressStart();
        /** 非长按状态下的移动 */
        void onNonLongPressMove(View view);
        /** 释放手指或取消手势时调用 */
        void onActionUpOrCancel(boolean wasLongPress);
        /** 请求父视图是否拦截触摸事件 */
        void onRequestParentDisallowInterceptTouchEvent(boolean disallow);
        /** 长按过程中上滑回调 */
        void onLongPressSwipeUp();
        /** 长按过程中下滑回调 */
        void onLongPressSwipeDown();
    }

    /**
     * 构造函数
     */
    public GestureController(XYShortVideoPlayer player) {
        this.player = player;
        this.handler = new Handler(Looper.getMainLooper());
        // Both distances are converted from dp; at a density of 3, for example, the swipe needs
        // 150px and the slop is 30px.
        this.swipeDistance = SizeUtils.dp2px(50);
        this.moveSlop = SizeUtils.dp2px(10);
    }

    /**
     * A press held past the long-press time starts the long press, during which a vertical swipe
     * of swipeDistance counts once; a move past moveSlop before that hands the gesture back to the
     * list; a release without either is a tap.
     */
    public boolean handleTouchEvent(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Every flag is reset on DOWN so the new gesture starts as pending. The parent is
                // told not to intercept, so a scrolling list cannot take the gesture before the
                // long press is decided.
                isTracking = true;
                isScrolling = false;
                longPressActive = false;
                longPressPending = true;
                handler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                player.onRequestParentDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (longPressActive) {
                    // Screen y grows downward, so a negative dy is an upward swipe: with
                    // swipeDistance at 150px, a press at y 800 that moves to 640 gives dy -160 and
                    // calls onLongPressSwipeUp. isScrolling limits each long press to one swipe
                    // callback.
                    if (!isScrolling && dy <= -swipeDistance) {
                        isScrolling = true;
                        player.onLongPressSwipeUp();
                    } else if (!isScrolling && dy >= swipeDistance) {
                        isScrolling = true;
                        player.onLongPressSwipeDown();
                    }
                    return true;
                }
                // A move beyond moveSlop on either axis before the timer fires cancels the long
                // press, lets the parent intercept again and reports the move. With a slop of
                // 30px, a dx of 35 is enough.
                if (longPressPending && (Math.abs(dx) > moveSlop || Math.abs(dy) > moveSlop)) {
                    handler.removeCallbacks(longPressRunnable);
                    longPressPending = false;
                    player.onRequestParentDisallowInterceptTouchEvent(false);
                    player.onNonLongPressMove(v);
                }
                // Before a hand-off, moves are consumed. After it, pending is false, so later
                // moves are reported as not consumed.
                return longPressPending;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // The timer is removed first so it cannot fire after the release and start a long
                // press for a gesture that has ended.
                handler.removeCallbacks(longPressRunnable);
                boolean wasLongPress = longPressActive;
                // Only an UP whose gesture is still pending counts as a tap; a long press, a
                // hand-off or a CANCEL never does.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && isTracking && longPressPending) {
                    player.onTap();
                }
                player.onActionUpOrCancel(wasLongPress);
                longPressPending = false;
                longPressActive = false;
                isTracking = false;
                isScrolling = false;
                return true;
            }
            default:
                // Other actions, such as extra pointers, are consumed only while a gesture is
                // being tracked.
                return isTracking;
        }
    }
}
