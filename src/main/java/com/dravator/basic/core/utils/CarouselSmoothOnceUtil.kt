/*
 * Runs an infinite-style carousel as one slow, continuous smooth scroll toward the last item. The
 * scroll restarts after user drags and rewinds to the first item once the end is reached. The
 * shared scroll listener stops the scroll on drag and schedules restarts on idle. The touch
 * listener turns single taps into BaseQuickAdapter item clicks, and smoothScrollOnce builds each
 * InfiniteSmoothScroller. Each listener is a single shared instance, so its state is shared by
 * every view it is attached to.
 */
package com.dravator.basic.core.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

object CarouselSmoothOnceUtil {
    /**
     * Holds the scroller most recently started by smoothScrollOnce; nothing here clears it.
     */
    @JvmField var smoothScroller: InfiniteSmoothScroller? = null
    val scrollListener: InfiniteScrollListener by lazy { InfiniteScrollListener() }
    val touchListener: InfiniteTouchListener by lazy { InfiniteTouchListener() }

    class InfiniteScrollListener : RecyclerView.OnScrollListener() {
        private var wasDragged = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
            super.onScrollStateChanged(recyclerView, state)
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                if (wasDragged) {
                    wasDragged = false
                    // After a drag, the continuous scroll resumes one second after the list
                    // settles.
                    recyclerView.postDelayed({
                        smoothScrollOnce(recyclerView)
                    }, 1000L)
                    return
                }
                if (!recyclerView.canScrollHorizontally(1)) {
                    // Reached the end: start over from the first item
                    recyclerView.postDelayed({
                        recyclerView.scrollToPosition(0)
                        smoothScrollOnce(recyclerView)
                    }, 1000L)
                    return
                }
                return
            }
            if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                wasDragged = true
                stopSmoothScroll(
                    recyclerView
                )
            }
        }
    }

    class InfiniteTouchListener : RecyclerView.SimpleOnItemTouchListener() {
        private lateinit var gestureDetector: GestureDetector
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            val findChildViewUnder = rv.findChildViewUnder(event.x, event.y)
            if (!this::gestureDetector.isInitialized) {
                gestureDetector = GestureDetector(
                    rv.context, object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapUp(e: MotionEvent): Boolean {
                            return true
                        }
                    }
                )
            }
            // Only a single tap over a child gets past this check. The detector is built lazily
            // with the first view's context, and it reports true on tap-up because onSingleTapUp
            // returns true.
            if (findChildViewUnder == null || !gestureDetector.onTouchEvent(event)) return false
            val childAdapterPosition = rv.getChildAdapterPosition(
                findChildViewUnder
            )
            val adapter = rv.adapter
            if (adapter is BaseQuickAdapter<*, *>) {
                // The item click is dispatched by hand and the event is consumed. The position may
                // be RecyclerView.NO_POSITION if the child has no adapter position.
                adapter.getOnItemClickListener()?.onItemClick(
                    adapter, findChildViewUnder, childAdapterPosition
                )
            }
            return true
        }
    }

    class InfiniteSmoothScroller internal constructor(context: Context) : LinearSmoothScroller(context) {
        // Slow, steady speed for the continuous carousel movement
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Returns milliseconds per pixel. At 480 dpi this is about 8.33 ms, so a 1000 px run
            // takes about 8.3 seconds.
            return 4000f / displayMetrics.densityDpi
        }

        /**
         * Left empty, so the base scroller's handling of a child that attaches during the scroll
         * is skipped.
         */
        override fun onChildAttachedToWindow(view: View) {}
    }

    fun stopSmoothScroll(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null && layoutManager.isSmoothScrolling) {
            recyclerView.stopScroll()
        }
    }

    @JvmStatic fun smoothScrollOnce(recyclerView: RecyclerView) {
        val layoutManger = recyclerView.layoutManager ?: return
        // Returns early so a running scroll is not replaced.
        if (layoutManger.isSmoothScrolling) {
            return
        }
        // Posted with no delay, so the scroller starts on a later main-thread pass. The item count
        // is read at that point, and an empty list starts nothing.
        recyclerView.postDelayed({
            val itemCount = recyclerView.adapter?.itemCount ?: 0
            if (itemCount == 0) return@postDelayed
            val scroller = InfiniteSmoothScroller(recyclerView.context)
            // Targets the last item (for example index 9 of 10), so one scroll travels the whole
            // list.
            scroller.targetPosition = itemCount - 1
            smoothScroller = scroller
            layoutManger.startSmoothScroll(scroller)
        }, 0)
    }
}
