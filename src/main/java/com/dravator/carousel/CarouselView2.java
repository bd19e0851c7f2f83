package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * A carousel whose pages come from a ready adapter (setData) as well as from a creator.
 */
public class CarouselView2<E> extends CarouselView<E> {
    public CarouselView2(@NonNull Context context) {
        super(context);
    }

    public CarouselView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouselView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows items with adapter.
     */
    public void setData(CarouselAdapter<E> adapter, List<E> items) {
        adapter.items = items;
        if (adapter.onItemClickListener == null) {
            adapter.onItemClickListener = onItemClickListener;
        }
        setAdapter(adapter);
    }
}
