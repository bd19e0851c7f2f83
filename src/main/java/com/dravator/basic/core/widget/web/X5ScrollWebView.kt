/*
 * Runs a web view on the X5 SDK that keeps its grandparent view from intercepting touches while
 * the page can still scroll sideways. onOverScrolled records whether the last scroll was clamped
 * in X. On each single-finger move, onTouchEvent uses that flag to hand the gesture back at the
 * horizontal edge. Multi-finger touches always keep the claim.
 */
package com.dravator.basic.core.widget.web

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.tencent.smtt.sdk.WebView

/**
 * 解决 嵌套滑动冲突
 */
open class X5ScrollWebView : WebView {
    private var isClampedX = false

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        isClampedX = clampedX
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.pointerCount == 1) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Clears the flag so each new gesture starts claimed, even if the last one
                    // ended at an edge.
                    isClampedX = false
                    //按下时，不拦截
                    parent?.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> parent?.parent?.requestDisallowInterceptTouchEvent(!isClampedX)
                else -> parent?.parent?.requestDisallowInterceptTouchEvent(false)
            }
        } else {
            //多点触摸时，不拦截
            parent?.parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
