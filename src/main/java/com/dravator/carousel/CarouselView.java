package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A carousel of pages made by a {@link CarouselViewCreator}: a ViewPager2 (id viewPager2_carousel)
 * with the indicator dots (id recyclerView_indicators) at the bottom. Infinite paging shows copies
 * of the items around a middle start; side pages can be scaled and faded, with a gap between pages.
 */
public class CarouselView<E> extends BaseCarouselView<E> {
    public final ViewPager2 viewPager;
    public final Carousel2PageTransformer pageTransformer;
    public final Carousel2MarginPageTransformer marginTransformer;
    public OnItemClickListener<E> onItemClickListener;
    public OnItemLongClickListener<E> onItemLongClickListener;
    public int orientation = ViewPager2.ORIENTATION_HORIZONTAL;
    public boolean userInputEnable = true;

    public CarouselView(@NonNull Context context) {
        this(context, null);
    }

    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        viewPager.setId(R.id.viewPager2_carousel);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RecyclerView dots = new RecyclerView(context);
        dots.setId(R.id.recyclerView_indicators);
        addView(dots, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setupIndicators(dots, (int) toPx(4));
        pageTransformer = new Carousel2PageTransformer(1f, 1f, orientation);
        marginTransformer = new Carousel2MarginPageTransformer(0);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(pageTransformer);
        transformer.addTransformer(marginTransformer);
        viewPager.setPageTransformer(transformer);
        viewPager.registerOnPageChangeCallback(new PageCallback());
    }

    @Override
    public int getContentLayoutId() {
        return 0;
    }

    /**
     * Shows items, each page made by creator.
     */
    public void setPages(CarouselViewCreator creator, List<E> items) {
        CarouselAdapter<E> adapter = new CarouselAdapter<>(creator, items, infinite);
        adapter.onItemClickListener = onItemClickListener;
        adapter.onItemLongClickListener = onItemLongClickListener;
        setAdapter(adapter);
    }

    public void setAdapter(CarouselAdapter<E> adapter) {
        adapter.loop = infinite;
        viewPager.setAdapter(adapter);
        if (infinite && adapter.getDataSize() > 0) {
            viewPager.setCurrentItem(adapter.getStartPosition(), false);
        }
        IndicatorsAdapter dots = new IndicatorsAdapter(adapter.getDataSize(), unselectedIconRes, selectedIconRes,
                unselectedColor, selectedColor);
        indicators.setAdapter(dots);
        if (autoPlay) {
            startAutoPlay();
        }
    }

    public void setOnItemClickListener(OnItemClickListener<E> listener) {
        onItemClickListener = listener;
        if (viewPager.getAdapter() instanceof CarouselAdapter) {
            ((CarouselAdapter) viewPager.getAdapter()).onItemClickListener = listener;
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<E> listener) {
        onItemLongClickListener = listener;
        if (viewPager.getAdapter() instanceof CarouselAdapter) {
            ((CarouselAdapter) viewPager.getAdapter()).onItemLongClickListener = listener;
        }
    }

    public void setPlayDuration(long millis) {
        playDuration = millis;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    /**
     * Shows data position position.
     */
    public void scrollToPosition(int position) {
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter instanceof CarouselAdapter && infinite) {
            CarouselAdapter carouselAdapter = (CarouselAdapter) adapter;
            viewPager.setCurrentItem(carouselAdapter.getStartPosition() + position, false);
        } else {
            viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void scrollToNext() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    public void setUserInputEnable(boolean enable) {
        userInputEnable = enable;
        viewPager.setUserInputEnabled(enable);
    }

    @Override
    public void setAlphaSide(float minAlpha) {
        pageTransformer.minAlpha = minAlpha;
        viewPager.requestTransform();
    }

    @Override
    public void setScale(float minScale) {
        pageTransformer.minScale = minScale;
        viewPager.requestTransform();
    }

    @Override
    public void onInfiniteChanged() {
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter instanceof CarouselAdapter) {
            CarouselAdapter carouselAdapter = (CarouselAdapter) adapter;
            carouselAdapter.loop = infinite;
            carouselAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(infinite ? carouselAdapter.getStartPosition() : 0, false);
        }
    }

    @Override
    public void setItemInterval(float interval) {
        marginTransformer.margin = (int) toPx(interval);
        viewPager.requestTransform();
    }

    @Override
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        viewPager.setOrientation(orientation);
    }

    public void setMargin(int side, int value) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        int px = (int) toPx(value);
        switch (side) {
            case Gravity.TOP:
                params.topMargin = px;
                break;
            case Gravity.BOTTOM:
                params.bottomMargin = px;
                break;
            case Gravity.LEFT:
                params.leftMargin = px;
                break;
            default:
                params.rightMargin = px;
        }
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setCarouselTopMargin(int topMargin) {
        setMargin(Gravity.TOP, topMargin);
    }

    @Override
    public void setCarouselBottomMargin(int bottomMargin) {
        setMargin(Gravity.BOTTOM, bottomMargin);
    }

    @Override
    public void setCarouselLeftMargin(int leftMargin) {
        setMargin(Gravity.LEFT, leftMargin);
    }

    @Override
    public void setCarouselRightMargin(int rightMargin) {
        setMargin(Gravity.RIGHT, rightMargin);
    }

    @Override
    public void setRecyclerOverScrollMode(int overScrollMode) {
        viewPager.getChildAt(0).setOverScrollMode(overScrollMode);
    }

    public class PageCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            if (infinite && adapter instanceof CarouselAdapter) {
                position = ((CarouselAdapter) adapter).getRealPosition(position);
            }
            setCurrentPosition(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
            if (autoPlayEnabled && userInputEnable) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stopAutoPlay();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startAutoPlay();
                }
            }
        }
    }
}
