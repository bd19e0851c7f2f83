/*
 * A carousel that settles touch conflicts with its parent by drag direction. Tracking happens only
 * when InterceptTouchRefreshViewUtil reports the intercept fragment visible for this context and
 * one of four SiteUtil checks passes; otherwise events go straight to the superclass. On down it
 * blocks parent interception. Once movement passes the touch slop, it picks horizontal or vertical
 * and tells the parent whether it may intercept. Drag state is reset on down, up and cancel.
 */
package com.dravator.basic.core.widget.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.dravator.basic.core.widget.refresh.InterceptTouchRefreshViewUtil
import com.dravator.basic.dao.utils.SiteUtil
import kotlin.math.abs

open class ControlTouchCarouselView :
    ImageCarouselView {

    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var horizontalDragging = false
    private var verticalDragging = false
    /**
     * The system touch slop in pixels. Movement on an axis must exceed it before a direction is
     * chosen.
     */
    private val touchSlop: Float
    /**
     * The pointer whose coordinates MOVE events follow. It is replaced whenever another finger
     * goes down.
     */
    private var activePointerId: Int

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop.toFloat()
        activePointerId = MotionEvent.INVALID_POINTER_ID
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (InterceptTouchRefreshViewUtil.isInterceptFragmentVisible(context) &&
            (SiteUtil.isSiteAlpha() ||
                SiteUtil.isSiteBeta() ||
                SiteUtil.isSiteGamma() ||
                SiteUtil.isSiteDelta())
        ) {
            val pointerIndex = ev.actionIndex
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    activePointerId = ev.getPointerId(0)
                    downX = ev.x
                    lastX = downX
                    downY = ev.y
                    lastY = downY
                    horizontalDragging = false
                    verticalDragging = false
                    // Blocks parent interception until a direction is known.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    // The newest pointer takes over tracking and resets the reference points. An
                    // index out of range ends dispatch with false.
                    activePointerId = ev.getPointerId(pointerIndex)
                    if (pointerIndex >= 0 && pointerIndex < ev.pointerCount) {
                        downX = ev.getX(pointerIndex)
                        lastX = downX
                        downY = ev.getY(pointerIndex)
                        lastY = downY
                    } else {
                        return false
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    val activePointerIndex = ev.findPointerIndex(activePointerId)
                    // If the tracked pointer is missing from the event, dispatch ends with false
                    // and the superclass never sees the event.
                    if (activePointerIndex < 0 || activePointerIndex >= ev.pointerCount) return false

                    val x = ev.getX(activePointerIndex)
                    val xDiff = abs(x - lastX)
                    val y = ev.getY(activePointerIndex)
                    val yDiff = abs(y - lastY)

                    // A direction is chosen when one axis passes the slop and beats the other.
                    // lastX and lastY change only at such a switch, so later moves are measured
                    // from there. For example, with slop 8, down at x 100 and a move to 112 with a
                    // y change of 3, the drag is horizontal and lastX becomes 108.
                    if (!horizontalDragging && xDiff > touchSlop && xDiff > yDiff) {
                        // 刚切换到水平滑动时，移除水平滑动的 Touch Slop 距离，确保接下来不会产生跳变。
                        lastX = if (x - downX > 0) downX + touchSlop else downX - touchSlop
                        lastY = y
                        horizontalDragging = true
                        verticalDragging = false
                    } else if (!verticalDragging && yDiff > touchSlop && yDiff > xDiff) {
                        // 刚切换到垂直滑动时，移除垂直滑动的 Touch Slop 距离，确保接下来不会产生跳变。
                        lastX = x
                        lastY = if (y - downY > 0) downY + touchSlop else downY - touchSlop
                        horizontalDragging = false
                        verticalDragging = true
                    }

                    if (horizontalDragging) {
                        /**
                         *  if 互斥
                         *
                         *  so 释放
                         */
                        parent?.requestDisallowInterceptTouchEvent(false)
                        return super.dispatchTouchEvent(ev)
                    } else if (verticalDragging) {
                        /**
                         *  申请拦截获胜
                         */
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    horizontalDragging = false
                    verticalDragging = false
                    // Returns interception to the parent, ready for the next gesture.
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            return super.dispatchTouchEvent(ev)

        }
        return super.dispatchTouchEvent(ev)
    }
}
