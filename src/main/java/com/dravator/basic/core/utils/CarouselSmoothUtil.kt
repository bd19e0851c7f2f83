/*
 * Drives an automatic horizontal carousel on RecyclerViews. One second after startCarousel, a
 * single slow smooth scroll heads for the last item. When the view goes idle at its right end,
 * CardScrollListener jumps it back to position 0 and calls startCarousel again, which repeats the
 * cycle. A touch-down stops the carousel and the matching up or cancel restarts it.
 * InfiniteTouchListener also sends taps to handlers that depend on the adapter type. All views
 * share the listener instances, the touching flag and the timer map.
 */
package com.dravator.basic.core.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.NewsRecommendAdapter
import com.dravator.basic.core.adapter.NewsRecommendRecyclerAdapter
import com.dravator.basic.core.adapter.TopicNewStyleRecyclerAdapter
import com.dravator.basic.core.widget.FollowButton
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * @Description: 基于当前各种 RecyclerItem 适配当前特性
 *               滑动到尾部回滚到第一条
 */
object CarouselSmoothUtil {
    /**
     * A single instance serves every registered view, so the gesture detectors it creates lazily
     * are shared across views too.
     */
    private val mTouchListener by lazy { InfiniteTouchListener() }
    /**
     * Set on a touch-down so that only an up or cancel that follows a down seen here restarts the
     * carousel; one flag covers all views.
     */
    private var touching = false
    private val mScrollListener by lazy { CardScrollListener() }
    /**
     * Keys are held weakly, so an entry goes away once its view is collected; a null value marks a
     * view registered without a timer.
     */
    private val map by lazy { WeakHashMap<RecyclerView, Disposable?>() }

    @JvmStatic
    fun startCarousel(recyclerView: RecyclerView) {
        // A registered view is restarted only when its timer has been disposed. A null entry is
        // checked again, so a view first registered with two or fewer items can get a timer later.
        if (map.contains(recyclerView)) {
            val disposable = map[recyclerView]
            // 已登记且未被停止时不重复启动
            if (disposable != null && !disposable.isDisposed) {
                return
            }
        }
        val mAdapter = recyclerView.adapter
        // An adapter with two or fewer items, or no adapter at all (count 0), gets no timer, but
        // the listeners below are still attached.
        map[recyclerView] = if ((mAdapter?.itemCount ?: 0) <= 2) {
            null
        } else {
            val ref = WeakReference(recyclerView)
            // The timer emits once after 1000 ms and the subscription then completes, so its
            // disposable reports disposed. That state lets a later startCarousel schedule the next
            // run.
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The weak reference keeps a pending timer from holding the view alive; if the
                    // view is gone, the emission does nothing.
                    val rv = ref.get() ?: return@subscribe
                    val scroller = CardSmoothScroller(rv.context)
                    // The target is read when the timer fires, not when it was scheduled; with 3
                    // items repeated 20 times it is position 59.
                    scroller.targetPosition = (rv.adapter?.itemCount ?: 0) - 1
                    rv.layoutManager?.startSmoothScroll(scroller)
                }
        }
        // Removing before adding keeps each listener registered once, although this method runs
        // again on every idle-at-end and every touch-up.
        recyclerView.removeOnScrollListener(mScrollListener)
        recyclerView.removeOnItemTouchListener(mTouchListener)
        recyclerView.addOnScrollListener(mScrollListener)
        recyclerView.addOnItemTouchListener(mTouchListener)
    }

    @JvmStatic
    fun setCarouselItems(
        recyclerView: RecyclerView,
        newsItemBeans: MutableList<NewsItemBean>
    ) {
        // Adapters of any other type keep their items unchanged, but the carousel is still started
        // on them.
        when (val mAdapter = recyclerView.adapter) {

            is NewsRecommendAdapter -> mAdapter.replaceItems(
                MutableList(20) { index -> newsItemBeans }.flatten(),
                true
            )
            is NewsRecommendRecyclerAdapter -> {
                mAdapter.items = MutableList(20) { index -> newsItemBeans }.flatten()
                mAdapter.notifyDataSetChanged()
            }
            is TopicNewStyleRecyclerAdapter -> {
                mAdapter.items = MutableList(20) { index -> newsItemBeans }.flatten()
                mAdapter.notifyDataSetChanged()
            }
        }
        startCarousel(recyclerView)
    }

    class CardScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Direction 1 checks whether the list can scroll further toward its end. An idle stop
            // in the middle, for example after a user fling, restarts nothing here.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!recyclerView.canScrollHorizontally(1)) {
                    // The jump to 0 is instant, and the timer that just fired is already disposed,
                    // so startCarousel schedules a new run.
                    recyclerView.scrollToPosition(0)
                    startCarousel(recyclerView)
                }
            }
        }
    }

    class CardSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The value is milliseconds per pixel, which works out to 4000 ms per inch on any
            // screen; at 480 dpi that is about 8.3 ms per pixel.
            return 4000f / displayMetrics.densityDpi
        }
    }

    @JvmStatic
    fun stopCarousel(recyclerView: RecyclerView) {
        // Only registered views are affected. The entry stays in the map with a disposed timer, so
        // a later startCarousel restarts it; a null entry only stops the scroll.
        if (map.contains(recyclerView)) {
            recyclerView.stopScroll()
            val disposable = map[recyclerView]
            disposable?.dispose()
        }
    }

    /**
     * Intercepts a gesture only when a tap lands on an item, and handles the tap itself; every
     * other event passes through.
     */
    class InfiniteTouchListener : RecyclerView.SimpleOnItemTouchListener() {
        private var tapDetector: GestureDetector? = null
        private var scrollDetector: GestureDetector? = null
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val layoutManager = rv.layoutManager
            layoutManager?.isSmoothScrolling
            if (e.action == MotionEvent.ACTION_DOWN) {
                touching = true
                stopCarousel(rv)
            } else if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                if (touching) {
                    touching = false
                    startCarousel(rv)
                }
            }
            val childView = rv.findChildViewUnder(e.x, e.y)
            // Both detectors are built once, with the context of the first view that receives an
            // event, and are reused for every view afterwards.
            if (tapDetector == null) {
                tapDetector =
                    GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapUp(event: MotionEvent): Boolean {
                            return true
                        }
                    })
            }
            if (scrollDetector == null) {
                scrollDetector = GestureDetector(
                    rv.context,
                    object : GestureDetector.SimpleOnGestureListener() {
                        override fun onScroll(
                            event: MotionEvent?,
                            e2: MotionEvent,
                            distanceX: Float,
                            distanceY: Float
                        ): Boolean {
                            // Reports the scroll as handled when vertical movement dominates; for
                            // example, dy 10 and dx 3 returns true.
                            return if (Math.abs(distanceY) > Math.abs(distanceX)) {
                                true
                            } else super.onScroll(
                                event,
                                e2,
                                distanceX,
                                distanceY
                            )
                        }
                    })
            }
            // The detectors only receive events that land on an item, so a gesture that begins
            // over empty space is never seen as a tap.
            if (childView != null) {
                val consumed = tapDetector!!.onTouchEvent(e)
                val consumedScroll = scrollDetector!!.onTouchEvent(e)
                // The tap detector returns true when a single tap completes on the up event; the
                // down that started it has already stopped the carousel.
                if (consumed) {
                    val adapterPosition: Int = rv.getChildAdapterPosition(childView)
                    val mAdapter = rv.adapter
                    if (mAdapter is NewsRecommendRecyclerAdapter) {
                        var clickChildView: View? = null
                        val group = rv.getChildViewHolder(childView).itemView as ViewGroup
                        // Child bounds are relative to the item view, so adding the item's left
                        // and top puts them in RecyclerView coordinates. When children overlap,
                        // the last match wins.
                        for (index in 0 until group.childCount) {
                            val child = group.getChildAt(index)
                            if (e.x >= childView.left + child.left
                                && e.x <= childView.left + child.right
                                && e.y >= childView.top + child.top
                                && e.y <= childView.top + child.bottom
                            ) {
                                clickChildView = child
                            }
                        }
                        val clickItemBean: SubscribeBean? =
                            mAdapter.items[adapterPosition].subscribeBean
                        // A tap inside a FollowButton goes to the follow handler, and any other
                        // spot on the item opens the content; the bean passed may be null.
                        if (clickChildView != null && clickChildView is FollowButton) {
                            mAdapter.subRecommendHolder?.onFollowClick(
                                clickItemBean,
                                clickChildView
                            )
                        } else {
                            mAdapter.subRecommendHolder?.onContentClick(
                                rv.context,
                                clickItemBean
                            )
                        }
                    } else if (mAdapter is BaseRecyclerAdapter<*, *>) {
                        if (mAdapter.itemClickListener != null) {
                            (mAdapter as BaseRecyclerAdapter<Any?, *>).itemClickListener!!.itemClick(
                                adapterPosition,
                                mAdapter.getItemSafe(adapterPosition),
                                childView
                            )
                        }
                    } else {
                        // BaseQuickAdapter, TopicNewStyleRecyclerAdapter and CarouselAdapter set
                        // their item click on the item view itself.
                        childView.performClick()
                    }
                    // Returning true makes the RecyclerView intercept the gesture, so the tap is
                    // not also delivered to the item's own children.
                    return true
                } else {
                    // A gesture that is not a tap blocks the parent's interception, unless the
                    // scroll detector saw a mainly vertical drag. In that case the parent may take
                    // over, so an enclosing vertical list can still scroll.
                    rv.parent.requestDisallowInterceptTouchEvent(
                        !consumedScroll &&
                                true
                    )
                }
            }
            return false
        }
    }
}
