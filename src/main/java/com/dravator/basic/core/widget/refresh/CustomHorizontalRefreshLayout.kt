/*
 * Routes touch events for a horizontal refresh layout. The custom handling runs only while a
 * listed fragment is showing and one of four SiteUtil site checks passes. In that mode,
 * dispatchTouchEvent tracks one pointer and keeps a down position and a reference position. Once
 * movement passes the touch slop, it locks the drag as horizontal or vertical. A horizontal drag
 * keeps the parent from intercepting, while a vertical drag lets it intercept. Except for the
 * early `return false` exits, every event still reaches the parent class's dispatch.
 */
package com.dravator.basic.core.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.dravator.basic.dao.utils.SiteUtil
import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout
import kotlin.math.abs

class CustomHorizontalRefreshLayout : HorizontalSmoothRefreshLayout {
    private var isHorizontalDragging = false // 是否正在横向拖动

    private var downX = 0f
    private var downY = 0f

    /**
     * lastX and lastY are the reference for dx and dy. They change only on down, on a pointer
     * switch and when a direction locks, so before any lock the movement is measured from the down
     * point.
     */
    private var lastX = 0f
    private var lastY = 0f

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat() // 默认拖动阈值
    private var isVerticalDragging = false // 是否正在纵向拖动
    /**
     * -1 means no pointer is tracked until the first ACTION_DOWN.
     */
    private var activePointerId = -1

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    public override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 检测当前是否有需要拦截的Fragment
        val hasInterceptFragment =
            InterceptTouchRefreshViewUtil.isInterceptFragmentVisible(context)

        // 只有在需要拦截的Fragment存在且站点支持时，才执行自定义的拖动逻辑
        if (!hasInterceptFragment ||
            (!SiteUtil.isSiteA() && !SiteUtil.isSiteLowerH() &&
                    !SiteUtil.isSiteO() && !SiteUtil.isSiteN())
        ) {
            // 否则，直接调用父类的默认事件处理，不改变任何父级控件的拦截状态
            return super.dispatchTouchEvent(ev)
        }

        // --- 以下是自定义的拖动逻辑 ---
        val actionIndex = ev.actionIndex
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                downX = ev.x
                lastX = downX

                downY = ev.y
                lastY = downY

                isHorizontalDragging = false
                isVerticalDragging = false
                // Claims the gesture at once so the parent cannot intercept before a direction is
                // known; moves that lock no direction leave this claim in place.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // The newest finger becomes the tracked one, and its position restarts the slop
                // count.
                activePointerId = ev.getPointerId(actionIndex)
                if (actionIndex >= 0 && actionIndex < ev.pointerCount) {
                    downX = ev.getX(actionIndex)
                    lastX = downX

                    downY = ev.getY(actionIndex)
                    lastY = downY

                } else {
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val i = ev.findPointerIndex(activePointerId)
                if (i < 0 || i >= ev.pointerCount) {
                    return false
                }

                val x = ev.getX(i)
                val dx = abs(x - lastX)

                val y = ev.getY(i)
                val dy = abs(y - lastY)

                // With a slop of 8, a down at (100,100) and a move to (112,103) give dx 12 and dy
                // 3. That locks horizontal with lastX 108 and lastY 103. The lock can later flip
                // if movement from these points passes the slop the other way.
                if (!isHorizontalDragging && dx > touchSlop && dx > dy) {
                    lastX = if ((x - downX) > 0) downX + touchSlop else downX - touchSlop
                    lastY = y
                    isHorizontalDragging = true
                    isVerticalDragging = false
                } else if (!isVerticalDragging && dy > touchSlop && dy > dx) {
                    lastX = x
                    lastY = if ((y - downY) > 0) downY + touchSlop else downY - touchSlop
                    isHorizontalDragging = false
                    isVerticalDragging = true
                }

                if (isHorizontalDragging) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return super.dispatchTouchEvent(ev)
                }

                if (isVerticalDragging) {
                    // A vertical drag hands interception back to the parent, and the event is
                    // still passed on below.
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
                return super.dispatchTouchEvent(ev)
            }

            // When the tracked pointer lifts, tracking moves to a pointer that is still down.
            MotionEvent.ACTION_POINTER_UP -> {
                if (ev.getPointerId(actionIndex) == activePointerId) {
                    // If index 0 lifted, index 1 takes over; any other lifted index hands tracking
                    // to index 0. The direction flags are kept.
                    val newIndex = if (actionIndex == 0) 1 else 0
                    activePointerId = ev.getPointerId(newIndex)
                    downX = ev.getX(newIndex)
                    lastX = downX
                    downY = ev.getY(newIndex)
                    lastY = downY
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isHorizontalDragging = false
                isVerticalDragging = false
                // Releases the claim made at the down so the parent handles the next gesture
                // normally.
                parent?.requestDisallowInterceptTouchEvent(false)
            }

            else -> return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }
}
