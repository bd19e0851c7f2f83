/*
 * Supplies ViewPager pages for a list of items. Each page is inflated from the creator's layout,
 * bound by the creator and added to the container, and the view itself serves as the page key,
 * which isViewFromObject checks by identity. The click and long-click listeners are read when the
 * event fires, so they can be set after the pages exist.
 */
package com.dravator.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The pages of a ViewPager carousel: one view per item, made by the creator; taps and long presses
 * go to the listeners with the item and its position.
 */
public class CarouselPagerAdapter<E> extends PagerAdapter {
    public final CarouselViewCreator<E> viewCreator;
    public List<E> items;
    public OnItemClickListener<E> onItemClickListener;
    public OnItemLongClickListener<E> onItemLongClickListener;

    public CarouselPagerAdapter(CarouselViewCreator<E> viewCreator, List<E> items) {
        this.viewCreator = viewCreator;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated without attaching, so the addView below adds it once.
        View view = LayoutInflater.from(container.getContext()).inflate(viewCreator.getLayoutId(), container, false);
        final E item = items.get(position);
        viewCreator.bindView(view, item);
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, position);
            }
        });
        view.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(item, position);
            }
            // Returning true consumes the long press even with no listener set, so no click
            // follows it.
            return true;
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
