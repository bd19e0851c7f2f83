package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Carousel of typed pages on a ViewPager2: pages come from a view creator and a data list (or a
 * ready adapter), and a tap on a page reports its item and data position.
 */
public class CarouselView2<T> extends CarouselView3 {

    public OnItemClickListener<T> onItemClickListener;

    public CarouselView2(@NonNull Context context) {
        this(context, null);
    }

    public CarouselView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One page per item of data, each inflated from the creator's layout and bound by it.
     */
    public void setPages(@NonNull final CarouselViewCreator<T> creator, List<T> data) {
        Carousel3Adapter<T> adapter = new Carousel3Adapter<T>(creator.getLayoutId(), data) {
            @Override
            public void bindItem(CarouselViewHolder holder, T item) {
                creator.bindView(holder.itemView, item);
            }
        };
        setPages(adapter);
    }

    public void setupPages(@NonNull CarouselViewCreator<T> creator, List<T> data) {
        setPages(creator, data);
    }

    /**
     * Hands the adapter its new data and shows it from the start.
     */
    public void setData(@NonNull Carousel3Adapter adapter, List data) {
        adapter.items = data;
        setPages(adapter);
    }

    @Override
    public void setPages(@NonNull Carousel3Adapter<?> carousel3Adapter) {
        carousel3Adapter.onItemClickListener = onItemClickListener;
        super.setPages(carousel3Adapter);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter instanceof CarouselAdapter) {
            ((CarouselAdapter<?>) adapter).onItemClickListener = listener;
        }
    }

    /**
     * Time between two pages in auto play, in milliseconds; a running auto play keeps its pending
     * page and then goes on at the new pace.
     */
    public void setPlayDuration(long millis) {
        playDuration = millis;
    }
}
