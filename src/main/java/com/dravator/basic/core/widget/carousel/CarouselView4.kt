/*
 * Wraps a ViewPager2 in a FrameLayout to show a carousel with optional endless looping, side
 * previews and timed auto-advance. XML attributes set the orientation, the scale, alpha and
 * spacing transformers, the preload count, the preview padding and the play timing. The user
 * adapter is wrapped by WrapperAdapter, which multiplies the item count by 1024 and maps positions
 * back with modulo. One shared AdapterDataObserver forwards the user adapter's changes to that
 * wrapper. PageChangeListener restarts AutoPlayRunnable when scrolling goes idle and cancels it
 * during a drag, and each run schedules the next.
 */
package com.dravator.basic.core.widget.carousel

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.PowerManager
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.PageTransformer
import com.dravator.basic.core.R
import com.dravator.carousel.Carousel2MarginPageTransformer
import com.dravator.carousel.Carousel2PageTransformer

/**
 * 轮播控件,使用新的ViewPager2来实现
 */
@Suppress("unused")
open class CarouselView4 : FrameLayout {

    /**
     * Lazy, but forced by the constructor. The preload limit of 2 is overwritten there by the XML
     * attribute.
     */
    val viewPager2 by lazy {
        ViewPager2(context).apply {
            offscreenPageLimit = 2
        }
    }
    val pageChangeListener by lazy {
        PageChangeListener()
    }
    /**
     * Starts with no wrapper. WrapperAdapter's init fills it in, so the same observer instance
     * serves every adapter that is set.
     */
    val adapterDataObserver by lazy {
        AdapterDataObserver(null)
    }
    val autoPlayRunnable by lazy {
        AutoPlayRunnable()
    }
    /**
     * Non-null once an adapter has been set. It holds the user adapter as mAdapter.
     */
    var wrapperAdapter: WrapperAdapter<out ViewHolder>? = null
    /**
     * When true, WrapperAdapter reports 1024 times the real count and takes positions modulo the
     * real count.
     */
    private var infinite = true
    /**
     * Padding in pixels on the leading side of the inner RecyclerView. Together with previewRight,
     * it is also subtracted from the page size when smooth scrolling.
     */
    var previewLeft = 0
    var previewRight = 0
    /**
     * Delay in milliseconds between auto-advances.
     */
    var playDuration: Long = 5000
    /**
     * Only decides whether idle scroll state restarts the timer. startAutoPlay can still be called
     * directly.
     */
    var playAuto = true

    companion object {
        const val DEFAULT_INDEX = 0
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CarouselView4)
        val pageOrientation = typedArray.getInt(R.styleable.CarouselView4_mj_carousel4_orientation, ViewPager2.ORIENTATION_HORIZONTAL)
        // Orientation must be set before setPreviewPadding, which reads it to choose horizontal or
        // vertical padding.
        viewPager2.orientation = pageOrientation
        infinite = typedArray.getBoolean(R.styleable.CarouselView4_mj_carousel4_infinite, true)
        val scaleTransform = typedArray.getFloat(R.styleable.CarouselView4_mj_carousel4_scale, 0.8f)
        val alphaTransform = typedArray.getFloat(R.styleable.CarouselView4_mj_carousel4_alpha, 1f)
        val marginTransform = typedArray.getFloat(R.styleable.CarouselView4_mj_carousel4_space, 0f)
        // Scale defaults to 0.8, alpha to 1 and spacing to 0. The spacing float is truncated to
        // whole pixels.
        val scalePageTransformer = Carousel2PageTransformer(scaleTransform, alphaTransform, pageOrientation)
        val marginPageTransformer = Carousel2MarginPageTransformer(marginTransform.toInt())
        val compositePageTransformer = CompositePageTransformer().apply {
            addTransformer(scalePageTransformer)
            addTransformer(marginPageTransformer)
        }
        viewPager2.setPageTransformer(compositePageTransformer)
        val offscreenPageLimit = typedArray.getInt(R.styleable.CarouselView4_mj_carousel4_offscreen_limit, 2) // 两边的额外预加载的item数
        viewPager2.offscreenPageLimit = offscreenPageLimit // 两边的额外预加载的item数
        val userInputEnable = typedArray.getBoolean(R.styleable.CarouselView4_mj_carousel4_user_input_enable, true)
        viewPager2.isUserInputEnabled = userInputEnable
        val left = typedArray.getDimensionPixelSize(R.styleable.CarouselView4_mj_carousel4_preview_left, 0)
        val right = typedArray.getDimensionPixelSize(R.styleable.CarouselView4_mj_carousel4_preview_right, 0)
        setPreviewPadding(left, right)
        playDuration = typedArray.getInt(R.styleable.CarouselView4_mj_carousel4_play_duration, 5000).toLong()
        playAuto = typedArray.getBoolean(R.styleable.CarouselView4_mj_carousel4_play_auto, true)
        typedArray.recycle()
        // Registered once here. The listener starts and stops auto-play as the scroll state
        // changes.
        viewPager2.registerOnPageChangeCallback(pageChangeListener)
        viewPager2.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(viewPager2)
    }

    fun setPreviewPadding(left: Int, right: Int) {
        previewLeft = left
        previewRight = right
        // Relies on ViewPager2's first child being its internal RecyclerView. With clipToPadding
        // off, neighbouring pages stay drawn inside the padding area.
        val recyclerView = viewPager2.getChildAt(0) as RecyclerView
        recyclerView.clipToPadding = false
        recyclerView.isNestedScrollingEnabled = false
        if (viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            recyclerView.setPadding(previewLeft, 0, previewRight, 0)
        } else {
            // In vertical mode, previewLeft pads the top and previewRight pads the bottom.
            recyclerView.setPadding(0, previewLeft, 0, previewRight)
        }
    }

    /**
     * The getter returns the unwrapped adapter. The setter detaches the observer from the previous
     * user adapter and wraps the new one; the wrapper's init registers the observer. It then posts
     * a CarouselTaskRunnable with argument 2, so that runnable runs after the pager has taken the
     * new adapter.
     */
    var adapter: Adapter<*>?
        get() = wrapperAdapter?.mAdapter
        set(adapter) {
        this.adapter?.unregisterAdapterDataObserver(adapterDataObserver)
        wrapperAdapter = WrapperAdapter(adapter!!)
        wrapperAdapter?.also {
            viewPager2.adapter = it
        }
        viewPager2.post(CarouselTaskRunnable(this, 2))
    }

    fun setDuration(duration: Long) {
        playDuration = duration
    }

    /**
     * Re-assigning the same adapter builds a new wrapper, so the changed flag alters the reported
     * item count. Nothing happens if the flag is unchanged or no adapter is set.
     */
    fun setIsInfinite(flag: Boolean){
        if (infinite != flag){
            infinite = flag
            adapter?.also {
                adapter = it
            }
        }
    }

    /**
     * Only stores the flag. Unlike setIsInfinite, it neither rebuilds the wrapper nor notifies the
     * pager. WrapperAdapter reads the field on every call.
     */
    fun setInfinite(flag: Boolean) {
        infinite = flag
    }

    fun setCurrentItem(position: Int, smoothScroll: Boolean) {
        if (smoothScroll) {
            //使用物理滚动来实现
            var currentValue = 0
            val duration = 500
            val realPortion = viewPager2.currentItem
            val pageSize = if (viewPager2.orientation == ViewPager2.ORIENTATION_VERTICAL) viewPager2.height else viewPager2.width
            // Distance to drag in pixels: the page size minus both previews, times the page
            // difference. For example, width 1080, previews 60 and 60, going from item 3 to item 4
            // gives 960.
            val targetValue = (pageSize - previewLeft - previewRight) * (position - realPortion)
            val value = ValueAnimator.ofInt(currentValue, targetValue)
            value.addUpdateListener {
                val curValue = it.animatedValue as Int
                if (viewPager2.isFakeDragging) {
                    // Each frame drags by the change since the last frame. The offset is negated
                    // because dragging content backwards moves towards higher page numbers.
                    viewPager2.fakeDragBy(-(curValue - currentValue).toFloat())
                }
                currentValue = curValue
            }
            value.addListener(object: Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                    // The fake drag spans the whole animation. endFakeDrag then lets ViewPager2
                    // settle on a page.
                    viewPager2.beginFakeDrag()
                }

                override fun onAnimationEnd(animation: Animator) {
                    viewPager2.endFakeDrag()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            value.interpolator = AccelerateDecelerateInterpolator()
            value.duration = duration.toLong()
            value.start()
        } else {
            // Ends any running animated drag before jumping, so it cannot keep moving the pager
            // afterwards.
            if (viewPager2.isFakeDragging) viewPager2.endFakeDrag()
            viewPager2.setCurrentItem(position, false)
        }
    }

    /**
     * 开始滚动
     */
    fun startAutoPlay() {
        // Removing a pending run first keeps at most one scheduled advance, however often this is
        // called.
        stopAutoPlay()
        postDelayed(autoPlayRunnable, playDuration)
    }

    /**
     * 停止滚动
     */
    fun stopAutoPlay() {
        removeCallbacks(autoPlayRunnable)
    }

    /**
     * viewpager当前的item
     */
    val currentItem get() = viewPager2.currentItem

    /**
     * 轮播图真实index
     */
    fun getCurrentItemReal() = when{
        // Maps the pager position back into the user adapter's range. In infinite mode that
        // position can exceed the data size.
        wrapperAdapter != null -> wrapperAdapter?.getRealPosition(currentItem) ?: 0
        else -> 0
    }

    /**
     * 调用这个设置PageTransformer,可以设置多个PageTransformer
     */
    fun setPageTransformers(vararg transformers: PageTransformer) {
        // With no transformers passed, the current transformer is kept.
        if (transformers.isEmpty()) return
        val compositePageTransformer = CompositePageTransformer()
        transformers.forEach {
            compositePageTransformer.addTransformer(it)
        }
        viewPager2.setPageTransformer(compositePageTransformer)
    }

    /**
     * Relays each change of the user adapter to the wrapper with the same positions. onChanged
     * also posts a CarouselTaskRunnable, as the adapter setter does.
     */
    inner class AdapterDataObserver(var wrapper: WrapperAdapter<out ViewHolder>?) : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            wrapper?.also {
                it.notifyDataSetChanged()
            }
            viewPager2.post(CarouselTaskRunnable(this@CarouselView4, 2))
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            wrapper?.also {
                it.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            wrapper?.also {
                it.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            wrapper?.also {
                it.notifyItemMoved(fromPosition, toPosition)
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            wrapper?.also {
                it.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            wrapper?.also{
                it.notifyItemRangeChanged(positionStart, itemCount, payload)
            }
        }
    }

    inner class AutoPlayRunnable : Runnable {
        override fun run() {
            // Advances only if the pager is shown, the screen is interactive and at least half of
            // this view's area is on screen. For example, a 1000x400 view with 1000x150 visible
            // gives 0.375, so the page stays.
            val shouldRun = if (viewPager2.isShown) {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                if (powerManager.isInteractive) {
                    //屏幕检测到亮起
                    val rect = Rect()
                    val localVisible = viewPager2.getLocalVisibleRect(rect)
                    //计算可见性
                    val visible = rect.width() * rect.height() * 1.0f / (width * height)
                    if (visible < 0.5f) false else localVisible
                } else {
                    false
                }
            } else false
            //正常播放
            if (shouldRun) {
                setCurrentItem(currentItem + 1, true)
            }
            // Reschedules unconditionally. The checks therefore repeat every playDuration, even
            // while hidden, until stopAutoPlay removes the callback.
            startAutoPlay()
        }
    }

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        /**
         * Idle restarts the timer only when playAuto is set, and a user drag cancels it. Settling
         * leaves any pending run in place.
         */
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    if (playAuto) startAutoPlay()
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    stopAutoPlay()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shares the user adapter's view types and view holders; only positions are remapped.
     */
    inner class WrapperAdapter<VH: ViewHolder>(val mAdapter: Adapter<VH>): Adapter<VH>() {
        init {
            mAdapter.registerAdapterDataObserver(adapterDataObserver)
            adapterDataObserver.wrapper = this
        }

        fun getRealPosition(position: Int) =
            if (infinite) when {
                // For example, with 5 items the wrapper reports 5120, and position 12 maps to 2.
                // With zero items, the position passes through unchanged.
                mAdapter.itemCount > 0 -> position % mAdapter.itemCount
                else -> position
            } else position

        override fun getItemCount() =
            if (infinite) mAdapter.itemCount shl 10 // 当前item数量乘以1024
            else mAdapter.itemCount

        override fun getItemViewType(position: Int) = mAdapter.getItemViewType(getRealPosition(position))

        override fun onBindViewHolder(holder: VH, position: Int) {
            mAdapter.onBindViewHolder(holder, getRealPosition(position))
        }

        override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any?>) {
            mAdapter.onBindViewHolder(holder, getRealPosition(position), payloads)
        }

        /**
         * View types already come from the real position, so creation is delegated without
         * mapping.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = mAdapter.onCreateViewHolder(parent, viewType)
    }
}
