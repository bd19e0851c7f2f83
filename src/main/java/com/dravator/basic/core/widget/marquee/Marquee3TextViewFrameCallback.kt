package com.dravator.basic.core.widget.marquee

import android.view.Choreographer
import android.view.View

/**
 * Scrolls a [Marquee3TextView] by one frame's distance each frame and posts itself for the next
 * one; the distance per second is the same on every refresh rate.
 */
class Marquee3TextViewFrameCallback(private val marquee: Marquee3TextView) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        val step = 60f / marquee.refreshRate * marquee.speed
        if (marquee.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            marquee.offset += step
        } else {
            marquee.offset -= step
        }
        marquee.invalidate()
        Choreographer.getInstance().postFrameCallback(this)
    }
}
