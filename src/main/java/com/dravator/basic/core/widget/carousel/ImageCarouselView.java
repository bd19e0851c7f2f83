/*
 * Shows a vertically scrolling, endlessly looping carousel of news cover images, one card tall,
 * with a 3-second auto-advance, drag, fling and tap. Five cards are stacked in a vertical
 * container, which is kept translated two steps up so the middle card fills the view. loadImages
 * maps each card to displayItems around currentIndex, so the loop comes from moving the index
 * rather than the container. Drags and the timer move the container through dragOffset and a
 * ValueAnimator; settleCarousel then turns the leftover offset into an index change and snaps
 * back. When setImageUrls runs before the view has a size, pendingSetup defers the work to
 * onSizeChanged or onAttachedToWindow.
 */
package com.dravator.basic.core.widget.carousel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

// 图片轮播视图控件
public class ImageCarouselView extends FrameLayout {

    /**
     * Card 2 is the visible one; the two cards on each side hold the preceding and following
     * items, so dragged or animated positions show real neighbours.
     */
    private static final int TOTAL_ITEMS = 5; // 总项数（5项）

    // 自动滚动间隔 3秒
    private static final long AUTO_SCROLL_INTERVAL = 3000;

    /**
     * Converted to px in initViews; a released drag must go past it to advance one item, otherwise
     * it springs back.
     */
    private static final int BASE_SWIPE_THRESHOLD_DP = 50; // 基础滑动阈值（dp）

    /**
     * Index into displayItems of the item on the centre card; every update wraps modulo
     * displayItems.size().
     */
    public int currentIndex = 0; // 当前显示索引

    public LinearLayout container; // 容器布局（垂直排列）

    public final ImageView[] imageViews = new ImageView[TOTAL_ITEMS]; // 图片视图数组

    public final ArrayList<NewsItemBean> items = new ArrayList<>(); // 图片数据源

    public final ArrayList<NewsItemBean> displayItems = new ArrayList<>(); // 显示数据源（用于循环滚动）

    public OnItemClickListener onItemClickListener; // 点击监听器

    public final Handler handler = new Handler(Looper.getMainLooper()); // 主线程Handler

    public GestureDetector gestureDetector; // 手势检测器

    public boolean autoScrolling = false; // 自动滚动状态

    public int verticalPadding; // 垂直内边距

    public int itemSpacing; // 项间距

    public int cardRadius; // 卡片圆角半径

    /**
     * Pixel offset of the container from its resting position; onScroll keeps it within half a
     * step either side, and settleCarousel resets it to 0.
     */
    public float dragOffset = 0;  // 拖拽偏移量

    /**
     * Set while a scroll animation runs; animateScroll, onFling, onScroll and
     * onInterceptTouchEvent all return early while it is true.
     */
    public boolean animating = false; // 动画执行状态

    public int swipeThreshold; // 滑动阈值

    public boolean singleItemLoop = false; // 单项目循环状态

    public String channelId;  // Channel ID

    /**
     * Set by setImageUrls when it runs before the view has a size, so that onSizeChanged or
     * onAttachedToWindow builds the display list later.
     */
    public boolean pendingSetup = false; // 待处理的数据设置

    private ValueAnimator scrollAnimator; // 当前滚动动画

    /**
     * Reposts itself every AUTO_SCROLL_INTERVAL while queued, and advances one item only when
     * autoScrolling is on, there is something to loop and no animation is running.
     */
    public final Runnable autoScrollRunnable = new Runnable() {

        @Override

        public void run() {

            int itemHeight = getHeight() - verticalPadding * 2;

            // Before layout the runnable keeps polling instead of dropping out, so auto-scroll
            // starts once a size exists.
            if (itemHeight <= 0) { // 尺寸无效时稍后重试

                handler.postDelayed(this, AUTO_SCROLL_INTERVAL);

                return;

            }

            if (autoScrolling && ((displayItems.size() > 1) || (displayItems.size() == 1 && singleItemLoop)) && !animating) {

                int scrollDistance = itemHeight + itemSpacing;

                // A negative offset of one full step moves the container up, so settleCarousel
                // advances currentIndex by one. The repost below still happens after animateScroll
                // has called stopAutoScroll; startAutoScroll in settleCarousel removes and
                // reposts, leaving one pending run.
                animateScroll(-scrollDistance);

            }

            handler.postDelayed(this, AUTO_SCROLL_INTERVAL);

        }

    };

    public ImageCarouselView(Context context) {

        super(context);

        initViews();

    }

    public ImageCarouselView(Context context, AttributeSet attrs) {

        super(context, attrs);

        initViews();

    }

    public ImageCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        initViews();

    }

    // 动画结束或取消后，根据偏移量更新当前索引并回正位置
    public static void settleCarousel(ImageCarouselView view, float gestureOffset) {

        // Cleared first so that a later animateScroll can run even if the size check below returns
        // early.
        view.animating = false;

        int itemHeight = view.getHeight() - view.verticalPadding * 2;

        if (itemHeight <= 0) {

            return;

        }

        float scrollDistance = itemHeight + view.itemSpacing;

        // Example: 400 px items and 30 px spacing give a 430 px step; an auto-scroll passes -430,
        // dragOffset becomes -430, which is at most -215, so currentIndex goes up by one.
        view.dragOffset += gestureOffset;

        if (!view.displayItems.isEmpty() && view.dragOffset <= -scrollDistance / 2.0f) {

            view.currentIndex = (view.currentIndex + 1) % view.displayItems.size();

        } else if (!view.displayItems.isEmpty() && view.dragOffset >= scrollDistance / 2.0f) {

            view.currentIndex = (view.displayItems.size() + view.currentIndex - 1) % view.displayItems.size();

        }

        // Resetting the offset and reloading the five cards around the new index shows the image
        // that was just animated into view; requestLayout makes onLayout put the container back at
        // its base translation.
        view.dragOffset = 0;

        view.loadImages();

        view.requestLayout();

        // Restarts the auto-scroll that animateScroll stopped, whether the move came from a drag,
        // a fling or the timer.
        view.startAutoScroll();

    }

    // 初始化视图
    public final void initViews() {

        // Clipping is off so the translated container and its cards can draw outside their own
        // bounds.
        setClipChildren(false);

        setClipToPadding(false);

        itemSpacing = SizeUtils.dp2px(10); // 项间距：10dp

        verticalPadding = SizeUtils.dp2px(0); // 垂直内边距：0dp

        // 设置主容器的基本内边距

        setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);

        cardRadius = SizeUtils.dp2px(8); // 圆角：8dp

        // 创建容器布局（垂直排列）

        container = new LinearLayout(getContext());

        container.setOrientation(LinearLayout.VERTICAL);

        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(

                ViewGroup.LayoutParams.MATCH_PARENT,

                ViewGroup.LayoutParams.WRAP_CONTENT);

        containerParams.gravity = Gravity.TOP;

        addView(container, containerParams);

        // 创建多个图片项卡片

        for (int i = 0; i < TOTAL_ITEMS; i++) {

            MaterialCardView card = new MaterialCardView(getContext());

            card.setRadius(cardRadius);

            card.setCardElevation(0);

            card.setUseCompatPadding(false);

            card.setClipChildren(true);

            // 创建图片视图并添加到卡片中

            ImageView imageView = new ImageView(getContext());

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);  // 中心裁剪

            imageView.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(

                    ViewGroup.LayoutParams.MATCH_PARENT,

                    ViewGroup.LayoutParams.MATCH_PARENT);

            card.addView(imageView, imageParams);

            // Cards stay hidden until loadImages gives them data; onSizeChanged replaces their
            // MATCH_PARENT height with an exact item height.
            card.setVisibility(INVISIBLE);

            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(

                    ViewGroup.LayoutParams.MATCH_PARENT,

                    ViewGroup.LayoutParams.MATCH_PARENT);

            // 设置项间距（除第一项外都有上边距）

            if (i > 0) {

                cardParams.topMargin = itemSpacing;

            }

            imageViews[i] = imageView;

            container.addView(card, cardParams);

        }

        // 初始化手势检测器

        gestureDetector = new GestureDetector(getContext(), new CarouselGestureListener());

        // 滑动阈值：50dp

        swipeThreshold = SizeUtils.dp2px(BASE_SWIPE_THRESHOLD_DP);

    }

    // 清除所有图片并隐藏卡片
    public final void clearImages() {

        for (ImageView imageView : imageViews) {


            // 清除: 切换数据源时需要清除不可见项的图片，避免旧图片残留

            imageView.setImageDrawable(null);

            // 隐藏卡片

            if (imageView.getParent() instanceof MaterialCardView) {

                ((MaterialCardView) imageView.getParent()).setVisibility(INVISIBLE);

            }

        }

    }

    // 执行滚动动画
    public final void animateScroll(float gestureOffset) {

        // 检查尺寸是否有效

        int height = getHeight();

        int itemHeight = height - verticalPadding * 2;

        // While another animation runs or before layout, nothing is animated, the passed offset is
        // not applied, and dragOffset is left as it is.
        if (animating || itemHeight <= 0) {

            return;

        }

        animating = true;

        // 停止自动滚动

        stopAutoScroll();

        // Starting from the container's current translation keeps a released drag from jumping.
        float fromY = container.getTranslationY();

        float targetOffset = -(itemHeight + itemSpacing) * 2; // 固定目标位置为中间项

        // The end point is the base plus the total offset to reach: dragOffset is where the finger
        // left it and gestureOffset is the rest of the travel. Passing -dragOffset springs back to
        // the base, and -step - dragOffset lands one step up.
        float toY = dragOffset + gestureOffset + targetOffset;
        // 创建属性动画

        ValueAnimator animator = ValueAnimator.ofFloat(fromY, toY);

        scrollAnimator = animator;

        animator.setDuration(300); // 300ms动画时长

        animator.addUpdateListener(new CarouselTranslationListener(this));

        // Both end and cancel settle, so the carousel never rests between positions; onDown ends a
        // running animation, which lands here.
        animator.addListener(new AnimatorListenerAdapter() {

            @Override

            public void onAnimationCancel(Animator animation) {

                settleCarousel(ImageCarouselView.this, gestureOffset);

            }

            @Override

            public void onAnimationEnd(Animator animation) {

                settleCarousel(ImageCarouselView.this, gestureOffset);

            }

        });

        animator.start();

    }

    // 刷新轮播状态
    public final void refreshCarousel() {

        // 根据数据量决定是否启动自动滚动

        if ((items.size() > 1) || (items.size() == 1 && singleItemLoop)) {

            // startAutoScroll reads displayItems as it stands, so it relies on a rebuild done
            // earlier; setImageUrls and onSizeChanged rebuild before calling this.
            startAutoScroll();

            rebuildDisplayItems(); // 重新构建并回正位置

        } else {

            stopAutoScroll();

            if (!items.isEmpty()) {

                rebuildDisplayItems();

            } else {

                clearImages();

            }

        }

    }

    // 重新构建显示项数据
    public final void rebuildDisplayItems() {

        // 检查尺寸是否有效

        if (getWidth() <= 0 || getHeight() - verticalPadding * 2 <= 0) {

            // The size check comes before the clear, so without a size the old display list is
            // kept while the images are cleared.
            clearImages();

            return;

        }

        displayItems.clear();

        if (items.isEmpty()) {

            clearImages();

            return;

        }

        // 根据数据量决定显示数据

        if (items.size() == 1 && singleItemLoop) {

            // 单项目模式：复制单个项以实现循环

            for (int i = 0; i < TOTAL_ITEMS + 2; i++) {

                // Seven copies give displayItems more than one entry, so the modulo index moves,
                // and auto-scroll, drags and flings treat the single item like a multi-item list.
                displayItems.add(items.get(0));

            }

        } else {

            // 多项目模式：显示所有项目

            displayItems.addAll(items);

        }

        loadImages();

        requestLayout();

    }

    // 加载图片
    public final void loadImages() {

        // 检查数据是否为空

        if (displayItems.size() == 0) {

            clearImages();

            return;

        }

        // 检查尺寸是否有效

        if (getHeight() - verticalPadding * 2 <= 0) {

            clearImages();

            return;

        }

        // Card i shows the item i - 2 places from currentIndex, wrapped with a double modulo so
        // negatives stay in range. With 3 items and currentIndex 0, cards 0 to 4 show items 1, 2,
        // 0, 1, 2; with fewer than five items, entries repeat.
        int dataSize = displayItems.size();

        for (int i = 0; i < TOTAL_ITEMS; i++) {

            // 计算数据位置：当前索引 + (i - 2)

            int dataPosition = ((currentIndex + (i - 2)) % dataSize + dataSize) % dataSize;

            NewsItemBean item = displayItems.get(dataPosition);

            String url = item.getChannelCoverImg(channelId);

            // Falls back to the general cover image when the channel-specific one is null or
            // empty.
            url = TextUtils.isEmpty(url) ? item.getMCoverImg_s() : url;

            ImageView imageView = imageViews[i];

            // Loading is skipped when the context's activity is no longer alive, but the card
            // below is still made visible.
            if (ActivityUtils.isActivityAlive(imageView.getContext())) {

                ImageLoaderUtils.loadWithSize(1, imageView.getContext(), imageView, url, R.drawable.vc_default_image_7_1, R.drawable.vc_default_image_7_1);

            }

            if (imageViews[i].getParent() instanceof MaterialCardView) {

                MaterialCardView materialCardView = (MaterialCardView) this.imageViews[i].getParent();

                if (materialCardView.getVisibility() != VISIBLE) {

                    materialCardView.setVisibility(VISIBLE);

                }

            }

        }

    }

    public String getChannelId() {

        return channelId;

    }

    // 启动自动滚动
    public final void startAutoScroll() {

        // 检查是否应该启动自动滚动

        if (displayItems.size() < 2 && !(displayItems.size() == 1 && singleItemLoop)) {

            stopAutoScroll();

            return;

        }

        // 检查尺寸是否有效

        int itemHeight = getHeight() - verticalPadding * 2;

        // A running auto-scroll returns early here, so repeated calls never queue a second
        // runnable.
        if (itemHeight <= 0 || autoScrolling) {

            return;

        }

        autoScrolling = true;

        handler.removeCallbacks(autoScrollRunnable);

        handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);

    }

    // 停止自动滚动
    public final void stopAutoScroll() {

        if (autoScrolling) {

            autoScrolling = false;

            handler.removeCallbacks(autoScrollRunnable);

        }

    }

    @Override

    public final void onAttachedToWindow() {

        super.onAttachedToWindow();

        // 检查是否有待处理的数据且尺寸有效

        if (pendingSetup && !items.isEmpty() && getWidth() > 0 && getHeight() > 0) {

            // 设置待处理的数据

            rebuildDisplayItems();

            // Clearing the flag stops onSizeChanged from rebuilding again; the CarouselRefreshTask
            // is posted on the main handler to run 100 ms later.
            pendingSetup = false;

            // 延迟刷新，确保布局完全准备好

            handler.postDelayed(new CarouselRefreshTask(this, 0), 100);

        } else if (!items.isEmpty() && getWidth() > 0 && getHeight() > 0) {

            // 只有当轮播图数据不为空时才刷新

            refreshCarousel();

        } else if (items.isEmpty()) {

            // 如果数据为空，确保清除所有图片

            clearImages();

        }

    }

    @Override

    public final void onDetachedFromWindow() {

        super.onDetachedFromWindow();

        stopAutoScroll();

        // Drops every pending post on this handler, including delayed CarouselRefreshTask runs and
        // the auto-scroll runnable.
        handler.removeCallbacksAndMessages(null);

    }

    @Override

    public final boolean onInterceptTouchEvent(MotionEvent ev) {

        // 检查尺寸是否有效

        int height = getHeight();

        int itemHeight = height - verticalPadding * 2;

        // With nothing to scroll, no size or an animation running, touches go to children
        // untouched.
        if (animating || displayItems.isEmpty() || itemHeight <= 0 || !(displayItems.size() > 1 || singleItemLoop)) {

            return false;

        }

        // onDown returns true, so the detector reports the down event as handled and this view
        // intercepts from the start of the gesture; onTouchEvent then drives the drag.
        return gestureDetector.onTouchEvent(ev);

    }

    @Override

    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);

        // 检查尺寸是否有效

        if (getHeight() <= 0) {

            return;

        }

        // 检查尺寸是否有效

        int itemHeight = getHeight() - verticalPadding * 2;

        if (itemHeight <= 0) {

            return;

        }

        int itemWithSpacing = itemHeight + itemSpacing;

        // Two full steps up put card 2 at the top of the view; 400 px items with 30 px spacing
        // give -860 px. Adding dragOffset keeps a drag in place across relayouts, and with
        // dragOffset 0 this is how settleCarousel's requestLayout snaps back.
        float baseOffset = -(itemWithSpacing * 2);

        float targetY = baseOffset + dragOffset;

        container.setTranslationY(targetY);

    }

    @Override

    public final void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // 检查尺寸是否有效

        if (w <= 0 || h <= 0) {

            return;

        }

        // The container must fit five item-tall cards plus four gaps: 400 px items and 30 px
        // spacing give 5*400 + 4*30 = 2120 px.
        int itemHeight = h - verticalPadding * 2;

        if (itemHeight > 0) {

            // 1. 更新 container 高度

            int containerHeight = itemHeight * TOTAL_ITEMS + itemSpacing * (TOTAL_ITEMS - 1);

            ViewGroup.LayoutParams containerLayoutParams = container.getLayoutParams();

            if (containerLayoutParams.height != containerHeight) {

                containerLayoutParams.height = containerHeight;

                container.setLayoutParams(containerLayoutParams);

            }

            // 2. 循环设置每个 imageView 父 MaterialCardView 的高度

            for (int i = 0; i < TOTAL_ITEMS; i++) {

                // Each card gets exactly one item height, so each step of the container equals
                // itemHeight + itemSpacing.
                MaterialCardView cardView = (MaterialCardView) imageViews[i].getParent();

                ViewGroup.LayoutParams cardLayoutParams = cardView.getLayoutParams();

                if (cardLayoutParams.height != itemHeight) {

                    cardLayoutParams.height = itemHeight;

                    cardView.setLayoutParams(cardLayoutParams);

                }

            }

            requestLayout();

        }

        // 检查是否有待处理的数据

        if (pendingSetup && !items.isEmpty()) {

            // Data set before the view had a size is built now, and the refresh is posted to run
            // 100 ms later.
            rebuildDisplayItems();

            pendingSetup = false;

            // 尺寸变化后刷新

            handler.postDelayed(new CarouselRefreshTask(this, 1), 100);

        } else if (!items.isEmpty() && !autoScrolling) {

            // 重新构建显示数据

            rebuildDisplayItems();

            // 只有当轮播图数据不为空时才刷新

            refreshCarousel();

        } else if (items.isEmpty()) {

            // 如果数据为空，确保清除所有图片

            clearImages();

        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override

    public final boolean onTouchEvent(MotionEvent event) {

        // 检查尺寸是否有效

        int itemHeight = getHeight() - verticalPadding * 2;

        // With nothing to scroll or no size, the default view handling applies.
        if (displayItems.isEmpty() || itemHeight <= 0 || !(displayItems.size() > 1 || singleItemLoop)) {

            return super.onTouchEvent(event);

        }

        // The detector runs before the release handling below. On ACTION_UP a fast fling therefore
        // starts its animation in onFling first, and the animateScroll calls below return early
        // because animating is set.
        boolean handled = gestureDetector.onTouchEvent(event);

        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {

            // 触摸结束后，根据拖拽距离决定是否切换项

            if (displayItems.size() < 2 && !(displayItems.size() == 1 && singleItemLoop)) {

                dragOffset = 0;

                requestLayout();

                startAutoScroll();

            } else {

                // 检查尺寸是否有效

                int currentHeight = getHeight() - verticalPadding * 2;

                if (currentHeight <= 0) {

                    dragOffset = 0;

                    requestLayout();

                    startAutoScroll();

                } else {

                    int scrollDistance = currentHeight + itemSpacing;

                    // 拖拽距离超过阈值时切换项

                    if (Math.abs(dragOffset) > swipeThreshold) {

                        // Past the threshold the animation completes a full step in the drag
                        // direction. With a 430 px step and dragOffset -200, gestureOffset is
                        // -230, settleCarousel sees -430 and advances by one. Because onScroll
                        // keeps dragOffset within half a step, this branch only runs for offsets
                        // between swipeThreshold and half a step.
                        if (dragOffset < 0) {

                            animateScroll(-scrollDistance - dragOffset);

                        } else {

                            animateScroll(scrollDistance - dragOffset);

                        }

                    } else {

                        // 回弹

                        animateScroll(-dragOffset);

                    }

                }

            }

            // Lets the parent intercept touches again, undoing the requests made in onDown and
            // onScroll.
            getParent().requestDisallowInterceptTouchEvent(false);

            // The release is always consumed here, whether or not the detector handled it.
            return true;

        }

        handled = handled || super.onTouchEvent(event);

        return handled;

    }

    public void setChannelId(String channelId) {

        this.channelId = channelId;

    }

    // 设置轮播图片URL列表
    public void setImageUrls(List<NewsItemBean> urls) {

        // Stops the timer and resets the position before swapping data, so that neither carries
        // over from the old list.
        stopAutoScroll();

        currentIndex = 0;

        dragOffset = 0;

        items.clear();

        if (urls != null) {

            // The entries are copied into items, so later changes to the caller's list are not
            // seen; null leaves the carousel empty.
            items.addAll(urls);

        }

        // 检查View尺寸是否有效

        if (getWidth() <= 0 || getHeight() <= 0) {

            // View尺寸无效，标记为待处理

            pendingSetup = true;

            clearImages();

            return;

        }

        // 重新构建显示数据并刷新

        rebuildDisplayItems();

        pendingSetup = false;

        refreshCarousel();

    }

    public void setEnableSingleItemLoop(boolean enableSingleItemLoop) {

        if (singleItemLoop != enableSingleItemLoop) {

            singleItemLoop = enableSingleItemLoop;

            // 如果当前有数据，重新构建显示数据并刷新

            if (!items.isEmpty()) {

                // A copy is passed because setImageUrls clears items before adding the new list,
                // and handing it items itself would empty it. The carousel also restarts from
                // index 0.
                setImageUrls(new ArrayList<>(items));

            }

        }

    }

    // 设置项点击监听器
    public void setOnItemClickListener(OnItemClickListener listener) {

        this.onItemClickListener = listener;

    }

    // 项点击监听器接口
    public interface OnItemClickListener {

        /**
         * Receives the item's position within items, wrapped modulo its size, and the item itself.
         */
        void onItemClick3(int position, NewsItemBean item);

    }

    // 手势监听器
    // 实现滚动和快速滑动手势
    public class CarouselGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Ending a running animation runs settleCarousel, which restarts auto-scroll, so
         * stopAutoScroll must come after it. animating is cleared so that onScroll for the new
         * drag is not blocked.
         */
        @Override

        public final boolean onDown(MotionEvent e) {

            // 按下时停止自动滚动 & scroll动画

            if (scrollAnimator != null && scrollAnimator.isStarted()) {

                scrollAnimator.end();

            }

            stopAutoScroll();

            container.clearAnimation();

            animating = false;

            // 禁止父View拦截触摸事件

            getParent().requestDisallowInterceptTouchEvent(true);

            return true;

        }

        /**
         * Flings faster than 1800 dp/s, converted to px/s, animate exactly one step with the same
         * -step - dragOffset arithmetic as a release past the threshold; upward velocity is
         * negative and advances to the next item.
         */
        @Override

        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // 检查尺寸是否有效

            int itemHeight = getHeight() - verticalPadding * 2;

            // At least two display items are needed; single-item loop mode qualifies because
            // displayItems then holds seven copies.
            if (displayItems.size() < 2 || animating || itemHeight <= 0) {

                return false;

            }

            int scrollDistance = itemHeight + itemSpacing;

            // 检测垂直快速滑动

            if (Math.abs(velocityY) > SizeUtils.dp2px(1800)) {  // 1800dp/s速度阈值

                if (velocityY < 0) {

                    // 快速向上滑动，向下滚动一项

                    animateScroll(-scrollDistance - dragOffset);

                } else {

                    // 快速向下滑动，向上滚动一项

                    animateScroll(scrollDistance - dragOffset);

                }

                return true;

            }

            return false;

        }

        // 处理滚动手势
        @Override

        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // 检查尺寸是否有效

            int itemHeight = getHeight() - verticalPadding * 2;

            if (displayItems.size() < 2 || animating || itemHeight <= 0) {

                return false;

            }

            // 更新拖拽偏移量

            dragOffset -= distanceY;

            // distanceY is the previous minus the current finger position, so subtracting it adds
            // the finger's downward movement to dragOffset.
            int scrollDistance = itemHeight + itemSpacing;

            // 防止除零

            if (scrollDistance == 0)

                return false;

            int originalIndex = currentIndex;

            // 检查是否需要切换到下一项

            while (dragOffset <= -scrollDistance / 2.0f && displayItems.size() > 1) {

                // Each half step crossed moves currentIndex and shifts dragOffset by one full
                // step. With a 430 px step, -250 becomes 180 and the index goes up by one, so the
                // container never strays more than half a step from its base and five cards are
                // enough.
                dragOffset += scrollDistance;

                currentIndex = (currentIndex + 1) % displayItems.size();

            }

            // 检查是否需要切换到上一项

            while (dragOffset >= scrollDistance / 2.0f && displayItems.size() > 1) {

                dragOffset -= scrollDistance;

                currentIndex = (currentIndex - 1 + displayItems.size()) % displayItems.size();

            }

            // 只有当索引真正改变时才重新加载图片

            if (originalIndex != currentIndex) {

                // Remapping the cards to the new index offsets the one-step jump of the container,
                // so the same picture stays at the same screen spot.
                loadImages();

            }

            // 应用新的位置

            container.setTranslationY(-(itemHeight + itemSpacing) * 2 + dragOffset);

            // 继续禁止父View拦截事件

            getParent().requestDisallowInterceptTouchEvent(true);

            return true;

        }

        // 处理点击事件
        @Override

        public final boolean onSingleTapUp(MotionEvent e) {

            if (!displayItems.isEmpty() && onItemClickListener != null) {

                // 安全地获取当前显示的 item，避免索引越界

                NewsItemBean currentItem = null;

                // 优先使用 items（原始数据源）

                if (!items.isEmpty()) {

                    // The position is taken modulo items.size(), which in single-item loop mode
                    // turns any of the seven display indices into 0.
                    int safeIndex = currentIndex % items.size();

                    if (safeIndex >= 0 && safeIndex < items.size()) {

                        currentItem = items.get(safeIndex);

                    }

                } else if (!displayItems.isEmpty()) {

                    // 如果 items 为空，尝试使用 displayItems

                    int safeIndex = currentIndex % displayItems.size();

                    if (safeIndex >= 0 && safeIndex < displayItems.size()) {

                        currentItem = displayItems.get(safeIndex);

                    }

                }

                if (currentItem != null) {

                    onItemClickListener.onItemClick3(items.isEmpty() ? currentIndex % displayItems.size() : currentIndex % items.size(), currentItem);

                }

            }

            // The tap is reported as consumed even when no listener is set.
            return true;

        }

    }

}
