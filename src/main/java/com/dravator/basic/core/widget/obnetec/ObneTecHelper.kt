/*
 * Shows a floating promo widget pinned bottom-end in a RelativeLayout parent, or, when the custom
 * home pop setting is on, posts the list over EventBus instead. The widget is either a carousel of
 * all items or up to two static images. Both display paths inflate a layout, replace any earlier
 * float found by id, wire drag handling and optional scroll-driven collapse in setupFloatView,
 * then report each item as shown. Collapse slides the view right by half its width and expand
 * slides it back. The two run on shared state: the collapsed flag, translationX, the single
 * animator, and the posted collapseTask.
 */
package com.dravator.basic.core.widget.obnetec

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.DragConstraintLayout
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.model.events.FloatSpacialEvent
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.utils.AdvertManager
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.carousel.Carousel3Adapter
import com.dravator.carousel.CarouselView3
import com.dravator.carousel.CarouselViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * All three constructor values may be null. The display methods return early without context or
 * parent, and the RecyclerView falls back to a lookup of R.id.recyclerView inside parentView.
 */
class ObneTecHelper(
    private val context: Context?,
    private val parentView: ViewGroup?,
    private val recyclerView: RecyclerView?
) {

    /**
     * Holds the cl_mid_news view from the most recent show call. isCollapsed, onAdvertClick and
     * collapseTask all read it, so showing again redirects them to the new view.
     */
    @JvmField var floatView: View? = null
    /**
     * Holds the last slide animation started. It is cancelled before every new one, so at most one
     * collapse or expand runs at a time.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Set true when a collapse starts and false when an expand starts or ends. isCollapsed also
     * treats a visible horizontal offset as collapsed.
     */
    private var collapsed = false
    /**
     * Kept so the same listener instance can be removed before a new one is added and on dismiss.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    // ========== 公开 API ==========

    fun dismiss() {
        // Cancelling fires the animator's end listener, and an expand's end listener posts a new
        // auto-collapse. removeCallbacks therefore has to run after this, which is why it comes at
        // the end.
        animator?.cancel()
        animator?.removeAllListeners()
        animator = null
        // Uses the same fallback lookup as setupFloatView, so it finds the RecyclerView the scroll
        // listener was added to.
        val rv = recyclerView ?: parentView?.findViewById<View>(R.id.recyclerView) as? RecyclerView
        scrollListener?.let {
            rv?.removeOnScrollListener(it)
            scrollListener = null
        }
        // The view is only hidden, not detached; a later show call passes the old view found by id
        // to parent.removeView.
        floatView?.let {
            it.removeCallbacks(collapseTask)
            it.visibility = View.GONE
        }
    }

    fun show(list: List<PopDataBean>) {
        // An empty list shows nothing and posts no event.
        if (list.isNullOrEmpty()) return
        //开启自定义首页弹窗时，通过EventBus发送数据，此处不显示浮窗
        if (if (AppConfigChecks.has("isObneTecCustomHomePopEnabled")) AppConfigBooleans.getBoolean(
                "isObneTecCustomHomePopEnabled"
            ) else SiteUtil.isCustomHomePopSite()
        ) {
            // An explicit config key wins over the site check. When custom home pop is on, the
            // list goes out as FloatSpacialEvent and no float is created here.
            EventBus.getDefault().post(FloatSpacialEvent(list))
        } else if (if (AppConfigChecks.has("isObneTecDragEnabled")) AppConfigBooleans.getBoolean(
                "isObneTecDragEnabled"
            ) else SiteUtil.isPrimaryDragFloatSite() || SiteUtil.isSecondaryDragFloatSite()
        ) {
            // Same precedence: the explicit drag key if present, otherwise either drag-site check.
            showSimpleFloat(list)
        } else {
            showCarouselFloat(list)
        }
    }

    // ========== Private ==========

    fun showCarouselFloat(list: List<PopDataBean>) {
        // Public, so it checks context, parent and the list again rather than relying on show.
        val ctx = context ?: return
        val parent = parentView ?: return
        if (list.isEmpty()) return
        // Inflated with a null root, so the layout params come from the RelativeLayout params
        // built below. The inflated root is what gets added to parent, while floatView is the
        // cl_mid_news view inside it.
        val inflate = LayoutInflater.from(ctx)
            .inflate(R.layout.layout_common_news_float_advert, null)
        val advertView = inflate.findViewById<View>(R.id.cl_mid_news)
        floatView = advertView // 赋值给 floatView

        val cvPop = inflate.findViewById<CarouselView3>(R.id.cv_pop)
        val adapter =
            object : Carousel3Adapter<PopDataBean>(R.layout.item_channel_float, list) {
                override fun bindItem(holder: CarouselViewHolder, item: PopDataBean) {
                    val bean = item
                    val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_img)
                    val defaultImage = com.dravator.basic.common.R.drawable.vc_default_image_1_1
                    ImageLoaderUtils.loadWithSize(
                        1,
                        ctx,
                        imageView,
                        bean.floatUrl,
                        defaultImage,
                        defaultImage
                    )
                }
            }
        cvPop?.apply {
            // Looping and auto-play only start with two or more items; a single item stays static.
            if (adapter.items.size > 1) {
                setInfinite(true)
                startAutoPlay()
            } else {
                setInfinite(false)
            }
            // Clicks go through onAdvertClick, so tapping a collapsed float expands it instead of
            // opening the item.
            adapter.onItemClickListener = com.dravator.carousel.OnItemClickListener<Any?> { item, _ ->
                onAdvertClick(item as PopDataBean?)
            }
            setPages(adapter)
        }

        // Anchors the float bottom-end, 100dp above the bottom; the drag handlers later move it by
        // rewriting bottomMargin.
        val layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        layoutParams.bottomMargin = SizeUtils.dp2px(100f)


        // 先移除已有的，再 addView
        parent.findViewById<View>(R.id.cl_mid_news)?.let {
            it.removeCallbacks(collapseTask)
            parent.removeView(it)
        }
        parent.addView(inflate, layoutParams)

        inflate.findViewById<View>(R.id.iv_news_close)?.setOnClickListener {
            dismiss()
        }

        // setupFloatView resets collapsed and starts the timer; cacheBeans then reports a show for
        // every item in the list.
        setupFloatView(advertView)
        cacheBeans(list)
    }

    fun showSimpleFloat(list: List<PopDataBean>) {
        val ctx = context ?: return
        val parent = parentView ?: return
        if (list.isEmpty()) return

        // Only the first two items are displayed; with a single item the second image is hidden
        // below.
        val popData = list[0]
        val popData1: PopDataBean? = if (list.size > 1) list[1] else null

        val layoutTop: View = LayoutInflater.from(ctx)
            .inflate(R.layout.layout_news_float_advert_hz, null)

        val layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        layoutParams.bottomMargin = SizeUtils.dp2px(100f)

        parent.findViewById<View>(R.id.cl_mid_news)?.let {
            it.removeCallbacks(collapseTask)
            parent.removeView(it)
        }

        // Unlike the carousel path, the root is attached before cl_mid_news is looked up, so
        // floatView's layout params are the RelativeLayout params set here.
        parent.addView(layoutTop, layoutParams)

        val advertView = layoutTop.findViewById<View>(R.id.cl_mid_news)
        floatView = advertView

        layoutTop.findViewById<ImageView>(R.id.iv_news)?.let {
            // The click handler captures the bean directly; the tag only stores it on the view.
            it.tag = popData
            it.setOnClickListener { onAdvertClick(popData) }
            ImageLoaderUtils.loadImage(
                1, it.context, it, popData.floatUrl, 3.0f, null, 0,
                com.dravator.basic.common.R.drawable.vc_default_image_1_1, null
            )
        }
        layoutTop.findViewById<ImageView>(R.id.iv_news2)?.let {
            if (popData1 != null) {
                it.visibility = View.VISIBLE
                it.tag = popData1
                it.setOnClickListener { onAdvertClick(popData1) }
                ImageLoaderUtils.loadImage(
                    1, it.context, it, popData1.floatUrl, 3.0f, null, 0,
                    com.dravator.basic.common.R.drawable.vc_default_image_1_1, null
                )
            } else {
                it.visibility = View.GONE
            }
        }
        layoutTop.findViewById<View>(R.id.iv_news_close)?.setOnClickListener {
            dismiss()
        }
        setupFloatView(advertView)
        cacheBeans(list)
    }

    /**
     * Installs exactly one drag mechanism, plus a scroll collapse when configured, and starts the
     * auto-collapse timer. Each show call runs it again for its new view.
     */
    private fun setupFloatView(float: View?) {
        float ?: return
        // Used as the distance below which a touch counts as a tap rather than a drag.
        val touchSlop =
            ViewConfiguration.get(float.context).scaledTouchSlop

        // DragConstraintLayout detects the gesture itself; the callbacks below only supply policy
        // and move the view.
        if (float is DragConstraintLayout) {
            float.dragListener = object : DragConstraintLayout.OnDragInterceptListener {
                override fun onDragStart() {
                    float.removeCallbacks(collapseTask)
                    animator?.cancel()
                }

                // This variant allows dragging only while the float is collapsed or still offset
                // horizontally.
                override fun canDrag(): Boolean {
                    return isCollapsed
                }

                // With isDown true, an expanded float just restarts its timer. Otherwise a
                // collapsed float expands and an expanded one restarts its timer.
                override fun onDragEnd(isDown: Boolean) {
                    if (isDown) {
                        if (!isCollapsed) {
                            scheduleAutoCollapse(float)
                        }
                        return
                    }
                    // 收起状态时展开
                    if (isCollapsed) {
                        expandWithAnim(float)
                    } else {
                        scheduleAutoCollapse(float)
                    }
                }

                // dy is added to bottomMargin, so a positive dy raises the float.
                override fun onDrag(dy: Float) {
                    val container = float.parent as? View ?: return
                    val params = float.layoutParams as? RelativeLayout.LayoutParams ?: return
                    //如果不需要拖动到顶部，在此处操作params.topMargin
                    val bottomMargin = params.bottomMargin + dy.toInt()
                    val maxBottom = container.height - float.height
                    // Clamps the margin between 0 and container height minus float height. For
                    // example, with a container of 1000 and a float of 200, the maximum is 800, so
                    // a margin of 790 plus a dy of 30 gives 820, which is clamped to 800.
                    params.bottomMargin = Math.max(0, Math.min(bottomMargin, maxBottom))
                    float.layoutParams = params

                }
            }
        } else {
            // This fallback drag only works with RelativeLayout params; with any other params the
            // float gets no touch handling.
            val params = float.layoutParams as? RelativeLayout.LayoutParams
            if (params != null) {
                float.setOnTouchListener(object : View.OnTouchListener {
                    private var downX = 0f
                    private var downY = 0f
                    private var lastY = 0f
                    private var dragging = false

                    override fun onTouch(
                        v: View,
                        event: MotionEvent
                    ): Boolean {
                        // Captured before the switch, so an expand started on ACTION_UP does not
                        // change what this event returns.
                        val wasCollapsed = isCollapsed
                        when (event.actionMasked) {
                            MotionEvent.ACTION_DOWN -> {
                                downX = event.rawX
                                downY = event.rawY
                                lastY = event.rawY
                                dragging = false
                                float.removeCallbacks(collapseTask)
                                // Cancelling a collapse midway still runs its end listener, which
                                // leaves collapsed true, so the following tap counts as a tap on a
                                // collapsed float.
                                animator?.cancel()
                            }

                            MotionEvent.ACTION_MOVE -> {
                                val mx = event.rawX
                                val my = event.rawY
                                val dx = Math.abs(mx - downX)
                                val dy = Math.abs(my - downY)
                                // A drag starts only once vertical travel exceeds touchSlop and
                                // also exceeds horizontal travel. From then on, the parent is
                                // asked not to intercept, so a scrolling container cannot take the
                                // gesture.
                                if (!dragging && dy > touchSlop && dy > dx) {
                                    dragging = true
                                    lastY = my
                                    v.parent?.requestDisallowInterceptTouchEvent(true)
                                }
                                if (dragging) {
                                    // A finger moving up lowers rawY and gives a positive delta.
                                    // For example, lastY 500 and my 480 give +20, so the float
                                    // rises 20px.
                                    val deltaY = lastY - my
                                    lastY = my
                                    val targetBottom = params.bottomMargin + deltaY.toInt()
                                    // If the float has no parent, the event is still consumed
                                    // without moving it.
                                    val container = float.parent as? View ?: return true
                                    val maxBottom = container.height - float.height
                                    params.bottomMargin = Math.max(0, Math.min(targetBottom, maxBottom))
                                    float.layoutParams = params
                                    return true
                                }
                            }

                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                // Straight-line distance from the down point to the release point.
                                val distance = Math.sqrt(
                                    Math.pow((event.rawX - downX).toDouble(), 2.0) +
                                            Math.pow(
                                                (event.rawY - downY).toDouble(),
                                                2.0
                                            )
                                ).toFloat()
                                // A short, non-drag tap on a collapsed float expands it and
                                // consumes the event.
                                if (!dragging && distance < touchSlop && wasCollapsed) {
                                    expandWithAnim(float)
                                    return true
                                }
                                dragging = false
                                // After a drag or a tap on an expanded float, the timer restarts;
                                // a collapsed float only starts its timer once an expand finishes.
                                if (!wasCollapsed) {
                                    scheduleAutoCollapse(float)
                                }
                            }
                        }
                        // Consumes events while dragging, and every non-DOWN event while
                        // collapsed, so taps on a collapsed float do not reach the image click
                        // listeners.
                        return dragging || (wasCollapsed && event.actionMasked != MotionEvent.ACTION_DOWN)
                    }
                })
            }
        }

        // Scroll collapse needs both the animator setting and the scroll-collapse key; an absent
        // key counts as false.
        if (ConfigUtils.isObneTecScrollAnimatorEnabled() && if (AppConfigChecks.has("isObneTecScrollCollapseEnabled"))
                AppConfigBooleans.getBoolean("isObneTecScrollCollapseEnabled")
            else
                false
        ) {
            val rv = recyclerView ?: parentView?.findViewById<View>(R.id.recyclerView) as? RecyclerView
            if (rv != null) {
                // Removes the previous listener so repeated show calls do not stack listeners on
                // the same RecyclerView.
                scrollListener?.let {
                    rv.removeOnScrollListener(it)
                    scrollListener = null
                }
                scrollListener = object : RecyclerView.OnScrollListener() {
                    private var scrolling = false
                    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(rv, newState)
                        // Only the user-drag state counts as scrolling, so settling after a fling
                        // leaves the float alone.
                        scrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING
                        if (scrolling && !isCollapsed && float.visibility == View.VISIBLE) {
                            collapseWithAnim(float)
                        }
                    }

                    override fun onScrolled(
                        rv: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(rv, dx, dy)
                        // Collapses on more than 1px of movement during a user drag, and only for
                        // a visible, expanded float.
                        if (scrolling && (Math.abs(dy) > 1 || Math.abs(dx) > 1) && !isCollapsed && float.visibility == View.VISIBLE) {
                            collapseWithAnim(float)
                        }
                    }
                }
                rv.addOnScrollListener(scrollListener!!)
            }
        }

        // A freshly shown float starts expanded, and its first auto-collapse is scheduled right
        // away.
        collapsed = false
        scheduleAutoCollapse(float)
    }

    /**
     * A tap on a collapsed float only expands it. On an expanded float, the click is reported and
     * routed, and the timer restarts.
     */
    fun onAdvertClick(popData: PopDataBean?) {
        val mFloat = floatView ?: return
        if (isCollapsed) {
            expandWithAnim(mFloat)
            return
        }
        val ctx = context
        if (ctx != null && popData != null) {
            AdvertManager.reportPopClick(popData)
            ARouterUtils.openPopData(ctx, popData)
        }
        scheduleAutoCollapse(mFloat)
    }

    private fun collapseWithAnim(float: View?) {
        float ?: return
        // With the animator setting off, the float never collapses.
        if (!ConfigUtils.isObneTecScrollAnimatorEnabled()) return
        // An already-collapsed float returns, unless an animation is running. In that case the
        // animation is cancelled and replaced by a collapse from the current translationX.
        if (isCollapsed) {
            if (animator?.isRunning != true) return
        }
        animator?.cancel()
        float.removeCallbacks(collapseTask)
        val width = float.right - float.left
        // Slides right by half its width; a 180px-wide float moves 90px. If the float has no width
        // yet, it moves 45dp instead.
        val targetX = (width / 2f).let { if (it > 0f) it else SizeUtils.dp2px(45f).toFloat() }
        val anim = ObjectAnimator.ofFloat(
            float,
            "translationX",
            float.translationX,
            targetX
        ).apply {
            duration = 350
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Set at the start so isCollapsed is already true during the slide, and a tap
                    // mid-collapse expands the float.
                    collapsed = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    collapsed = true
                }
            })
        }
        anim.start()
        animator = anim
    }

    private fun expandWithAnim(float: View?) {
        float ?: return
        // Ignored only while an expand is already in flight, because a running collapse has
        // already set collapsed true.
        if (animator?.isRunning == true && !collapsed) return
        animator?.cancel()
        float.removeCallbacks(collapseTask)
        // isCollapsed still reports true until translationX drops to 5px or below, so taps during
        // the expand keep being treated as collapsed.
        collapsed = false
        val anim = ObjectAnimator.ofFloat(
            float,
            "translationX",
            float.translationX,
            0f
        ).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                // Cancelling also reaches this listener, so any cancelled expand snaps the float
                // to 0 and reschedules the auto-collapse.
                override fun onAnimationEnd(animation: Animator) {
                    float.translationX = 0f
                    collapsed = false
                    scheduleAutoCollapse(float)
                }
            })
        }
        anim.start()
        animator = anim
    }

    private val isCollapsed: Boolean
        get() {
            val f = floatView ?: return false
            // The 5px threshold makes a partly slid float count as collapsed. With no float shown,
            // the result is false.
            return collapsed || f.translationX > 5f
        }

    private fun scheduleAutoCollapse(f: View?) {
        f ?: return
        // Clears this view's pending task first, so repeated calls leave a single pending
        // collapse.
        f.removeCallbacks(collapseTask)
        if (SiteUtil.isAutoCollapseDisabledSite()) return
        if (!ConfigUtils.isObneTecScrollAnimatorEnabled()) return
        // When scroll collapse is enabled, no timer is set, so the timer and scroll collapse never
        // both apply.
        if (if (AppConfigChecks.has("isObneTecScrollCollapseEnabled"))
                AppConfigBooleans.getBoolean("isObneTecScrollCollapseEnabled")
            else
                false
        ) return
        // The float collapses after 5000 ms without interaction.
        f.postDelayed(collapseTask, 5000)
    }

    private val collapseTask = Runnable {
        // Acts on the current floatView, not necessarily the view it was posted on, and does
        // nothing if a collapse already started.
        if (!collapsed) collapseWithAnim(floatView)
    }

    companion object {
        /**
         * Sends one show report per item in the list given, whichever display path ran.
         */
        private fun cacheBeans(list: List<PopDataBean>) {
            if (list.isNotEmpty()) for (item in list) AdvertManager.reportPopShow(item)
        }
    }
}
