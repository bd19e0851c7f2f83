/*
 * Moves a carousel RecyclerView toward its last item in two steps that share the static scroller
 * and listeners in CarouselSmoothOnceUtil. A task from the first constructor lazily creates the
 * shared InfiniteSmoothScroller and aims it at the last adapter position. It then posts a task
 * built by the second constructor and re-registers the shared scroll and touch listeners. The
 * posted task starts the smooth scroll. Each instance runs only the branch fixed by its
 * constructor.
 */
package com.dravator.basic.core.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dravator.basic.core.js.tools.TaggedRunnable

/**
 * 无限滚动任务及其延时投递的合并
 *
 * - [ACTION_BUILD_AND_POST]（0）：设置目标位置、延时投递滚动任务并重新注册滚动/触摸监听
 * - [ACTION_START_INFINITE_SCROLL]（1）：目标位置大于 0 时开始平滑滚动
 *
 */

class CarouselInfiniteTask : () -> Unit {

    companion object {
        const val ACTION_BUILD_AND_POST = 0
        const val ACTION_START_INFINITE_SCROLL = 1
    }

    private val mode: Int
    private val recyclerView: RecyclerView

    /** ACTION_BUILD_AND_POST 模式使用的 LayoutManager */
    private var manager: RecyclerView.LayoutManager? = null

    /** ACTION_START_INFINITE_SCROLL 模式使用的 SmoothScroller */
    private var smoothScroller: RecyclerView.SmoothScroller? = null

    constructor(
        recyclerView: RecyclerView,
        manager: RecyclerView.LayoutManager
    ) {
        this.mode = ACTION_BUILD_AND_POST
        this.manager = manager
        this.recyclerView = recyclerView
    }

    constructor(
        smoothScroller: CarouselSmoothOnceUtil.InfiniteSmoothScroller,
        recyclerView: RecyclerView
    ) {
        this.mode = ACTION_START_INFINITE_SCROLL
        this.smoothScroller = smoothScroller
        this.recyclerView = recyclerView
    }

    override fun invoke() {
        when (mode) {
            ACTION_BUILD_AND_POST -> {
                // Only the first constructor sets manager, so a null here ends the task quietly.
                val lm = manager ?: return
                if (CarouselSmoothOnceUtil.smoothScroller == null)
                    CarouselSmoothOnceUtil.smoothScroller =
                        recyclerView.context.let { CarouselSmoothOnceUtil.InfiniteSmoothScroller(it) }
                // At least two items are needed. With itemCount 1, 1 - 1 = 0 fails the check, so
                // no scroll is queued and the listeners are left as they are.
                if ((recyclerView.adapter?.itemCount
                        ?: 0) - 1 > 0
                ) {
                    CarouselSmoothOnceUtil.smoothScroller!!.targetPosition =
                        (recyclerView.adapter?.itemCount ?: 0) - 1
						// A first visible position of 0 delays the scroll by 1000 ms, and layout
						// managers of neither kind also yield 0. Any other position posts the
						// scroll with no delay.
						val firstItemVisiblePosition = if (lm is androidx.recyclerview.widget.LinearLayoutManager) {
							lm.findFirstVisibleItemPosition()
						} else if (lm is StaggeredGridLayoutManager) {
							// For staggered grids, only the first span's completely visible
							// position is used.
							val positions = IntArray(lm.spanCount)
							lm.findFirstCompletelyVisibleItemPositions(positions)
							positions[0]
						} else 0
                    // The posted task uses the second constructor, so it carries the shared
                    // scroller and only starts the scroll.
                    recyclerView.postDelayed(TaggedRunnable(
                        CarouselInfiniteTask(
                            CarouselSmoothOnceUtil.smoothScroller!!,recyclerView
                        ), 1),
                        if (firstItemVisiblePosition == 0) 1000L else 0L)

					// Removing before adding keeps each shared listener registered once, even when
					// this task runs repeatedly on the same view.
					recyclerView.removeOnScrollListener(CarouselSmoothOnceUtil.scrollListener)
					recyclerView.removeOnItemTouchListener(CarouselSmoothOnceUtil.touchListener)

					recyclerView.addOnScrollListener(CarouselSmoothOnceUtil.scrollListener)
					recyclerView.addOnItemTouchListener(CarouselSmoothOnceUtil.touchListener)
                }
            }
            ACTION_START_INFINITE_SCROLL -> {
                val scroller = smoothScroller ?: return
                // A target of 0 or less is skipped. The scroll goes through the view's current
                // layout manager, not the one given to the first constructor.
                if (scroller.targetPosition > 0) recyclerView.layoutManager?.startSmoothScroll(scroller)
            }
        }
    }
}
