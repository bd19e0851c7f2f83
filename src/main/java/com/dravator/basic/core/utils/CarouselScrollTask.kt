/*
 * Each time it is invoked with a tick count, picks the next card position and starts the given
 * smooth scroller toward it. It does nothing while the view is detached or its left edge is
 * clipped.
 */
package com.dravator.basic.core.utils

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 卡片轮播的定时平滑滚动任务
 *
 */

class CarouselScrollTask(
    private val recyclerView: RecyclerView,
    private val rect: Rect,
    private val cardSmoothScroller: CarouselCardUtil.CardSmoothScroller
) : (Long) -> Unit {

    override fun invoke(it: Long) {
        if (!recyclerView.isAttachedToWindow) return
        recyclerView.getLocalVisibleRect(rect)
        if (rect.left == 0) {
            val currentPosition = it.toInt()
            val itemCount = recyclerView.adapter?.itemCount ?: 0
            // Two or fewer items always target 0. A LinearLayoutManager steps one past the first
            // fully visible card and wraps to 0 when that lands on the last item. With 5 items,
            // card 2 gives 3, and card 3 gives 4, which becomes 0. NO_POSITION (-1) plus 1 gives
            // 0.
            val position = if (itemCount <= 2) 0 else {
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val p =
                        (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstCompletelyVisibleItemPosition() + 1
                    if (p == itemCount - 1) 0 else p
                } else {
                    // Other managers use the tick modulo itemCount - 1. With 5 items, tick 7
                    // targets 3, so the last item is never the target.
                    currentPosition % (itemCount - 1)
                }
            }
            cardSmoothScroller.targetPosition = position
            recyclerView.layoutManager?.startSmoothScroll(cardSmoothScroller)
        }
    }
}
