/*
 * Drives timed auto-scrolling of horizontal card carousels and keeps one RxJava timer per
 * RecyclerView in a shared map. startAutoScroll creates a timer that, every two seconds on the
 * main thread, smooth-scrolls to the card after the first fully visible one and wraps to the first
 * card after the last. It also registers the shared scroll and attach listeners. A user drag
 * disposes the view's timer and the idle state that follows restarts it; detaching disposes it and
 * reattaching restarts it.
 */
package com.dravator.basic.core.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

object CarouselCardUtil {
    /**
     * Holds one timer per RecyclerView. An entry is removed when the user drags that view or it
     * is detached from its window.
     */
    private val autoScrollTimers: HashMap<RecyclerView, Disposable?> by lazy {
        hashMapOf()
    }
    fun startAutoScroll(recyclerView: RecyclerView) {
        val disposable = autoScrollTimers.let {
            if (!it.containsKey(recyclerView) || it[recyclerView]?.isDisposed == true) {
                // With two or fewer items, or no adapter, null is stored. A null entry blocks
                // later starts until a drag or a detach removes it.
                if (recyclerView.adapter?.itemCount?:0 <= 2) {
                    return@let null
                }
                // Reused across ticks; after the search loop it holds the visible rect of the last
                // child measured.
                val view = Rect()
                val cardSmoothScroller = CardSmoothScroller(recyclerView.context)
                Observable.interval(
                    2, TimeUnit.SECONDS
                ).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(
                    Consumer<Long> {
                        val layoutManager = recyclerView.layoutManager
                        // A tick is skipped while an earlier smooth scroll is still running, so
                        // scrolls do not pile up.
                        if (layoutManager != null && !layoutManager.isSmoothScrolling) {
                            var childCount = recyclerView.childCount

                            var findFirstVisibleItemPosition = 0
                            var found = false
                            var i = 0

                            while (i < childCount) {
                                val childAt = recyclerView.getChildAt(i)
                                childAt.getGlobalVisibleRect(view)
                                // A child whose on-screen visible width equals its full width
                                // counts as fully visible, and the first such child gives the
                                // current position.
                                if (childAt.width == view.width()) {
                                    findFirstVisibleItemPosition = recyclerView.getChildAdapterPosition(childAt)
                                    found = true
                                    break
                                } else i++
                            }
                            if (found) {
                                val itemCount = recyclerView.adapter?.itemCount ?: 0
                                // childCount is reused here as the target index. It is the next
                                // position, or 0 when the current card is the last one or has no
                                // adapter position. With 5 items, position 2 gives 3 and position
                                // 4 gives 0.
                                childCount = 0
                                if (findFirstVisibleItemPosition != itemCount - 1 && findFirstVisibleItemPosition >= 0) {
                                    childCount = findFirstVisibleItemPosition + 1
                                }
                                cardSmoothScroller.targetPosition = childCount
                                layoutManager.startSmoothScroll(cardSmoothScroller)
                                return@Consumer
                            }
                            // No fully visible child was found, so it scrolls right by view.right
                            // (right − left + left), the screen-space right edge of the last child
                            // measured.
                            recyclerView.smoothScrollBy(view.right - view.left + view.left, 0)
                        }
                    })

            } else {
                // A timer is already registered for this view
                return
            }
        }
        // Stores the timer, or null for short lists, so later calls see an entry for this view.
        autoScrollTimers[recyclerView]=disposable
        scrollListener.apply {
            // Removing before adding keeps each shared listener registered only once per view,
            // even across repeated starts.
            recyclerView.removeOnScrollListener(this)
            recyclerView.addOnScrollListener(this)
        }
        attachListener.apply {
            recyclerView.removeOnAttachStateChangeListener(this)
            recyclerView.addOnAttachStateChangeListener(this)
        }
    }

    private val attachListener: View.OnAttachStateChangeListener by lazy {
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                (v as? RecyclerView)?.let { startAutoScroll(it) }
            }

            /**
             * Disposes and forgets the timer, so the next attach goes through startAutoScroll's
             * create path again.
             */
            override fun onViewDetachedFromWindow(v: View) {
                (v as? RecyclerView)?.let { autoScrollTimers.remove(it)?.dispose() }
            }
        }
    }

    private val scrollListener: CardScrollListener by lazy {
        CardScrollListener()
    }

    /**
     * One instance is shared by all views, so wasDragged is shared too.
     */
    class CardScrollListener : RecyclerView.OnScrollListener() {
        var wasDragged = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
            super.onScrollStateChanged(recyclerView, state)
            // Only the idle state that follows a drag restarts the timer; idle after a
            // programmatic scroll changes nothing.
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                if (wasDragged) {
                    wasDragged = false
                    startAutoScroll(
                        recyclerView
                    )
                }
                return
            }
            if (state != RecyclerView.SCROLL_STATE_DRAGGING) return
            // Dragging stops auto-scroll for this view by disposing and removing its timer. This
            // also clears a null entry left for a short list, so that list gets a fresh check on
            // the next idle.
            wasDragged = true
            autoScrollTimers.let {
                if (it.containsKey(recyclerView)) {
                    it[recyclerView]?.run {
                        dispose()
                    }
                    autoScrollTimers.remove(recyclerView)
                }
            }
        }
    }

    class CardSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            // -1 is LinearSmoothScroller.SNAP_TO_START, so the target card ends up aligned with
            // the list's left edge.
            return -1
        }
    }
}
