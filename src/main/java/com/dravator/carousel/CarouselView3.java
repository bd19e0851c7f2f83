/*
 * Builds a carousel on a ViewPager2, configured from XML attributes or, when the view is created
 * in code, from built-in defaults. The constructor inflates the layout and combines a scale/alpha
 * transformer with a margin transformer. It also pads the pager's inner RecyclerView so
 * neighbouring pages show, and prepares a horizontal RecyclerView of indicator dots. setPages then
 * installs a Carousel3Adapter, applies the scroll duration, jumps to the adapter's start position
 * in infinite mode, sizes the indicators and may begin auto-play. The inner
 * ViewPager2PageChangeListener ties scroll states to auto-play and, in infinite mode, moves off
 * the first or last item without animation.
 */
package com.dravator.carousel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.widget.comment.CommentTouchListener;

import java.util.Locale;

/**
 * 轮播
 */
public class CarouselView3 extends BaseCarouselView<Object> {

    public final ViewPager2 viewPager;
    /**
     * Both are fixed at construction. userInputEnable keeps the XML value even after
     * setUserInputEnable changes the pager, and rtl is read once from the default locale.
     */
    public final boolean userInputEnable, rtl;
    public final Carousel2PageTransformer pageTransformer;
    public static final int INITIAL_INDEX = 0;
    public final Carousel2MarginPageTransformer marginTransformer;

    /**
     * Page-change scroll time in milliseconds. It is -1 when no attribute is given, and both the
     * constructor and setScrollDuration cap it at playDuration.
     */
    public int scrollDuration = -1;
    public int orientation;
    public float offset = 0;

    public CarouselView3(@NonNull Context context) {
        this(context, null);
    }

    public CarouselView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

        // a stays null when there are no attrs, and every read below then falls back to the same
        // default it uses for a missing attribute, so a view built in code behaves like one with
        // no carousel attributes.
        TypedArray a = null;
        if (attrs != null) {
            a = this.context.obtainStyledAttributes(attrs, R.styleable.CarouselView3);
        }
        orientation = a == null ? ViewPager2.ORIENTATION_HORIZONTAL :
                a.getInt(R.styleable.CarouselView3_mj_carousel_orientation, ViewPager2.ORIENTATION_HORIZONTAL);
        float minScale = a == null ? 0.8f : a.getFloat(R.styleable.CarouselView3_mj_carousel_scale, 0.8f);
        float minAlpha = a == null ? 1f : a.getFloat(R.styleable.CarouselView3_mj_carousel_alpha_side, 1f);
        float itemInterval = a == null ? 0 : a.getDimension(R.styleable.CarouselView3_mj_carousel_item_interval, 0);
        int halfVisibleNum = a == null ? 3 : a.getInt(R.styleable.CarouselView3_mj_carousel_max_visible_count, 3);
        int parentStart = a == null ? 0 : a.getDimensionPixelSize(R.styleable.CarouselView3_mj_carousel_margin_start_parent, 0);
        int parentEnd = a == null ? 0 : a.getDimensionPixelSize(R.styleable.CarouselView3_mj_carousel_margin_end_parent, 0);
        infinite = a == null || a.getBoolean(R.styleable.CarouselView3_mj_carousel_infinite, true);
        userInputEnable = a == null || a.getBoolean(R.styleable.CarouselView3_mj_carousel_user_input_enable, true);
        int interpolatorPosition = a == null ? -1 : a.getInt(R.styleable.CarouselView3_mj_carousel_interpolator, -1);

        int carouselTopPadding = a == null ? 0 : a.getDimensionPixelSize(R.styleable.CarouselView3_mj_carousel_margin_left, 0);
        int carouselBottomPadding = a == null ? 0 : a.getDimensionPixelSize(R.styleable.CarouselView3_mj_carousel_margin_top, 0);
        int carouselLeftPadding = a == null ? 0 : a.getDimensionPixelSize(R.styleable.CarouselView3_mj_carousel_margin_right, 0);
        int carouselRightPadding = a == null ? 0 : a.getDimensionPixelSize(R.styleable.CarouselView3_mj_carousel_margin_bottom, 0);
        scrollDuration = a == null ? -1 : a.getInt(R.styleable.CarouselView3_mj_carousel_scroll_duration, -1);

        int indicatorsVisibility = a == null ? View.GONE : a.getInt(R.styleable.CarouselView3_mj_indicator_visibility, View.GONE);
        int unSelectResId = a == null ? R.drawable.ic_carousel_indicator_unselect : a.getResourceId(R.styleable.CarouselView3_mj_indicator_src_unSelect, R.drawable.ic_carousel_indicator_unselect);
        int selectedResId = a == null ? R.drawable.ic_carousel_indicator_selected : a.getResourceId(R.styleable.CarouselView3_mj_indicator_src_selected, R.drawable.ic_carousel_indicator_selected);
        int unSelectColor = a == null ? 0 : a.getColor(R.styleable.CarouselView3_mj_indicator_color_unSelect, 0);
        int selectedColor = a == null ? 0 : a.getColor(R.styleable.CarouselView3_mj_indicator_color_selected, 0);
        int dividerSpace = a == null ? 0 : a.getDimensionPixelSize(R.styleable.CarouselView3_mj_indicator_divider_space, 0);
        int layoutGravity = a == null ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : a.getInt(R.styleable.CarouselView3_mj_indicator_gravity, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        int inLeftPadding = a == null ? 0 : a.getDimensionPixelSize(R.styleable.CarouselView3_mj_indicator_margin_left, 0);
        int inTopPadding = a == null ? 0 : a.getDimensionPixelSize(R.styleable.CarouselView3_mj_indicator_margin_top, 0);
        int inRightPadding = a == null ? 0 : a.getDimensionPixelSize(R.styleable.CarouselView3_mj_indicator_margin_right, 0);
        int inBottomPadding = a == null ? 0 : a.getDimensionPixelSize(R.styleable.CarouselView3_mj_indicator_margin_bottom, 0);

        playDuration = a == null ? -1 : a.getInt(R.styleable.CarouselView3_mj_play_duration, -1);
        autoPlay = a != null && a.getBoolean(R.styleable.CarouselView3_mj_play_auto, false);
        if (a != null) {
            a.recycle();
        }
        // Keeps the page-scroll animation no longer than the auto-play interval; for example,
        // scroll 800 with play 500 becomes 500.
        if (scrollDuration > playDuration) {
            scrollDuration = (int) playDuration;
        }

        // Passing this as root attaches the layout's children to this view and returns this, so
        // rootView is the carousel itself.
        View rootView = View.inflate(this.context, getContentLayoutId(), this);
        indicators = rootView.findViewById(R.id.recyclerView_indicators);
        // Half the configured count, rounded down: the default 3 gives floor(1.5) = 1, and 5 gives
        // 2. A count below 2 gives 0, which ViewPager2.setOffscreenPageLimit rejects with an
        // IllegalArgumentException.
        int offScreenPageLimit = (int) Math.floor(halfVisibleNum / 2f);
        viewPager = rootView.findViewById(R.id.viewPager2_carousel);
        viewPager.setOffscreenPageLimit(offScreenPageLimit);
        viewPager.setUserInputEnabled(userInputEnable);
        viewPager.setOrientation(orientation);
        addPageChangeCallback(new ViewPager2PageChangeListener());
        // These are kept in fields so setScale, setAlphaSide and setItemInterval can mutate the
        // same instances later. The local composite below shadows the field, hence
        // this.pageTransformer when adding it.
        pageTransformer = new Carousel2PageTransformer(minScale, minAlpha, orientation);
        marginTransformer = new Carousel2MarginPageTransformer((int) itemInterval);

        // 最终使用的PageTransformer是综合形式, 这意味着viewPager将按照添加的顺序由前及后的调用每个添加的PageTransformer.
        CompositePageTransformer pageTransformer = new CompositePageTransformer();
        pageTransformer.addTransformer(this.pageTransformer);
        pageTransformer.addTransformer(marginTransformer);
        viewPager.setPageTransformer(pageTransformer);

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. Padding that
        // RecyclerView with clipToPadding off lets neighbouring pages draw inside the padding, set
        // as absolute left/right or top/bottom.
        View recyclerView = viewPager.getChildAt(0);
        if (recyclerView instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) recyclerView;
            rv.setClipToPadding(false);
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                rv.setPadding(parentStart, 0, parentEnd, 0);
            } else {
                rv.setPadding(0, parentStart, 0, parentEnd);
            }
        }

        // Both casts need the pager and the indicators to sit directly in a FrameLayout in the
        // inflated layout; otherwise they throw ClassCastException.
        FrameLayout.LayoutParams viewPagerParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        viewPagerParams.setMargins(carouselTopPadding, carouselBottomPadding, carouselLeftPadding, carouselRightPadding);
        viewPager.setLayoutParams(viewPagerParams);

        FrameLayout.LayoutParams rvIndicatorsParams = (FrameLayout.LayoutParams) indicators.getLayoutParams();
        rvIndicatorsParams.gravity = layoutGravity;
        rvIndicatorsParams.setMargins(inLeftPadding, inTopPadding, inRightPadding, inBottomPadding);
        indicators.setLayoutParams(rvIndicatorsParams);

        // The divider is an uncoloured GradientDrawable dividerSpace pixels wide, so it works as a
        // gap between indicator dots; a space of 0 puts them side by side.
        dividerDecoration = new DividerItemDecoration(this.context, DividerItemDecoration.HORIZONTAL);
        dividerDrawable = new GradientDrawable();
        dividerDrawable.setSize(dividerSpace, -1);
        dividerDecoration.setDrawable(dividerDrawable);
        indicators.addItemDecoration(dividerDecoration);
        indicators.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        setIndicatorIcons(unSelectResId, selectedResId);
        setIndicatorColors(unSelectColor, selectedColor);
        setIndicatorsVisibility(indicatorsVisibility);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_carousel_view3_viewpager2;
    }

    @Override
    public void scrollToNext() {
        // In finite mode ViewPager2 clamps the index, so on the last page this does nothing. In
        // infinite mode the idle handling below moves back from the last item.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    /**
     * Replaces the whole composite, including the built-in scale/alpha and margin transformers.
     * setScale, setAlphaSide and setItemInterval then stop affecting pages unless those fields are
     * passed in again. A null or empty call keeps the current transformer.
     */
    public void setPageTransformers(ViewPager2.PageTransformer... pageTransformers) {
        if (pageTransformers == null || pageTransformers.length == 0) {
            return;
        }
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        for (ViewPager2.PageTransformer pageTransformer : pageTransformers) {
            compositePageTransformer.addTransformer(pageTransformer);
        }
        viewPager.setPageTransformer(compositePageTransformer);
    }

    public final void addPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    /**
     * The playing flag stops a second call from scheduling a second message. autoPlayEnabled stays
     * true after stopAutoPlay, which lets the drag/idle handling and the reconfiguring methods
     * resume play.
     */
    public final void startAutoPlay() {
        if (playing) {
            return;
        }
        playing = true;
        autoPlayEnabled = true;
        // Posts, after playDuration milliseconds, the same message code that stopAutoPlay removes.
        handler.sendEmptyMessageDelayed(666, playDuration);
    }

    public final void stopAutoPlay() {
        if (playing) {
            playing = false;
            handler.removeMessages(666);
        }
    }

    public void setPages(@NonNull Carousel3Adapter<?> carousel3Adapter) {
        // The loop flag is set before setAdapter so the pager sees the looped item count from its
        // first layout.
        carousel3Adapter.loop = infinite;
        viewPager.setAdapter(carousel3Adapter);
        // 设置viewPager翻页时的滑动时长
        Carousel2Utils.applyScrollDuration(viewPager, scrollDuration, null);
        if (infinite) {
            // 无限轮播时从adapter的起始位置开始
            viewPager.setCurrentItem(carousel3Adapter.getStartPosition(), false);
        }

        // Indicators are built only when an icon resource is set. An existing adapter is cast to
        // IndicatorsAdapter and fully rebound with the new count, keeping its selectedPosition.
        if (unselectedIconRes != 0 || selectedIconRes != 0) {
            RecyclerView.Adapter tempAdapter = indicators.getAdapter();
            IndicatorsAdapter indicatorsAdapter;
            if (tempAdapter == null) {
                // Uses the data size, not the pager's item count, so a looped adapter still gets
                // one dot per real item.
                indicatorsAdapter = new IndicatorsAdapter(carousel3Adapter.getDataSize(),
                        unselectedIconRes, selectedIconRes, unselectedColor, selectedColor);
            } else {
                indicatorsAdapter = (IndicatorsAdapter) tempAdapter;
                indicatorsAdapter.itemCount = carousel3Adapter.getDataSize();
                indicatorsAdapter.notifyDataSetChanged();
            }
            indicators.setAdapter(indicatorsAdapter);
        }
        if (autoPlay) {
            startAutoPlay();
        }
    }

    @Override
    public void setUserInputEnable(boolean enable) {
        viewPager.setUserInputEnabled(enable);
    }

    @Override
    public final void setAlphaSide(float minAlpha) {
        // requestTransform reruns the transformers on pages already laid out, so the new value
        // shows without a scroll.
        pageTransformer.minAlpha = minAlpha;
        viewPager.requestTransform();
    }

    @Override
    public final void setScale(float minScale) {
        pageTransformer.minScale = minScale;
        viewPager.requestTransform();
    }

    @Override
    public final void onInfiniteChanged() {
        // Applies a changed infinite flag to an installed CarouselAdapter. It pauses auto-play,
        // reloads the adapter with the new loop flag, jumps without animation to the start
        // position or to 0, then resumes play. The current page is not kept, and without such an
        // adapter nothing happens.
        RecyclerView.Adapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter instanceof CarouselAdapter) {
            if (autoPlayEnabled) {
                stopAutoPlay();
            }
            CarouselAdapter adapter = (CarouselAdapter) pagerAdapter;
            adapter.loop = infinite;
            adapter.notifyDataSetChanged();
            if (infinite) {
                viewPager.setCurrentItem(adapter.getStartPosition(), false);
            } else {
                viewPager.setCurrentItem(0, false);
            }
            if (autoPlayEnabled) {
                startAutoPlay();
            }
        }
    }

    @Override
    public void setItemInterval(float interval) {
        int intervalPx = (int) toPx(interval);
        marginTransformer.margin = intervalPx;
        viewPager.requestTransform();
    }

    @Override
    public void setOrientation(@ViewPager2.Orientation int orientation) {
        // The base class sees every call, even a repeated value; the pager is reoriented only when
        // the value changes.
        super.setOrientation(orientation);
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        viewPager.setOrientation(orientation);
    }

    @Override
    public void setCarouselTopMargin(int topMarginPx) {
        // Like the other three margin setters, this passes the argument through toPx, truncates
        // it, and replaces just this one margin in the pager's FrameLayout params.
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
        frameParams.topMargin = (int) toPx(topMarginPx);
        viewPager.setLayoutParams(frameParams);
    }

    @Override
    public void setCarouselBottomMargin(int bottomMarginPx) {
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
        frameParams.bottomMargin = (int) toPx(bottomMarginPx);
        viewPager.setLayoutParams(frameParams);
    }

    @Override
    public void setCarouselLeftMargin(int leftMarginPx) {
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
        frameParams.leftMargin = (int) toPx(leftMarginPx);
        viewPager.setLayoutParams(frameParams);
    }

    @Override
    public void setCarouselRightMargin(int rightMarginPx) {
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
        frameParams.rightMargin = (int) toPx(rightMarginPx);
        viewPager.setLayoutParams(frameParams);
    }

    /**
     * 设置轮播内容沿滑动方向两端到父布局的边距
     *
     * @param marginPx 边距值，经 toPx 换算为像素
     */
    public void setMarginToParent(float marginPx) {
        // One value pads both ends, unlike the constructor's separate start and end values.
        int pixel = (int) toPx(marginPx);
        // ViewPager2 的第一个子View是其内部的RecyclerView
        View recyclerView = viewPager.getChildAt(0);
        if (recyclerView instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) recyclerView;
            rv.setClipToPadding(false);
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                rv.setPadding(pixel, 0, pixel, 0);
            } else {
                rv.setPadding(0, pixel, 0, pixel);
            }
            // Re-setting the adapter returns the pager to the start position and reapplies scroll
            // duration and indicators. If autoPlay is true, setPages already restarts play, and
            // the playing guard makes the later startAutoPlay return at once.
            RecyclerView.Adapter pagerAdapter = viewPager.getAdapter();
            if (pagerAdapter instanceof Carousel3Adapter) {
                Carousel3Adapter<?> adapter = ((Carousel3Adapter<?>) pagerAdapter);
                if (autoPlayEnabled) {
                    stopAutoPlay();
                }
                // 重新设置adapter，恢复数据的起始位置
                viewPager.setAdapter(null);
                setPages(adapter);
                if (autoPlayEnabled) {
                    startAutoPlay();
                }
            }
        }
    }

    public void setScrollDuration(int millis) {
        if (millis > playDuration) {
            millis = (int) playDuration;
        }
        scrollDuration = millis;
        // 设置viewPager翻页时的滑动时长
        Carousel2Utils.applyScrollDuration(viewPager, scrollDuration, null);
    }

    @Override
    public void setRecyclerOverScrollMode(int overScrollMode) {
        // The overscroll effect is drawn by the inner RecyclerView, so the mode goes on
        // ViewPager2's first child.
        View recyclerView = viewPager.getChildAt(0);
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(overScrollMode);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setFakeDragView(View view) {
        // A null view is ignored; setOnTouchListener replaces any touch listener the view already
        // had.
        if (view != null) {
            view.setOnTouchListener(new CommentTouchListener(3, this));
        }
    }

    /**
     * Forwards events to the optional pageChangeListener, and drives auto-play and infinite-mode
     * repositioning from the pager's scroll states.
     */
    public class ViewPager2PageChangeListener extends ViewPager2.OnPageChangeCallback {

        @Override
        public final void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
            switch (state) {
                case ViewPager2.SCROLL_STATE_DRAGGING:
                    // When user input is disabled, drag and idle states neither stop nor restart
                    // play here.
                    if (autoPlayEnabled && viewPager.isUserInputEnabled()) {
                        stopAutoPlay();
                    }
                    break;
                case ViewPager2.SCROLL_STATE_SETTLING:
                    break;
                case ViewPager2.SCROLL_STATE_IDLE:
                    if (autoPlayEnabled && viewPager.isUserInputEnabled()) {
                        startAutoPlay();
                    }
                    if (infinite) {
                        RecyclerView.Adapter pagerAdapter = viewPager.getAdapter();
                        if (pagerAdapter instanceof CarouselAdapter) {
                            CarouselAdapter adapter = (CarouselAdapter) pagerAdapter;
                            int currentItem = viewPager.getCurrentItem();
                            // Example: with getStartPosition() returning 500 and getDataSize() 5,
                            // resting on item 0 jumps to 500. Resting on the last item jumps to
                            // 500 + 5 - 1 = 504. Both jumps are without animation.
                            if (currentItem == 0) {
                                // 当前选中第0个为item的时候 重置Adapter的起始位置
                                int startPosition = adapter.getStartPosition();
                                viewPager.setCurrentItem(startPosition, false);
                            } else if (currentItem == adapter.getItemCount() - 1) {
                                // 当前滑动到了最后一个item,需要重置Adapter的位置信息
                                int startPosition = adapter.getStartPosition();
                                startPosition = startPosition + adapter.getDataSize();
                                viewPager.setCurrentItem(startPosition - 1, false);
                            }
                        }
                    }
                    break;
            }
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public final void onPageSelected(int position) {
            super.onPageSelected(position);
            // In infinite mode the adapter position is mapped by getRealPosition before
            // setCurrentPosition, and the cast assumes a CarouselAdapter. In finite mode the raw
            // position is passed on.
            if (infinite) {
                CarouselAdapter adapter = (CarouselAdapter) viewPager.getAdapter();
                if (adapter != null) {
                    position = adapter.getRealPosition(position);
                }
            }
            setCurrentPosition(position);
        }
    }

}
