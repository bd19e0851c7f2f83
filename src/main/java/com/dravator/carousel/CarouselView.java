/*
 * Runs a horizontal carousel on a RecyclerView, using CarouselLayoutManager and a PagerSnapHelper
 * that settles on one page. A scroll listener ties touch to auto play: a drag pauses auto play,
 * and when scrolling goes idle, onPageSettled maps the snapped view's adapter position to a data
 * position and auto play resumes. setPages builds a CarouselAdapter, starts at its start position
 * in loop mode, and builds the indicator adapter when icons were set. The hooks of
 * BaseCarouselView adjust the layout manager, the adapter's loop flag or the RecyclerView's
 * margins.
 */
package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Carousel on a RecyclerView: the carousel layout manager scales and fades the pages by their
 * distance from the centre, a snap helper stops on one page, and the page that settles in the
 * centre becomes the current data position.
 */
public class CarouselView<E> extends BaseCarouselView<E> {

    public final RecyclerView viewPager;
    public final CarouselLayoutManager layoutManager;
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Kept here so that each adapter built by setPages gets it.
     */
    public OnItemClickListener onItemClickListener;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = View.inflate(context, getContentLayoutId(), this);
        viewPager = rootView.findViewById(R.id.recyclerView_carousel);
        layoutManager = new CarouselLayoutManager(context, RecyclerView.HORIZONTAL, false);
        // Side pages scale down to 0.8; alpha 1 at both ends means no fading by default.
        layoutManager.minScale = 0.8f;
        layoutManager.minAlpha = 1f;
        layoutManager.maxAlpha = 1f;
        layoutManager.intervalScale = 1f;
        viewPager.setLayoutManager(layoutManager);
        // The snap helper also serves findSnapView, which finds the centred page.
        snapHelper.attachToRecyclerView(viewPager);
        viewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(newState);
                }
                // A drag pauses auto play only if it has been started; autoPlayEnabled stays set,
                // so the idle branch restarts it after the user lets go.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && autoPlayEnabled) {
                    stopAutoPlay();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With no snap view, such as when the adapter is empty, the page report is
                    // skipped.
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        onPageSettled(layoutManager.getPosition(snapView));
                    }
                    // After an auto play scroll, playing is still true, so this call returns
                    // without starting a second chain.
                    if (autoPlayEnabled) {
                        startAutoPlay();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(currentPosition, 0f, dx);
                }
            }
        });
        setupIndicators(rootView.findViewById(R.id.recyclerView_indicators), 0);
    }

    /**
     * The adapter position that settled in the centre, told to the indicator and the page listener
     * as a data position.
     */
    public void onPageSettled(int adapterPosition) {
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        // Without loop, the adapter position already is the data position.
        if (adapter instanceof CarouselAdapter && ((CarouselAdapter<?>) adapter).loop) {
            adapterPosition = ((CarouselAdapter<?>) adapter).getRealPosition(adapterPosition);
        }
        setCurrentPosition(adapterPosition);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_carousel_view;
    }

    public void setPages(CarouselViewCreator creator, List<E> items) {
        // A new adapter is built on every call, and its loop flag follows infinite as it is now.
        CarouselAdapter<E> adapter = new CarouselAdapter<E>(creator, items, infinite);
        adapter.onItemClickListener = onItemClickListener;
        viewPager.setAdapter(adapter);
        if (infinite) {
            // Loop mode opens at the adapter's start position instead of 0.
            viewPager.scrollToPosition(adapter.getStartPosition());
        }
        // The indicator adapter is built only if an icon resource was set; otherwise the indicator
        // RecyclerView keeps whatever adapter it had.
        if (unselectedIconRes != 0 || selectedIconRes != 0) {
            indicators.setAdapter(new IndicatorsAdapter(adapter.getDataSize(),
                    unselectedIconRes, selectedIconRes, unselectedColor, selectedColor));
        }
        // Reset directly, so neither the indicator nor the listener hears about page 0 here.
        currentPosition = 0;
        // If auto play is already running, startAutoPlay returns at once and the old chain goes
        // on.
        if (autoPlay) {
            startAutoPlay();
        }
    }

    public void setAdapter(CarouselViewCreator creator, List<E> items) {
        setPages(creator, items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        // Also updates the current adapter, so the change applies without another setPages.
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter instanceof CarouselAdapter) {
            ((CarouselAdapter<?>) adapter).onItemClickListener = listener;
        }
    }

    /**
     * Shows the page of the given data position without animation.
     */
    public void scrollToPosition(int position) {
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter instanceof CarouselAdapter && ((CarouselAdapter<?>) adapter).loop) {
            // Loop mode shifts by the start position, so data position 2 becomes startPosition +
            // 2.
            position += ((CarouselAdapter<?>) adapter).getStartPosition();
        }
        viewPager.scrollToPosition(position);
        // Set directly instead of through setCurrentPosition, so the indicator and the listener
        // are not told.
        currentPosition = adapter instanceof CarouselAdapter
                ? ((CarouselAdapter<?>) adapter).getRealPosition(position) : position;
    }

    @Override
    public void scrollToNext() {
        View snapView = snapHelper.findSnapView(layoutManager);
        // With no centred view, the next target is adapter position 1.
        int position = snapView == null ? 0 : layoutManager.getPosition(snapView);
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        // Past the last adapter position nothing scrolls, so without loop auto play stays on the
        // last page while its messages keep coming.
        if (adapter != null && position + 1 < adapter.getItemCount()) {
            viewPager.smoothScrollToPosition(position + 1);
        }
    }

    @Override
    public void setUserInputEnable(boolean enable) {
        // While frozen, the RecyclerView drops touch scrolling and scroll calls, auto play's
        // included, until enable is true again.
        viewPager.setLayoutFrozen(!enable);
    }

    @Override
    public void setAlphaSide(float minAlpha) {
        layoutManager.maxAlpha = minAlpha;
        layoutManager.requestLayout();
    }

    @Override
    public void setScale(float minScale) {
        layoutManager.minScale = minScale;
        // requestLayout runs a new layout pass, so the layout manager can apply the new scale.
        layoutManager.requestLayout();
    }

    @Override
    public void onInfiniteChanged() {
        RecyclerView.Adapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter instanceof CarouselAdapter) {
            CarouselAdapter<?> adapter = (CarouselAdapter<?>) pagerAdapter;
            // Positions change meaning when loop toggles, so the list is rebound and the view
            // jumps to the loop start or to 0.
            adapter.loop = infinite;
            adapter.notifyDataSetChanged();
            viewPager.scrollToPosition(infinite ? adapter.getStartPosition() : 0);
        }
    }

    @Override
    public void setItemInterval(float interval) {
        // The interval comes in dp.
        layoutManager.itemSpace = toPx(interval);
        layoutManager.requestLayout();
    }

    @Override
    public void setCarouselTopMargin(int topMargin) {
        // The cast needs the RecyclerView to sit directly in a FrameLayout in the content layout;
        // the margin comes in dp.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.topMargin = (int) toPx(topMargin);
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setCarouselBottomMargin(int bottomMargin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.bottomMargin = (int) toPx(bottomMargin);
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setCarouselLeftMargin(int leftMargin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.leftMargin = (int) toPx(leftMargin);
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setCarouselRightMargin(int rightMargin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.rightMargin = (int) toPx(rightMargin);
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setRecyclerOverScrollMode(int overScrollMode) {
        viewPager.setOverScrollMode(overScrollMode);
    }
}
